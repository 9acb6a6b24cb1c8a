/*
 * Parcelable pair of strings, written as numbered fields 1 and 2 inside a header block, with
 * CREATOR from ParcelCreator in mode 22.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableBase;
import app.shared.ParcelCreator;
import app.util.CommonUtils;

public final class StringPairParcelable extends ParcelableBase {
    public static final Parcelable.Creator<StringPairParcelable> CREATOR = new ParcelCreator(22);
    public final String first;
    public final String second;

    public StringPairParcelable(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // finishHeader needs the position returned here, so both string writes must stay between
        // the two calls.
        int start = CommonUtils.beginHeader(parcel, 20293);
        CommonUtils.writeString(parcel, 1, this.first);
        CommonUtils.writeString(parcel, 2, this.second);
        CommonUtils.finishHeader(parcel, start);
    }
}
