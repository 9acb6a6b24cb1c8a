// Stand-in for Google Play services' safe-parcel creators (merged): 9 StringPairParcel, 10 StringIntParcel,
// 22 StringPairParcelable; fields are read by id, unknown ones skipped.
package app.shared;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.StringPairParcelable;
import app.setid.StringIntParcel;
import app.setid.StringPairParcel;

public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    private static int size(Parcel in, int header) {
        return (header & 0xFFFF0000) == 0xFFFF0000 ? in.readInt() : header >>> 16;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        int header = in.readInt();
        int length = size(in, header);
        int end = in.dataPosition() + length;
        // Unlike Google Play services' SafeParcelReader, which throws its ParseException here, a
        // wrong object header gives IllegalArgumentException in this stub, and a size running past
        // the parcel's data is not checked.
        if ((header & 0xFFFF) != 20293) throw new IllegalArgumentException("Expected object header");
        Object[] fields = new Object[3];
        while (in.dataPosition() < end) {
            int fieldHeader = in.readInt();
            int id = fieldHeader & 0xFFFF;
            int size = size(in, fieldHeader);
            int start = in.dataPosition();
            if (id == 1 || id == 2) fields[id] = kind == 10 && id == 2 ? (Object) in.readInt() : in.readString();
            in.setDataPosition(start + size);
        }
        // The real reader throws when the fields run past the object's end; this stub just moves
        // to the end.
        in.setDataPosition(end);
        switch (kind) {
            case 9:
                return new StringPairParcel((String) fields[1], (String) fields[2]);
            case 10:
                return new StringIntParcel((String) fields[1], fields[2] == null ? 0 : (Integer) fields[2]);
            default:
                return new StringPairParcelable((String) fields[1], (String) fields[2]);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 9:
                return new StringPairParcel[size];
            case 10:
                return new StringIntParcel[size];
            default:
                return new StringPairParcelable[size];
        }
    }
}
