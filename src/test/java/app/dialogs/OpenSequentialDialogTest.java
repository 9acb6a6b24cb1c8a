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
        byte[] bytes = new byte[2048];
        bytes[16] = 0x41;
        start(bytes);
        range(0, "16", "48");
        assertEquals("32 B", dialog.resultView.getText().toString());
        dialog.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.dialog.isShowing());
        assertEquals(Arrays.asList("10", "20"), shown(hexList(), R.id.lineNumbers));
        assertEquals("A", shown(plainList(), R.id.label1).get(0).substring(0, 1));
        assertEquals(32, activity.fileSource.length);
        assertTrue(activity.fileSource.isSequential());
    }

    @Test
    public void checksTheRange() throws Exception {
        start(new byte[2048]);
        range(0, "", "10");
        assertEquals("Must not be less than 0", dialog.fromLayout.error);
        assertEquals("0", dialog.resultView.getText().toString());
        range(1, "1", "3");
        assertEquals("Must not be greater than 2.00 KB", dialog.toLayout.error);
        range(1, "1.5", "1");
        assertEquals("Must not be greater than 1.00 KB", dialog.fromLayout.error);
        assertEquals("Must not be less than 1.50 KB", dialog.toLayout.error);
        dialog.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(dialog.dialog.isShowing());
        range(1, "1", "1.5");
        assertNull(dialog.toLayout.error);
        assertEquals(1536, dialog.parseSize("1.5"));
    }
}
