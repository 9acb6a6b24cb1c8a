/*
 * Builds a ViewBinder as a tooltip for an activity and checks that its window params make a
 * sub-panel that takes neither focus nor touches. It then adds the tooltip's view to the
 * activity's window and checks that the message view is found there and attached.
 */
package widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TooltipTest {
    @Test
    public void tooltipShowsItsMessageInASubPanelWindow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewBinder tooltip = new ViewBinder(activity);
        // Because of the cast, the test fails at once if adapter holds anything other than window
        // params.
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) tooltip.adapter;
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL, params.type);
        assertEquals(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, params.flags);
        TextView message = (TextView) tooltip.titleLabel;
        message.setText("Copy");
        // A sub-panel needs a parent window's token, and the set-up activity's decor view supplies
        // it.
        params.token = activity.getWindow().getDecorView().getWindowToken();
        activity.getWindowManager().addView((View) tooltip.payloadView, params);
        // Running the queued main-looper work lets the add finish before attachment is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(message, ((View) tooltip.payloadView).findViewById(dll.file.viewer.R.id.message));
        assertTrue(message.isAttachedToWindow());
    }
}
