// Stand-in for AndroidX SwipeRefreshLayout: a FrameLayout that, when its content is pulled down past
// a threshold while already at the top, shows itself refreshing and calls its listener.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class SwipeRefreshLayout extends FrameLayout {
    public OnRefreshListener listener;
    public int[] colorIds;
    public boolean refreshing;
    public float downY = -1;

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setColorSchemeResources(int... colorIds) {
        this.colorIds = colorIds;
    }

    public void setRefreshing(boolean refreshing) {
        // Only records the flag; no spinner is drawn, unlike AndroidX.
        this.refreshing = refreshing;
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallow) {
        // A scrolling child without nested scrolling (a ListView) asks this; the pull still wins.
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        if (child == null || child.isNestedScrollingEnabled()) {
            super.requestDisallowInterceptTouchEvent(disallow);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A pull only starts where the content can't scroll further up.
                downY = child != null && child.canScrollVertically(-1) ? -1 : event.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                // A quarter of the height triggers, unlike AndroidX's fixed default distance.
                return downY >= 0 && event.getY() - downY > getHeight() / 4f;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && downY >= 0 && !refreshing) {
            downY = -1;
            refreshing = true;
            if (listener != null) {
                listener.onRefresh();
            }
        }
        return true;
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
