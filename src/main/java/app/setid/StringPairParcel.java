package app.setid;

import android.os.Parcel;
import android.os.Parcelable;

import w3.f_2;

import app.ads.f3_2;

public final class StringPairParcel extends q3.a_2 {

    public static final Parcelable.Creator<StringPairParcel> CREATOR =
            new f3_2(9);

    public final String first;
    public final String second;

    public StringPairParcel(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Keep both field writes between the opening call and the closing call, since the closing
        // call takes the value the opening call returned.
        int size = f_2.E(out, 20293);
        f_2.x(out, 1, first);
        f_2.x(out, 2, second);
        f_2.T(out, size);
    }
}
