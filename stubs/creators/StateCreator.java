// Stand-in for the library's merged Parcelable creator (R8 kinds): 5 builds a behavior's SavedState,
// 6 a bottom sheet's SheetSavedState.
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import app.behavior.SavedState;
import ui.sheet.SheetSavedState;

public final class StateCreator<T> implements Parcelable.ClassLoaderCreator<T> {
    public final int kind;

    public StateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T createFromParcel(Parcel source, ClassLoader loader) {
        return (T) (kind == 5 ? new SavedState(source, loader) : new SheetSavedState(source, loader));
    }

    @Override
    public T createFromParcel(Parcel source) {
        return createFromParcel(source, null);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T[] newArray(int size) {
        return (T[]) (kind == 5 ? new SavedState[size] : new SheetSavedState[size]);
    }
}
