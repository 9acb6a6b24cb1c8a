package dll.file.viewer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import dll.file.viewer.ui.activities.MainActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import ui.hexview.RowAdapter;

/** Starts the app as the launcher does and drives it as a user: open a file, click popup items. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    public MainActivity activity;

    @Before
    public void start() {
        // Background work runs at once; its results still wait for the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // setup() runs create, start and resume and makes the activity visible, so the views the
        // helpers use exist.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    public static void idle() {
        // Runs only the work already due on the main looper; delayed posts need idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public File file(String name, byte[] bytes) throws Exception {
        File file = new File(folder.getRoot(), name);
        // Written into the rule's folder, which JUnit deletes after each test.
        Files.write(file.toPath(), bytes);
        return file;
    }

    /** Answers the document picker the last click opened. */
    public void pick(Uri uri) {
        // Takes the picker intent off the queue of started activities, so each opened picker is
        // answered once, in order.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
        idle();
    }

    public void open(File file) {
        activity.findViewById(R.id.emptyOpen).performClick();
        pick(Uri.fromFile(file));
    }

    /** Clicks an item of the main popup. */
    public void popup(int id) {
        // The popup's config is cast to the window; its content view holds the items that are
        // clicked by id.
        PopupWindow window = (PopupWindow) activity.popup.config;
        window.getContentView().findViewById(id).performClick();
        idle();
    }

    public ListView hexList() {
        return (ListView) activity.mainPanel.payloadView;
    }

    public ListView plainList() {
        return (ListView) activity.secondPanel.payloadView;
    }

    /** The texts of a list's rows as shown. */
    public static List<String> shown(ListView list, int id) {
        List<String> texts = new ArrayList<>();
        RowAdapter adapter = (RowAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each row is built fresh with no recycled view, so rows off screen are read too and
            // the list need not be laid out.
            View row = adapter.getView(i, null, list);
            texts.add(((android.widget.TextView) row.findViewById(id)).getText().toString());
        }
        return texts;
    }
}
