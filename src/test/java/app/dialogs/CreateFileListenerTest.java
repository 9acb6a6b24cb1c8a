/*
 * Drives Save as end to end. The test opens a three-byte file and picks the root tree of
 * FolderDocumentsProvider, which is backed by a temporary folder. It then types a name and
 * confirms, and checks both the bytes on disk and what the activity shows. The cases are a blank
 * name being refused, a new name being written and reopened, an existing name needing an overwrite
 * confirmation, and leaving with unsaved edits prompting a save.
 */
package app.dialogs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import dll.file.viewer.AppTest;
import dll.file.viewer.R;

import host.FolderDocumentsProvider;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class CreateFileListenerTest extends AppTest {
    public File out;

    @Before
    public void folderProvider() throws Exception {
        out = folder.newFolder("out");
        // The provider reads its root from this static field, so the field must be set before the
        // provider is set up.
        FolderDocumentsProvider.folder = out;
        Robolectric.setupContentProvider(FolderDocumentsProvider.class, FolderDocumentsProvider.AUTHORITY);
        open(file("a.bin", "abc".getBytes()));
    }

    public void saveAs(String name) {
        popup(R.id.action_save_as);
        // Picks the provider's root tree as the destination folder.
        pick(DocumentsContract.buildTreeDocumentUri(FolderDocumentsProvider.AUTHORITY, FolderDocumentsProvider.ROOT_ID));
        ((EditText) activity.dialog.findView(R.id.nameInput)).setText(name);
        activity.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void savesAsANewFileAndOpensIt() throws Exception {
        // A name another name ends with is still new.
        Files.write(new File(out, "old.bin").toPath(), "zz".getBytes());
        // A blank name keeps the dialog open with an error and writes nothing.
        saveAs(" ");
        assertTrue(activity.dialog.isShowing());
        assertEquals("Enter a file name.", ((TextInputLayout) activity.dialog.findView(R.id.nameLayout)).error);
        ((EditText) activity.dialog.findView(R.id.nameInput)).setText("d.bin");
        activity.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The open file's bytes land in d.bin, old.bin is untouched, and the activity switches to
        // d.bin, whose first row starts with the hex of "abc".
        assertArrayEquals("abc".getBytes(), Files.readAllBytes(new File(out, "d.bin").toPath()));
        assertArrayEquals("zz".getBytes(), Files.readAllBytes(new File(out, "old.bin").toPath()));
        assertEquals("d.bin", activity.fileSource.name);
        assertEquals("61 62 63", shown(hexList(), R.id.content).get(0).substring(0, 8));
    }

    @Test
    public void asksBeforeOverwritingAnExistingName() throws Exception {
        Files.write(new File(out, "old.bin").toPath(), "zz".getBytes());
        saveAs("old.bin");
        // Saving onto old.bin only asks for confirmation; the file keeps its old bytes until the
        // positive button is clicked.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("A file with this name already exists. Overwrite it?", shadowOf(confirm).getMessage().toString());
        assertArrayEquals("zz".getBytes(), Files.readAllBytes(new File(out, "old.bin").toPath()));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertArrayEquals("abc".getBytes(), Files.readAllBytes(new File(out, "old.bin").toPath()));
        assertEquals("old.bin", activity.fileSource.name);
    }

    @Test
    public void leavingWithChangesAsksToSaveFirst() throws Exception {
        File file = file("b.bin", new byte[40]);
        open(file);
        // Checking row 2 starts the selection mode, and clearing that row is the unsaved change.
        // The 1100 ms idle covers the spinner the action runs behind.
        hexList().setItemChecked(2, true);
        android.view.ActionMode mode = org.robolectric.util.ReflectionHelpers.getField(hexList(), "mChoiceActionMode");
        mode.getMenu().performIdentifierAction(R.id.action_clear, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        activity.onBackPressed();
        activity.onBackPressed();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Save the changes first?", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Rows hold 16 bytes, so 40 bytes make rows of 16, 16 and 8. Clearing row 2 removes the
        // last 8 bytes, which leaves a 32-byte file.
        assertEquals(32, file.length());
        assertTrue(activity.isFinishing());
    }
}
