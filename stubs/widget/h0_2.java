// Stand-in for AppCompat's progress bar helper (minified name): a loads the progress drawable the
// attributes and style give and keeps its star tile in b.
package widget;

import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public final class h0_2 {
    public final ProgressBar view;
    public Bitmap b;

    public h0_2(ProgressBar view) {
        this.view = view;
    }

    public void a(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, new int[] {android.R.attr.progressDrawable}, defStyleAttr, 0);
        Drawable drawable = a.getDrawable(0);
        a.recycle();
        // AppCompat also sets tiled drawables back on the bar; this stub only keeps the bitmap.
        b = tile(drawable);
    }

    // The first bitmap inside the drawable's layers and wrappers.
    private static Bitmap tile(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        if (drawable instanceof DrawableWrapper) {
            return tile(((DrawableWrapper) drawable).getDrawable());
        }
        if (drawable instanceof LayerDrawable) {
            LayerDrawable layers = (LayerDrawable) drawable;
            for (int k = 0; k < layers.getNumberOfLayers(); k++) {
                Bitmap bitmap = tile(layers.getDrawable(k));
                if (bitmap != null) {
                    return bitmap;
                }
            }
        }
        return null;
    }
}
