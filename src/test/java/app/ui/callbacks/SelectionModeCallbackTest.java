/*
 * Exercises the list's multi-choice selection mode driven by SelectionModeCallback. A long press
 * starts it, taps add or remove rows, and the bar's actions edit, select all or clear the chosen
 * rows. The tests check the refusal messages for non-contiguous edits, edits during a search,
 * deletion from a sequentially opened range and editing with nothing selected. They also check
 * that clearing rows updates both lists and marks the file changed. The helpers read the current
 * mode from the framework's private mChoiceActionMode field.
 */
package app.ui.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import alerts.AppDialog;

import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ActionMode;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;

import app.dialogs.OpenSequentialDialog;

import dll.file.viewer.AppTest;
import dll.file.viewer.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

public class SelectionModeCallbackTest extends AppTest {
    public void longPress(ListView list, int position) {
        // getChildAt indexes only visible rows, so the list position is made relative to the first
        // visible one.
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, y, 0));
        // Holding longer than the long-press and tap timeouts, plus a margin, lets the list
        // register a long press before the up event arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + ViewConfiguration.getTapTimeout() + 100));
        list.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 20, y, 0));
        idle();
    }

    public ActionMode mode() {
        return ReflectionHelpers.getField(hexList(), "mChoiceActionMode");
    }

    /** Clicks an action of the selection bar and waits for its spinner. */
    public void action(int id) {
        mode().getMenu().performIdentifierAction(id, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    public String message() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void selectsDeletesAndRefusesEdits() throws Exception {
        // 64 bytes fill four rows of 16, which is why select all reports 4 and clearing two rows
        // leaves 2.
        open(file("a.bin", new byte[64]));
        longPress(hexList(), 1);
        assertEquals("1 selected", mode().getTitle().toString());
        hexList().performItemClick(hexList().getChildAt(3), 3, 3);
        assertEquals("2 selected", mode().getTitle().toString());
        int accent = activity.getColor(R.color.colorAccent);
        // Checked rows get the accent background, and unchecked ones keep the window background.
        assertEquals(accent, ((ColorDrawable) hexList().getAdapter().getView(3, null, hexList()).getBackground()).getColor());
        assertEquals(activity.getColor(R.color.windowBackground), ((ColorDrawable) hexList().getAdapter().getView(2, null, hexList()).getBackground()).getColor());

        // Rows 1 and 3 are not adjacent, so editing is refused.
        action(R.id.action_edit);
        assertEquals("Only contiguous lines can be edited.", message());
        // Any query text blocks editing. Emptying the query afterwards restores the full list.
        activity.searchView.setQuery("00", false);
        action(R.id.action_edit);
        assertEquals("Editing is not possible while a search is in progress.", message());
        activity.searchView.setQuery("", false);

        action(R.id.action_select_all);
        assertEquals("4 selected", mode().getTitle().toString());
        // After select all, tapping rows 0 and 1 unchecks them, so only rows 2 and 3 are cleared.
        hexList().performItemClick(hexList().getChildAt(0), 0, 0);
        hexList().performItemClick(hexList().getChildAt(1), 1, 1);
        action(R.id.action_clear);
        // Clearing ends the selection mode.
        assertNull(mode());
        assertEquals(2, hexList().getCount());
        assertEquals(2, plainList().getCount());
        assertTrue(activity.changeTracker.hasChanges());
        // Outside the selection mode a tap clears the rows' selection flags.
        activity.listController.rows().get(0).selected = true;
        hexList().performItemClick(hexList().getChildAt(0), 0, 0);
        assertFalse(activity.listController.rows().get(0).selected);
    }

    @Test
    public void refusesToDeleteFromASequentialRange() throws Exception {
        popup(R.id.action_open_sequential);
        // Opens bytes 0 to 32 of the file sequentially, which gives two rows. -1 is
        // DialogInterface.BUTTON_POSITIVE.
        pick(Uri.fromFile(file("a.bin", new byte[64])));
        OpenSequentialDialog dialog = (OpenSequentialDialog) shadowOf(((AppDialog) ShadowDialog.getLatestDialog()).getButton(-1)).getOnClickListener();
        dialog.fromInput.setText("0");
        dialog.toInput.setText("32");
        dialog.dialog.getButton(-1).performClick();
        idle();
        longPress(hexList(), 0);
        // Deleting is refused in a sequential range, and both rows stay.
        mode().getMenu().performIdentifierAction(R.id.action_clear, 0);
        assertEquals("Lines can't be added or deleted in a file opened sequentially.", message());
        assertEquals(2, hexList().getCount());

        // The list keeps the callback inside a wrapper, so the test unwraps mWrapped and empties
        // the adapter's selected rows directly. An edit with nothing selected must then report
        // that no line is selected.
        SelectionModeCallback callback = ReflectionHelpers.getField(ReflectionHelpers.getField(hexList(), "mMultiChoiceModeCallback"), "mWrapped");
        callback.adapter.selectedRows.clear();
        action(R.id.action_edit);
        assertEquals("No line selected.", message());
    }
}
