// Stand-in for AndroidX RecyclerView: a vertical LinearLayout that creates and binds one row per
// adapter item (no recycling), holds its layout manager and draws its item decorations over the rows and
// its ItemTouchHelper's swiped row under them.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import p1.k1_2;
import p1.l0_2;
import p1.r0_2;

public class RecyclerView extends LinearLayout {
    public final List<r0_2> decorations = new ArrayList<>();
    public final List<k1_2> holders = new ArrayList<>();
    public l0_2 adapter;
    public LayoutManager layoutManager;
    public ItemTouchHelper touchHelper;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setWillNotDraw(false);
    }

    public void setAdapter(l0_2 adapter) {
        this.adapter = adapter;
        removeAllViews();
        holders.clear();
        for (int i = 0; i < adapter.a(); i++) {
            k1_2 holder = adapter.e(this, 0);
            adapter.d(holder, i);
            holders.add(holder);
            addView(holder.a);
        }
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        layoutManager.recyclerView = this;
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void addItemDecoration(r0_2 decoration) {
        decorations.add(decoration);
        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return touchHelper != null && touchHelper.intercept(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return touchHelper != null && touchHelper.touch(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A swiped row's background goes under the rows.
        if (touchHelper != null) {
            touchHelper.draw(canvas);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (r0_2 decoration : decorations) {
            decoration.f(canvas, this);
        }
    }

    /** Positions the rows; the list itself lays them out one below the other. */
    public abstract static class LayoutManager {
        public RecyclerView recyclerView;
    }
}
