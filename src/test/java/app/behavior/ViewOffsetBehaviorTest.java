/*
 * Tests two things. ViewOffsetBehavior applies a pending top offset during layout and keeps the
 * child there through later layouts. SavedState survives a Parcel round trip through its creator.
 */
package app.behavior;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.view.AbsSavedState;
import android.view.View;
import android.view.View.MeasureSpec;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewOffsetBehaviorTest {
    @Test
    public void pendingOffsetAppliesOnceAndSurvivesRelayout() {
        CoordinatorLayout parent = new CoordinatorLayout(RuntimeEnvironment.getApplication());
        View child = new View(parent.getContext());
        CoordinatorLayout.LayoutParams lp = new CoordinatorLayout.LayoutParams(100, 50);
        lp.topMargin = 10;
        ViewOffsetBehavior behavior = new ViewOffsetBehavior() {};
        lp.behavior = behavior;
        parent.addView(child, lp);
        // A pending offset of 30 plus the top margin of 10 gives a top of 40.
        behavior.pendingOffset = 30;
        // Between passes the child is moved by -25 vertically and 7 horizontally. The second
        // layout still puts it back at top 40 and left 0, while pendingOffset stays at 0.
        for (int pass = 0; pass < 2; pass++) {
            parent.requestLayout();
            parent.measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(900, MeasureSpec.EXACTLY));
            parent.layout(0, 0, 400, 900);
            assertEquals(40, child.getTop());
            assertEquals(0, child.getLeft());
            assertEquals(0, behavior.pendingOffset);
            child.offsetTopAndBottom(-25);
            child.offsetLeftAndRight(7);
        }
    }

    @Test
    public void savedStateReadsBackThroughItsCreator() {
        Parcel in = Parcel.obtain();
        // Values are written in the order the creator reads them: super state, two byte flags, an
        // int, a float and another byte. The last byte is 2 and reads back as true, so any
        // non-zero byte counts as true.
        in.writeParcelable(AbsSavedState.EMPTY_STATE, 0);
        in.writeByte((byte) 1);
        in.writeByte((byte) 0);
        in.writeInt(7);
        in.writeFloat(0.5f);
        in.writeByte((byte) 2);
        in.setDataPosition(0);
        Parcel out = Parcel.obtain();
        // The parsed state is written to a fresh parcel and parsed again, so the assertion covers
        // writeToParcel too.
        SavedState.CREATOR.createFromParcel(in).writeToParcel(out, 0);
        out.setDataPosition(0);
        SavedState state = SavedState.CREATOR.createFromParcel(out);
        assertEquals("true false 7 0.5 true", state.isPinned + " " + state.isCollapsible + " "
                + state.scrollPosition + " " + state.scrollRatio + " " + state.isSelected);
    }
}
