package app.setid;

import android.os.Parcel;
import android.os.Parcelable;

import w3.f_2;

import app.ads.f3_2;

public final class StringIntParcel extends q3.a_2 {

    public static final Parcelable.Creator<StringIntParcel> CREATOR =
            new f3_2(10);

    public final String name;
    public final int value;

    public StringIntParcel(String name, int value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int size = f_2.E(out, 20293);
        f_2.x(out, 1, name);
        f_2.Z(out, 2, 4);
        // The raw writeInt must stay right after the id 2 call and before the closing call that
        // takes size.
        out.writeInt(value);
        f_2.T(out, size);
    }
}
