/*
 * Checks the main screen through AppTest's user-level helpers. It opens a file from the empty view
 * and checks the hex and plain rows at 16 and at 8 bytes a row. It also covers the popup items,
 * pull-to-refresh on the plain list, and closing the file followed by the two-press back exit.
 * Each test starts from a fresh MainActivity. Actions that start other activities are checked by
 * the intent they queue, without running the target activity.
 */
package dll.file.viewer.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dll.file.viewer.AppTest;
import dll.file.viewer.R;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends AppTest {
    @Test
    public void opensAFileAsHexAndPlainRows() throws Exception {
        assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyView).getVisibility());
        activity.findViewById(R.id.emptyOpen).performClick();
        // peek leaves the picker request queued, so pick can take it next.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, shadowOf(activity).peekNextStartedActivityForResult().intent.getAction());
        pick(Uri.fromFile(file("a.bin", "Hello, hex world!\n".getBytes())));

        assertEquals(View.VISIBLE, hexList().getVisibility());
        assertEquals(View.GONE, activity.binding.emptyView.getVisibility());
        assertEquals(Arrays.asList("00", "10"), shown(hexList(), R.id.lineNumbers));
        // 18 bytes give a full row at 00 and a row of two at 10. The short row is padded with
        // spaces so its text column lines up, and the newline shows as a dot.
        assertEquals(Arrays.asList("48 65 6C 6C 6F 2C 20 68 65 78 20 77 6F 72 6C 64 Hello, hex world",
                "21 0A                                           !."), shown(hexList(), R.id.content));
        assertEquals("00 01 02 03 04 05 06 07 08 09 0A 0B 0C 0D 0E 0F", ((TextView) activity.findViewById(R.id.titleContent)).getText().toString());
        // The plain list keeps the raw newline, unlike the hex row's text column.
        assertEquals(Arrays.asList("Hello, hex world", "!\n"), shown(plainList(), R.id.label1));
    }

    @Test
    public void showsEightBytesARowWhenSet() throws Exception {
        // The setting is stored before the file opens, so the rows are built with it.
        activity.application.getSettings(activity).edit().putInt("bytesPerLine", 8).apply();
        open(file("a.bin", "Hello, hex world!".getBytes()));
        // 17 bytes at eight a row give offsets 0, 8 and 16, shown in hex as 00, 08 and 10.
        assertEquals(Arrays.asList("00", "08", "10"), shown(hexList(), R.id.lineNumbers));
        assertEquals("48 65 6C 6C 6F 2C 20 68 Hello, h", shown(hexList(), R.id.content).get(0));
        assertEquals("00 01 02 03 04 05 06 07", ((TextView) activity.findViewById(R.id.titleContent)).getText().toString());
    }

    @Test
    public void popupItemsReachTheirActions() throws Exception {
        File file = file("a.bin", new byte[40]);
        popup(R.id.action_open);
        pick(Uri.fromFile(file));
        // 40 bytes at 16 a row make rows of 16, 16 and 8.
        assertEquals(3, hexList().getCount());

        popup(R.id.action_open_sequential);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        popup(R.id.action_settings);
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        popup(R.id.action_save_as);
        // Save as asks for a folder tree rather than a single document.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());

        // Line numbers: the offset column goes and the go-to item follows the check.
        TextView goTo = ((android.widget.PopupWindow) activity.popup.config).getContentView().findViewById(R.id.action_go_to);
        assertEquals("Go to address", goTo.getText().toString());
        popup(R.id.action_line_numbers_container);
        assertEquals("Go to line", goTo.getText().toString());
        // The view for row 0 is built fresh, so it reflects the current setting rather than an
        // earlier row.
        assertEquals(View.GONE, hexList().getAdapter().getView(0, null, hexList()).findViewById(R.id.lineNumbers).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.titleLineNumbers).getVisibility());
        popup(R.id.action_go_to);
        assertEquals("Go to line (decimal)", shadowOf(ShadowDialog.getLatestDialog()).getTitle().toString());
        ShadowDialog.getLatestDialog().dismiss();

        popup(R.id.action_plain_text_container);
        assertEquals(View.VISIBLE, plainList().getVisibility());
        assertEquals(View.GONE, hexList().getVisibility());

        popup(R.id.action_recently_open);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        // Undo and redo: disabled icons until there is a step to take.
        ImageView undo = ((android.widget.PopupWindow) activity.popup.config).getContentView().findViewById(R.id.action_undo);
        assertEquals(R.drawable.ic_undo_disabled, shadowOf(undo.getDrawable()).getCreatedFromResId());
        // Deleting row 0 through the list controller, without the popup, is enough to switch the
        // undo icon on.
        activity.listController.deleteRows(Arrays.asList(0));
        assertEquals(R.drawable.ic_undo, shadowOf(undo.getDrawable()).getCreatedFromResId());
        popup(R.id.action_undo);
        // Undo brings back the third row; redo then removes the first row again.
        assertEquals(3, plainList().getCount());
        popup(R.id.action_redo);
        assertEquals(2, plainList().getCount());

        popup(R.id.action_save);
        // With the delete redone, saving writes the 24 bytes left of the 40.
        assertEquals(24, file.length());
        popup(R.id.action_close);
        assertEquals(View.VISIBLE, activity.binding.emptyView.getVisibility());
    }

    /** Pulls the list down as a finger does, in 12 moves to 60% of its height. */
    public static void pull(SwipeRefreshLayout swipe) {
        // Each move goes down 5% of the height from y 5, so the twelfth reaches 60%, and the up
        // event lands on that same point.
        long now = SystemClock.uptimeMillis();
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 5, 0));
        for (int i = 1; i <= 12; i++) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 10, MotionEvent.ACTION_MOVE, 50, 5 + i * swipe.getHeight() * 0.05f, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now + 130, MotionEvent.ACTION_UP, 50, 5 + swipe.getHeight() * 0.6f, 0));
        idle();
    }

    @Test
    public void plainTextAndPullToRefresh() throws Exception {
        SwipeRefreshLayout swipe = activity.findViewById(R.id.payloadPlainSwipeRefreshLayout);
        pull(swipe);
        // With no file open, the pull ends without leaving the spinner running.
        assertFalse(swipe.refreshing);
        File file = file("a.txt", "one\n".getBytes());
        open(file);
        popup(R.id.action_plain_text_container);
        assertEquals(View.VISIBLE, plainList().getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.payloadViewContainer).getVisibility());

        // The file changes on disk after it was opened, so the new text can only appear if the
        // pull reads the file again.
        Files.write(file.toPath(), "two\n".getBytes());
        pull(swipe);
        assertEquals(Arrays.asList("two\n"), shown(plainList(), R.id.label1));
        assertFalse(swipe.refreshing);
    }

    @Test
    public void closeEmptiesTheListsAndBackTwiceExits() throws Exception {
        open(file("a.bin", new byte[20]));
        // A query is typed so that the close can be seen to collapse the search view.
        activity.searchView.setIconified(false);
        activity.searchView.setQuery("00", false);
        popup(R.id.action_close);
        assertEquals(0, hexList().getAdapter().getCount());
        assertEquals(0, plainList().getAdapter().getCount());
        assertTrue(activity.searchView.isIconified());
        assertNotNull(activity.binding.actionButton);
        assertTrue(activity.binding.actionButton.isEnabled());

        // The first back press only shows a warning toast; the second one finishes the activity.
        activity.onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
