/*
 * Runs the app once as a command rather than as a check. It launches MainActivity with a launcher
 * intent and opens the file named by the file system property, using the Open button and a faked
 * picker result. It then prints the file name, the header row and each hex row as text. Background
 * tasks run inline and the main looper is drained first, so the rows exist before they are read.
 */
package dll.file.viewer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import dll.file.viewer.ui.activities.MainActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The start command (not a test): launches the app as the launcher does, opens the file named by
 * -Dfile through its Open button and the picker's answer, and prints the main screen.
 * mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dfile=PATH
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        activity.findViewById(R.id.emptyOpen).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        // System.getProperty returns null when -Dfile is absent, and new File(null) then throws
        // NullPointerException, so the command needs the property.
        File file = new File(System.getProperty("file"));
        // Making the path absolute keeps the file URI from depending on the directory the build
        // runs in.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file.getAbsoluteFile())));
        shadowOf(Looper.getMainLooper()).idle();

        StringBuilder screen = new StringBuilder();
        screen.append(((TextView) activity.findViewById(R.id.fileName)).getText()).append('\n');
        screen.append(text(activity.findViewById(R.id.titleLineNumbers))).append("  ")
                .append(text(activity.findViewById(R.id.titleContent))).append('\n');
        ListView list = (ListView) activity.mainPanel.payloadView;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            screen.append(text(row.findViewById(R.id.lineNumbers))).append("  ").append(text(row.findViewById(R.id.content))).append('\n');
        }
        System.out.print(screen);
    }

    public static String text(View view) {
        // Hidden or gone columns print as empty text, so the printout matches the screen, for
        // example when line numbers are turned off.
        return view.getVisibility() == View.VISIBLE ? ((TextView) view).getText().toString() : "";
    }
}
