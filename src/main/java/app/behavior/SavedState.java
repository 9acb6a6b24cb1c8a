/*
 * Carries a scrolling view's pinned, collapsible and selected flags plus its scroll position and
 * ratio through a Parcel, on top of the parent's saved state. The constructor reads the fields in
 * exactly the order writeToParcel writes them, so the two must always change together.
 */
package app.behavior;

import android.os.Parcel;
import android.os.Parcelable;

import creators.StateCreator;

import savedstate.AbstractSavedState;

public final class SavedState extends AbstractSavedState
{
    public static final Parcelable.Creator<SavedState> CREATOR = new StateCreator(5);
    public final boolean isCollapsible;
    public final boolean isPinned;
    public final boolean isSelected;
    public final int scrollPosition;
    public final float scrollRatio;

    /**
     * The super call runs first, matching superState being written first; each flag comes back
     * from one byte, where any nonzero byte counts as true.
     */
    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.isPinned = parcel.readByte() != 0;
        this.isCollapsible = parcel.readByte() != 0;
        this.scrollPosition = parcel.readInt();
        this.scrollRatio = parcel.readFloat();
        this.isSelected = parcel.readByte() != 0;
    }

    @Override // AbstractSavedState
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.superState, i);
        // Each flag is stored as byte 1 for true or 0 for false.
        parcel.writeByte(this.isPinned ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.isCollapsible ? (byte) 1 : (byte) 0);
        parcel.writeInt(this.scrollPosition);
        parcel.writeFloat(this.scrollRatio);
        parcel.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }
}
