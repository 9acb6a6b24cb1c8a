// Stand-in for Google Play services ads' internal co (minified name): an ad request parcel (no targeting here).
package com.google.android.gms.internal.ads;

import android.os.Parcel;

import app.util.CommonUtils;

public final class co extends fo {
    public final String contentUrl;

    public co(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = CommonUtils.beginHeader(parcel, 20293);
        CommonUtils.writeString(parcel, 1, contentUrl);
        CommonUtils.finishHeader(parcel, start);
    }
}
