/*
 * An immutable name and int pair that writes itself to a Parcel as two numbered fields inside a
 * header block.
 */
package app.setid;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableBase;
import app.shared.ParcelCreator;
import app.util.CommonUtils;

public final class StringIntParcel extends ParcelableBase {

    public static final Parcelable.Creator<StringIntParcel> CREATOR =
            new ParcelCreator(10);

    public final String name;
    public final int value;

    public StringIntParcel(String name, int value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // beginHeader's result goes to finishHeader, so every field write stays between those two
        // calls. The name is written as field 1 and the int as field 2.
        int size = CommonUtils.beginHeader(out, 20293);
        CommonUtils.writeString(out, 1, name);
        CommonUtils.writeHeader(out, 2, 4);
        out.writeInt(value);
        CommonUtils.finishHeader(out, size);
    }
}
