// Stand-in for AndroidX CoordinatorLayout: a FrameLayout whose children are laid out and take touches
// through the Behavior their LayoutParams hold.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import coordinator.CoordinatorBehavior;

public class CoordinatorLayout extends FrameLayout {
    // The child whose behavior took the current gesture.
    private View touchChild;

    public CoordinatorLayout(Context context) {
        this(context, null);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * AndroidX places a child that its behavior declines by gravity, anchor and keyline; in this
     * stub such a child only lands at the top left, inside padding and margins.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int direction = getLayoutDirection();
        for (int k = 0; k < getChildCount(); k++) {
            View child = getChildAt(k);
            CoordinatorBehavior behavior = behaviorOf(child);
            if (behavior == null || !behavior.onLayoutChild(this, child, direction)) {
                onLayoutChild(child, direction);
            }
        }
    }

    /** Places the child at the top left, inside padding and margins. */
    public void onLayoutChild(View child, int layoutDirection) {
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        int left = getPaddingLeft() + lp.leftMargin;
        int top = getPaddingTop() + lp.topMargin;
        child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
    }

    /**
     * AndroidX also sends cancel events to the behaviors that lose the gesture; this stub only
     * asks each behavior in turn, topmost first.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        touchChild = null;
        for (int k = getChildCount() - 1; k >= 0; k--) {
            View child = getChildAt(k);
            CoordinatorBehavior behavior = behaviorOf(child);
            if (behavior != null && behavior.onInterceptTouchEvent(this, child, ev)) {
                touchChild = child;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return touchChild != null && behaviorOf(touchChild).onTouchEvent(touchChild, ev);
    }

    private static CoordinatorBehavior behaviorOf(View child) {
        return child.getLayoutParams() instanceof LayoutParams ? ((LayoutParams) child.getLayoutParams()).behavior : null;
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        public CoordinatorBehavior behavior;

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
