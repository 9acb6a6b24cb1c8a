/*
 * An immutable pair of strings that writes itself to a Parcel as two numbered fields inside a
 * header block.
 */
package app.setid;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableBase;
import app.shared.ParcelCreator;
import app.util.CommonUtils;

public final class StringPairParcel extends ParcelableBase {

    public static final Parcelable.Creator<StringPairParcel> CREATOR =
            new ParcelCreator(9);

    public final String first;
    public final String second;

    public StringPairParcel(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Both strings are written by the same helper, as fields 1 and 2, between beginHeader and
        // the finishHeader call that receives its result.
        int size = CommonUtils.beginHeader(out, 20293);
        CommonUtils.writeString(out, 1, first);
        CommonUtils.writeString(out, 2, second);
        CommonUtils.finishHeader(out, size);
    }
}
