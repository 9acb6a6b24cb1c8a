// Stand-in for AndroidX AbsSavedState: a view's saved state that carries its parent's state first.
package savedstate;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class AbstractSavedState implements Parcelable {
    public final Parcelable superState;

    /**
     * This stub accepts a null superState, while AndroidX throws.
     */
    public AbstractSavedState(Parcelable superState) {
        this.superState = superState;
    }

    public AbstractSavedState(Parcel source, ClassLoader loader) {
        this.superState = source.readParcelable(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(superState, flags);
    }
}
