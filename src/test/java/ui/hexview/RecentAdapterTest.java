/*
 * Fills the recent-files list by opening three files, one of them as a byte range through the
 * sequential-open dialog, and then deletes the first file. It opens the recent-files dialog and
 * checks the row texts and the error colour for the missing file. It then checks the swipe
 * background and the row offset, and reopens the byte-range file from its row.
 */
package ui.hexview;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dll.file.viewer.AppTest;
import dll.file.viewer.R;

import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class RecentAdapterTest extends AppTest {
    public RecyclerView recents() {
        popup(R.id.action_recently_open);
        // The dialog's custom frame holds the RecyclerView as its first child.
        return (RecyclerView) ((android.widget.FrameLayout) ShadowDialog.getLatestDialog().findViewById(android.R.id.custom)).getChildAt(0);
    }

    public static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void listsOpenedFilesAndReopensThem() throws Exception {
        File gone = file("gone.bin", new byte[3]);
        open(gone);
        popup(R.id.action_open_sequential);
        pick(Uri.fromFile(file("seq.bin", new byte[64])));
        // The dialog object is reached as the click listener of button -1, the positive button, so
        // its inputs can be set directly.
        app.dialogs.OpenSequentialDialog dialog = (app.dialogs.OpenSequentialDialog) org.robolectric.Shadows.shadowOf(((alerts.AppDialog) ShadowDialog.getLatestDialog()).getButton(-1)).getOnClickListener();
        dialog.fromInput.setText("16");
        // The range 16 to 48 gives the 32-byte size that its row shows later.
        dialog.toInput.setText("48");
        dialog.dialog.getButton(-1).performClick();
        idle();
        open(file("b.bin", new byte[5]));
        gone.delete();

        RecyclerView list = recents();
        // Newest comes first: b.bin, then seq.bin, then the deleted gone.bin.
        assertEquals(3, list.getChildCount());
        assertEquals("01 - ", text(list, 0, R.id.index));
        assertEquals("b.bin", text(list, 0, R.id.name));
        assertEquals("Size: 5 B", text(list, 0, R.id.detail));
        assertEquals("Start: 16 B, End: 48 B, Size: 32 B", text(list, 1, R.id.detail));
        assertEquals("The file no longer exists.", text(list, 2, R.id.detail));
        assertEquals(activity.getColor(R.color.colorResultError), ((TextView) list.getChildAt(2).findViewById(R.id.detail)).getCurrentTextColor());

        // A swipe to the right draws the error colour under the row, as far as it went and 20 px more.
        View row = list.getChildAt(0);
        long now = SystemClock.uptimeMillis();
        float y = row.getTop() + 5;
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 110, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 110, y, 0));
        // Drawing the list runs the swipe callback's draw step, which sets the background bounds.
        // The bitmap is at least 1 by 1 because a zero-sized one would throw.
        list.draw(new Canvas(Bitmap.createBitmap(Math.max(1, list.getWidth()), Math.max(1, list.getHeight()), Bitmap.Config.ARGB_8888)));
        RecentAdapter adapter = (RecentAdapter) list.adapter;
        // The finger moved from x 10 to 110, so the background is 100 + 20 = 120 px wide.
        assertEquals(new Rect(row.getLeft(), row.getTop(), row.getLeft() + 120, row.getBottom()), adapter.swipeCallback.background.getBounds());
        assertEquals(100f, row.getTranslationX(), 0);
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_UP, 110, y, 0));
        // The row is not swiped away; after the up event it is back at rest.
        assertEquals(0f, row.getTranslationX(), 0);

        list.getChildAt(1).findViewById(R.id.name).performClick();
        idle();
        assertEquals("seq.bin", activity.fileSource.name);
        // The 32-byte range reopens as two rows of 16, not the four rows of the whole 64-byte
        // file.
        assertEquals(2, hexList().getCount());
    }
}
