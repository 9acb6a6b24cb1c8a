// Stand-in for Google Play services ads' internal ad (minified name): parcel helpers of the binder proxies.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class ad {
    // A flag int (0 for null, 1 present) and then the parcelable's own form.
    public static void c(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
