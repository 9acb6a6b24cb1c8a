/*
 * Tests the Go to dialog in its address, line-number and plain-text settings, plus the errors it
 * shows for blank, non-hex and out-of-range input. The static enter helper types into the field
 * and clicks the positive button. OpenSequentialDialogTest reuses it for a sequential range.
 */
package app.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.ListView;

import dll.file.viewer.AppTest;
import dll.file.viewer.R;

import org.junit.Test;

public class GoToDialogTest extends AppTest {
    public GoToDialog enter(String text) {
        return enter(activity, text);
    }

    public static GoToDialog enter(dll.file.viewer.ui.activities.MainActivity activity, String text) {
        GoToDialog goTo = activity.goToDialog;
        goTo.value_field.setText(text);
        goTo.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets work posted by the click finish before callers inspect the dialog or the lists.
        idle();
        return goTo;
    }

    @Test
    public void goesToAnAddressALineAndAPlainRow() throws Exception {
        open(file("big.bin", new byte[4096]));
        popup(R.id.action_go_to);
        assertEquals("0", activity.goToDialog.value_field.getText().toString());
        GoToDialog goTo = enter("400");
        assertFalse(goTo.dialog.isShowing());
        // Hex 400 is byte 1024, and with 16 bytes per row that is row 64.
        assertEquals(64, hexList().getFirstVisiblePosition());
        popup(R.id.action_go_to);
        // Reopening keeps the last entry and shows the address title.
        assertEquals("Go to address (hexadecimal)", goTo.title);
        assertEquals("400", goTo.value_field.getText().toString());
        goTo.dialog.dismiss();

        popup(R.id.action_line_numbers_container);
        popup(R.id.action_go_to);
        enter("101");
        assertEquals(100, hexList().getFirstVisiblePosition());

        popup(R.id.action_plain_text_container);
        popup(R.id.action_go_to);
        assertEquals(3, goTo.mode);
        enter("200");
        // Plain-text lines also count from 1, so 200 lands on row 199 of the second panel.
        assertEquals(199, ((ListView) activity.secondPanel.payloadView).getFirstVisiblePosition());
    }

    @Test
    public void refusesEmptyNonHexAndTooLargeEntries() throws Exception {
        open(file("small.bin", new byte[100]));
        popup(R.id.action_go_to);
        GoToDialog goTo = enter("");
        assertTrue(goTo.dialog.isShowing());
        // Blank and non-hex entries both show a one-space error and keep the dialog open.
        assertEquals(" ", goTo.value_layout.error);
        enter("zz");
        assertTrue(goTo.dialog.isShowing());
        assertEquals(" ", goTo.value_layout.error);
        enter("70");
        // The 100 bytes fill 7 rows of 16, and the cap is the last address of the last full row: 7
        // × 16 − 1 = 111, hex 6F. So 70 is refused and 60 is accepted.
        assertEquals("Can't exceed 6F", goTo.value_layout.error);
        enter("60");
        assertFalse(goTo.dialog.isShowing());

        popup(R.id.action_line_numbers_container);
        popup(R.id.action_go_to);
        enter("8");
        assertEquals("Can't exceed 7", goTo.value_layout.error);
        assertTrue(goTo.dialog.isShowing());
        enter("0");
        assertFalse(goTo.dialog.isShowing());
    }
}
