/*
 * Lays a view out under a BottomSheetBehavior inside a CoordinatorLayout, then checks the behavior
 * three ways: real touches dispatched through the parent, direct calls on its drag callback, and a
 * table of release cases. JUnit builds fresh fields for each test and runs layOut first, so every
 * test starts with the view's top at 800.
 */
package ui.sheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.view.AbsSavedState;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SheetDragCallbackTest {
    private final CoordinatorLayout parent = new CoordinatorLayout(RuntimeEnvironment.getApplication());
    private final View view = new View(parent.getContext());
    private final BottomSheetBehavior sheet = new BottomSheetBehavior();

    // A 600 px sheet in 1000 px with a 200 px peek: expanded at 400, half at 500, collapsed at 800.
    @Before
    public void layOut() {
        CoordinatorLayout.LayoutParams lp = new CoordinatorLayout.LayoutParams(400, 600);
        // Set before addView so that the parent's layout pass hands the view to the behavior to
        // place.
        lp.behavior = sheet;
        // With the 1000 px parent, this gives the starting top of 1000 − 200 = 800.
        sheet.e = 200;
        parent.addView(view, lp);
        parent.measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY));
        parent.layout(0, 0, 400, 1000);
    }

    @Test
    public void draggedUpTheSheetStopsAtExpandedSettlesAndSavesThat() {
        assertEquals(800, view.getTop());
        // The down at y 850 is inside the view. The move to 600 then lifts the view 250 px, from
        // 800 to 550, and the 60 px sideways move leaves its left at 0.
        touch(MotionEvent.ACTION_DOWN, 0, 200, 850);
        touch(MotionEvent.ACTION_MOVE, 10, 260, 600);
        assertEquals(1, sheet.L);
        assertEquals(0, view.getLeft());
        assertEquals(550, view.getTop());
        // This move alone would reach 800 − 750 = 50, but the top stops at 400, which is 1000 −
        // 600.
        touch(MotionEvent.ACTION_MOVE, 20, 260, 100);
        assertEquals(400, view.getTop());
        touch(MotionEvent.ACTION_UP, 30, 260, 90);
        assertEquals(3, sheet.L);
        assertEquals(400, view.getTop());
        // This is set after the gesture, so only the saved skipCollapsed shows it. The 3 and the
        // 200 come from the settle and from e.
        sheet.J = true;
        Parcel parcel = Parcel.obtain();
        new SheetSavedState(AbsSavedState.EMPTY_STATE, sheet).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        SheetSavedState saved = SheetSavedState.CREATOR.createFromParcel(parcel);
        assertEquals("3 200 true false true", saved.state + " " + saved.peekHeight + " "
                + saved.fitToContents + " " + saved.hideable + " " + saved.skipCollapsed);
    }

    @Test
    public void dragIsClampedAndOnlyTheSheetIsCaptured() {
        SheetDragCallback drag = sheet.dragCallback;
        assertEquals(800, drag.p(view, 2000));
        sheet.I = true;
        assertEquals(1000, drag.p(view, 2000));
        assertTrue(drag.L(view, 0));
        assertFalse(drag.L(new View(parent.getContext()), 0));
        sheet.L = 1;
        assertFalse(drag.L(view, 1));
    }

    @Test
    public void releaseChoosesTheSettleState() {
        // fitToContents, hideable, skipCollapsed, top, xvel, yvel, expected state
        int[][] rows = {
            {1, 0, 0, 700, 0, -100, 3}, {0, 0, 0, 450, 0, -100, 3}, {0, 0, 0, 600, 0, -100, 6},
            {1, 1, 0, 850, 0, 5000, 5}, {0, 1, 1, 600, 0, 100, 5}, {1, 1, 1, 450, 0, 100, 3},
            {0, 1, 1, 100, 0, 100, 3}, {0, 1, 1, 300, 0, 100, 6},
            {1, 0, 0, 500, 0, 0, 3}, {1, 0, 0, 700, 500, 100, 4},
            {0, 0, 0, 200, 0, 0, 3}, {0, 0, 0, 400, 0, 0, 6}, {0, 0, 0, 600, 0, 0, 6}, {0, 0, 0, 750, 0, 0, 4},
            {1, 0, 0, 500, 0, 100, 4}, {0, 0, 0, 600, 0, 100, 6}, {0, 0, 0, 750, 0, 100, 4},
        };
        for (int[] row : rows) {
            sheet.b = row[0] == 1;
            sheet.I = row[1] == 1;
            sheet.J = row[2] == 1;
            // Moves the view by the difference so that its top equals the row's fourth value
            // without a new layout. For example, going from 800 to 700 is an offset of −100.
            view.offsetTopAndBottom(row[3] - view.getTop());
            sheet.dragCallback.F(view, row[4], row[5]);
            assertEquals(java.util.Arrays.toString(row), row[6], sheet.L);
        }
    }

    private void touch(int action, long time, float x, float y) {
        parent.dispatchTouchEvent(MotionEvent.obtain(0, time, action, x, y, 0));
    }
}
