// Stand-in for AndroidX ItemTouchHelper: a horizontal drag on a row of its RecyclerView, in a
// direction the callback allows, swipes that row; while it moves the callback draws it (under the
// rows), and on release the row goes back.
package androidx.recyclerview.widget;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import p1.k1_2;
import p1.x_2;

public final class ItemTouchHelper {
    public final x_2 callback;
    public RecyclerView recyclerView;
    public k1_2 swiped;
    public float downX;
    public float downY;
    public float dX;

    public ItemTouchHelper(x_2 callback) {
        this.callback = callback;
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.touchHelper = this;
    }

    public boolean intercept(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            return false;
        }
        float dx = event.getX() - downX;
        if (event.getActionMasked() != MotionEvent.ACTION_MOVE || swiped != null
                || Math.abs(dx) <= ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop()
                || Math.abs(dx) <= Math.abs(event.getY() - downY) || (callback.b & (dx > 0 ? 8 : 4)) == 0) {
            return false;
        }
        for (k1_2 holder : recyclerView.holders) {
            View row = holder.a;
            float y = downY + recyclerView.getScrollY();
            if (y >= row.getTop() && y < row.getBottom()) {
                swiped = holder;
                return true;
            }
        }
        return false;
    }

    public boolean touch(MotionEvent event) {
        // Touches no row took come here directly: they may start the swipe too.
        if (swiped == null && !intercept(event)) {
            return true;
        }
        int action = event.getActionMasked();
        dX = action == MotionEvent.ACTION_MOVE ? event.getX() - downX : 0;
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Unlike AndroidX, a release never completes a swipe: the row always goes back.
            callback.e(new Canvas(), recyclerView, swiped, 0, 0, false);
            swiped = null;
        }
        recyclerView.invalidate();
        return true;
    }

    public void draw(Canvas canvas) {
        if (swiped != null) {
            callback.e(canvas, recyclerView, swiped, dX, 0, true);
        }
    }
}
