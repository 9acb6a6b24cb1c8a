/*
 * Builds a RatingBarView in a started activity, swaps its helper's bitmap for a 7 × 7 one, and
 * checks the width measured for four stars.
 */
package widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View.MeasureSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RatingBarViewTest {
    @Test
    public void measuresOneHelperTileAStar() {
        RatingBarView bar = new RatingBarView(Robolectric.buildActivity(Activity.class).setup().get(), null);
        assertNotNull(bar.drawableHelper.b);
        bar.drawableHelper.b = Bitmap.createBitmap(7, 7, Bitmap.Config.ARGB_8888);
        bar.setNumStars(4);
        bar.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // 4 stars × 7 px each = 28. The AT_MOST limit of 1000 is wide enough not to cut this.
        assertEquals(28, bar.getMeasuredWidth());
    }
}
