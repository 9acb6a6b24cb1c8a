/*
 * Checks two view helpers under Robolectric against one activity built for each test instance. The
 * first test expects an ActionRunnable of kind 0 to bring up the soft keyboard for a focused
 * field, whether its boolean argument is false or true. The second expects an AttachInsetsListener
 * to ask a view for insets once across two attaches. The requests counter is raised by an
 * anonymous View subclass, so it counts only calls made on that one view.
 */
package app.view.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowInputMethodManager;

@RunWith(RobolectricTestRunner.class)
public class ActionRunnableTest {
    /**
     * setup() takes the activity through create, start and resume, so views added later have a
     * window to attach to.
     */
    private final ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
    private final Activity activity = controller.get();
    private int requests;

    @Test
    public void kindZeroShowsTheKeyboardForTheView() {
        EditText field = new EditText(activity);
        activity.setContentView(field);
        field.requestFocus();
        // Gives the window focus, as a device would after resume, before the keyboard is asked
        // for.
        controller.windowFocusChanged(true);
        InputMethodManager manager = activity.getSystemService(InputMethodManager.class);
        ShadowInputMethodManager ime = shadowOf(manager);
        new ActionRunnable(field, false, 0).run();
        assertTrue(ime.isSoftInputVisible());
        // Hides the keyboard between the runs, so the second run, with true, has to show it again
        // rather than inherit what the first run left.
        manager.hideSoftInputFromWindow(field.getWindowToken(), 0);
        assertFalse(ime.isSoftInputVisible());
        new ActionRunnable(field, true, 0).run();
        assertTrue(ime.isSoftInputVisible());
    }

    @Test
    public void attachListenerAsksForInsetsOnTheFirstAttachOnly() {
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        View view = new View(activity) {
            @Override
            public void requestApplyInsets() {
                requests++;
            }
        };
        view.addOnAttachStateChangeListener(new AttachInsetsListener());
        root.addView(view);
        // Removing and adding the view again fires a second attach, and the count of 1 shows the
        // listener acts on the first only.
        root.removeView(view);
        root.addView(view);
        assertEquals(1, requests);
    }
}
