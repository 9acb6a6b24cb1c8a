/*
 * Drives the line editor end to end on top of AppTest. Rows are checked in the main hex list, and
 * the contextual edit action starts LineUpdateActivity. The editor's result is handed back to the
 * main activity by hand, because Robolectric does not pass results between the activities it
 * builds. One test covers overwrite typing followed by undo and redo. The other covers insert mode
 * and the half-pair rule that keeps Apply from closing the editor.
 */
package dll.file.viewer.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import dll.file.viewer.AppTest;
import dll.file.viewer.MyApplication;
import dll.file.viewer.R;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LineUpdateActivityTest extends AppTest {
    /** Selects rows from first to last and opens the line editor on them. */
    public LineUpdateActivity edit(int first, int last) {
        for (int i = first; i <= last; i++) {
            hexList().setItemChecked(i, true);
        }
        // The list keeps its contextual action mode in a private field with no public getter, so
        // reflection reads it, and the edit item is fired through that mode's menu.
        android.view.ActionMode mode = org.robolectric.util.ReflectionHelpers.getField(hexList(), "mChoiceActionMode");
        mode.getMenu().performIdentifierAction(R.id.action_edit, 0);
        // Advances the looper by 600 ms so delayed work posted by the edit action runs before the
        // started editor is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Intent editor = shadowOf(activity).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(LineUpdateActivity.class, editor).setup().get();
    }

    public void apply(LineUpdateActivity editor) {
        editor.findViewById(R.id.apply).performClick();
        assertTrue(editor.isFinishing());
        // Feeds the editor's own result intent back as if the system had delivered it, then idles
        // so the main list redraws.
        shadowOf(activity).receiveResult(editor.getIntent(), Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        idle();
    }

    @Test
    public void editedRowsComeBackMarkedAndUndoRedoStepThem() throws Exception {
        open(file("a.bin", new byte[48]));
        LineUpdateActivity editor = edit(1, 2);
        assertEquals(4, editor.lines.size());
        assertEquals("00 00 00 00 00 00 00 00", editor.lines.get(0));
        EditText input = editor.findViewById(R.id.hexInput);
        // Overwrite: typed digits replace the ones after the cursor.
        input.setSelection(0);
        input.getText().insert(0, "4");
        input.getText().insert(1, "1");
        assertEquals("41 00 00 00 00 00 00 00", editor.lines.get(0));
        apply(editor);

        TextView row = hexList().getAdapter().getView(1, null, hexList()).findViewById(R.id.content);
        assertTrue(row.getText().toString().startsWith("41 00"));
        // One StyleSpan over the first two characters marks the changed pair 41.
        assertEquals(1, ((Spanned) row.getText()).getSpans(0, 2, StyleSpan.class).length);
        assertEquals(activity.getColor(R.color.colorTextUpdated), row.getCurrentTextColor());
        // 0x41 is the character A, so the plain list shows the edit too.
        assertEquals("A", shown(plainList(), R.id.label1).get(1).substring(0, 1));

        popup(R.id.action_undo);
        assertTrue(shown(hexList(), R.id.content).get(1).startsWith("00 00"));
        popup(R.id.action_redo);
        assertTrue(shown(hexList(), R.id.content).get(1).startsWith("41 00"));
    }

    @Test
    public void insertModeAndSmartInputChangeTheLength() throws Exception {
        open(file("a.bin", new byte[20]));
        LineUpdateActivity editor = edit(0, 0);
        CompoundButton overwrite = editor.findViewById(R.id.overwrite);
        overwrite.setChecked(false);
        // Unchecking the switch saves the overwrite setting at once, before anything is applied.
        assertFalse(MyApplication.instance.getSettings(activity).getBoolean("overwrite", true));
        EditText input = editor.findViewById(R.id.hexInput);
        input.getText().append("abc");
        // Smart input keeps pairs of upper-case digits; a half pair can't be applied.
        assertTrue(input.getText().toString().endsWith("00 AB C"));
        editor.findViewById(R.id.apply).performClick();
        // With an odd count of digits, Apply leaves the editor open; the d typed next completes
        // the pair CD.
        assertFalse(editor.isFinishing());
        input.getText().append("d");
        apply(editor);
        // Inserting AB and CD adds two bytes to the file's 20, which gives 22 bytes across the two
        // rows.
        assertEquals(Arrays.asList("00", "10"), shown(hexList(), R.id.lineNumbers));
        assertEquals(22, activity.listController.rows().get(0).bytes.size() + activity.listController.rows().get(1).bytes.size());
    }
}
