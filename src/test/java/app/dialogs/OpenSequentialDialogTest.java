/*
 * Tests opening a byte range of a file sequentially. The dialog takes a unit and from/to values
 * and shows either the range size or per-field errors. On confirm, the activity shows only that
 * range. start picks the file and recovers the dialog object from the positive button's click
 * listener. range fills the fields and idles so the size and errors are recomputed.
 */
package app.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.net.Uri;
import android.widget.TextView;

import dll.file.viewer.AppTest;
import dll.file.viewer.R;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class OpenSequentialDialogTest extends AppTest {
    public OpenSequentialDialog dialog;

    public void start(byte[] bytes) throws Exception {
        popup(R.id.action_open_sequential);
        pick(Uri.fromFile(file("seq.bin", bytes)));
        alerts.AppDialog shown = (alerts.AppDialog) ShadowDialog.getLatestDialog();
        // The OpenSequentialDialog is the positive button's click listener, which is how the test
        // reaches its fields.
        dialog = (OpenSequentialDialog) shadowOf(shown.getButton(DialogInterface.BUTTON_POSITIVE)).getOnClickListener();
    }

    public static org.robolectric.shadows.ShadowView shadowOf(android.view.View view) {
        return org.robolectric.Shadows.shadowOf(view);
    }

    public void range(int unit, String from, String to) {
        dialog.unitSpinner.setSelection(unit);
        dialog.fromInput.setText(from);
        dialog.toInput.setText(to);
        idle();
    }

    @Test
    public void opensJustTheRange() throws Exception {
        byte[] bytes = new byte[8192];
        bytes[100] = 0x41;
        start(bytes);
        // Unit 0 counts bytes, so the range is 4196 − 100 = 4096 bytes, shown as 4.00 KB.
        range(0, "100", "4196");
        assertEquals("4.00 KB", dialog.resultView.getText().toString());
        dialog.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.dialog.isShowing());
        // Rows show the offsets of their own first bytes, and addresses count the same way.
        assertEquals(Arrays.asList("0064", "0074"), shown(hexList(), R.id.lineNumbers).subList(0, 2));
        // Byte 100 was set to 0x41, so the first plain-text row starts with A.
        assertEquals("A", shown(plainList(), R.id.label1).get(0).substring(0, 1));
        assertEquals(4096, activity.fileSource.length);
        assertTrue(activity.fileSource.isSequential());
        popup(R.id.action_go_to);
        // The range ends before byte 4196, so the last address is 4195, hex 1063, and 2000 is
        // refused.
        assertEquals("Can't exceed 1063", GoToDialogTest.enter(activity, "2000").value_layout.error);
        // Address 464 is hex 400 = 1024 bytes past the range start at hex 64, which is row 64 at
        // 16 bytes per row.
        GoToDialogTest.enter(activity, "464");
        assertEquals(64, hexList().getFirstVisiblePosition());
    }

    @Test
    public void checksTheRange() throws Exception {
        start(new byte[2048]);
        range(0, "", "10");
        // A blank from field is an error, and the result reads 0.
        assertEquals("Must not be less than 0", dialog.fromLayout.error);
        assertEquals("0", dialog.resultView.getText().toString());
        // Unit 1 counts kilobytes of 1024 bytes. The file holds 2048, so 3 KB exceeds the 2.00 KB
        // limit.
        range(1, "1", "3");
        assertEquals("Must not be greater than 2.00 KB", dialog.toLayout.error);
        // A reversed range flags both fields, each against the other's value, and the positive
        // button then leaves the dialog open.
        range(1, "1.5", "1");
        assertEquals("Must not be greater than 1.00 KB", dialog.fromLayout.error);
        assertEquals("Must not be less than 1.50 KB", dialog.toLayout.error);
        dialog.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(dialog.dialog.isShowing());
        range(1, "1", "1.5");
        assertNull(dialog.toLayout.error);
        // 1 to 1.5 KB is bytes 1024 to 1536, a 512-byte range.
        assertEquals("512 B", dialog.resultView.getText().toString());
        assertEquals(1536, dialog.parseSize("1.5"));
    }
}
