// Stand-in for AndroidX CoordinatorLayout.Behavior: lays out a CoordinatorLayout child and may take its touches.
package coordinator;

import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorBehavior {
    public CoordinatorBehavior() {
    }

    /** The int stands where the library takes a context and attributes; neither is read. */
    public CoordinatorBehavior(int unused) {
    }

    /** False lets the parent lay the child out itself. */
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        return false;
    }

    public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        return false;
    }

    public boolean onTouchEvent(View child, MotionEvent ev) {
        return false;
    }
}
