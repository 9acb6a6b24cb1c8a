/*
 * Checks three things. CarouselLayoutChangeListener refreshes the layout manager's edge values
 * when the RecyclerView's bounds change. A callback with unchanged bounds posts nothing.
 * CarouselDebugDecoration takes its stroke width from a dimension resource. The carousel helper
 * gives every list padding 1, 2, 3, 4 and sets n and o to 300 and 200 before the edges are read.
 */
package app.carousel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CarouselOrientationHelperTest {
    @Test
    public void movedBoundsRefreshTheEdgesForEachOrientationAndTheDecorationTakesItsWidth() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CarouselLayoutManager carousel = carousel(1, View.LAYOUT_DIRECTION_LTR);
        RecyclerView list = carousel.recyclerView;
        list.addOnLayoutChangeListener(new CarouselLayoutChangeListener(carousel, 0));
        activity.setContentView(list, new ViewGroup.LayoutParams(250, 150));
        // Idling the main looper runs the layout pass, so the listener sees the new 250 x 150
        // bounds before the edges are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("247 150 0", edges(carousel));
        // Old and new bounds are equal here, so the listener must leave the looper idle.
        new CarouselLayoutChangeListener(carousel, 1).onLayoutChange(list, 0, 0, 9, 9, 0, 0, 9, 9);
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
        CarouselDebugDecoration decoration = new CarouselDebugDecoration();
        list.addItemDecoration(decoration);
        // Drawing once lets the decoration set up its paint, whose stroke width must equal the
        // keyline dimension.
        list.draw(new Canvas(Bitmap.createBitmap(9, 9, Bitmap.Config.ARGB_8888)));
        assertEquals(activity.getResources().getDimension(dll.file.viewer.R.dimen.m3_carousel_debug_keyline_width),
                decoration.debugPaint.getStrokeWidth(), 0f);
        // Horizontal: the leading inset is the start edge only right to left.
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
        // RTL layout direction only takes effect once the app declares FLAG_SUPPORTS_RTL. Left to
        // right keeps a leading inset of 0, while right to left reports 300.
        assertEquals("300 196 0", edges(carousel(0, View.LAYOUT_DIRECTION_LTR)));
        assertEquals("300 196 300", edges(carousel(0, View.LAYOUT_DIRECTION_RTL)));
    }

    private static CarouselLayoutManager carousel(int orientation, int direction) {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setPadding(1, 2, 3, 4);
        list.setLayoutDirection(direction);
        list.measure(0, 0);
        CarouselLayoutManager carousel = new CarouselLayoutManager(orientation);
        list.setLayoutManager(carousel);
        carousel.n = 300;
        carousel.o = 200;
        return carousel;
    }

    private static String edges(CarouselLayoutManager carousel) {
        return carousel.p.getStart() + " " + carousel.p.getEnd() + " " + carousel.p.getLeadingInset();
    }
}
