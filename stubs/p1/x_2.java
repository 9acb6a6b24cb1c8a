// Stand-in for AndroidX ItemTouchHelper.Callback (minified name): a is the cached scroll speed, b the
// swipe directions (4 left, 8 right), c the drag directions; e draws a row while it is swiped.
package p1;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

public abstract class x_2 {
    public int a;
    public int b;
    public int c;

    public void e(Canvas canvas, RecyclerView recyclerView, k1_2 viewHolder, float dX, float dY, boolean isCurrentlyActive) {
        // No active-row elevation, unlike AndroidX.
        viewHolder.a.setTranslationX(dX);
        viewHolder.a.setTranslationY(dY);
    }
}
