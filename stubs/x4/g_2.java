// Stand-in for Material's MaterialShapeDrawable (minified name): a filled shape whose top corners are
// rounded by the radius times the state's interpolation; m marks the outline for rebuilding.
package x4;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Fills its bounds with a path whose top corners use radius times i.j and whose bottom corners
 * stay square; the path is rebuilt only while m is set, unlike Material's class, which also draws
 * stroke and shadow.
 */
public final class g_2 extends Drawable {
    public final f_2 i = new f_2();
    public boolean m = true;
    public final float radius;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public g_2(float radius, int color) {
        this.radius = radius;
        paint.setColor(color);
    }

    @Override
    public void draw(Canvas canvas) {
        if (m) {
            float r = radius * i.j;
            path.reset();
            path.addRoundRect(new RectF(getBounds()), new float[] {r, r, r, r, 0, 0, 0, 0}, Path.Direction.CW);
            m = false;
        }
        canvas.drawPath(path, paint);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        m = true;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
