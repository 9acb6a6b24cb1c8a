/*
 * Turns a touch stream on a CoordinatorLayout child into a vertical drag, on top of the offset
 * behavior. onInterceptTouchEvent decides whether to take over a gesture and otherwise feeds the
 * velocity tracker. onTouchEvent then follows the active pointer, switches to the other pointer
 * when the first lifts, and clears all drag state on UP or CANCEL. Both methods share
 * activePointerId, lastTouchY, the tracker and isDragging.
 */
package app.behavior;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class TouchDragBehavior extends ViewOffsetBehavior
{
    /**
     * Id of the pointer being followed; -1 means none, and a pointer not found in the event is
     * ignored rather than consumed.
     */
    public int activePointerId;
    /**
     * Last Y of the active pointer in whole pixels, used as the reference point for the slop test.
     */
    public int lastTouchY;
    /**
     * Null whenever no gesture is being tracked; every use checks for null first.
     */
    public VelocityTracker velocityTracker;
    /**
     * Scaled touch slop in pixels, fetched from ViewConfiguration only while the stored value is
     * negative.
     */
    public int touchSlop;
    public boolean isDragging;

    public TouchDragBehavior()
    {
    }

    public TouchDragBehavior(int i)
    {
        super(i);
    }

    @Override // CoordinatorBehavior
    public final boolean onInterceptTouchEvent(CoordinatorLayout coordinatorLayout, View view, MotionEvent motionEvent) {
        if (this.touchSlop < 0) {
            this.touchSlop = ViewConfiguration.get(coordinatorLayout.getContext()).getScaledTouchSlop();
        }

        // Once dragging, a move beyond the slop is intercepted so the drag keeps the stream.
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_MOVE && this.isDragging) {
            // Example: lastTouchY 200, slop 16 and a new y of 220 give a distance of 20 > 16, so
            // the event is intercepted and 220 becomes the new reference; a y of 210 would fall
            // through.
            int i = this.activePointerId;
            if (i == -1) {
                return false;
            }
            int findPointerIndex = motionEvent.findPointerIndex(i);
            if (findPointerIndex == -1) {
                return false;
            }
            int y = (int) motionEvent.getY(findPointerIndex);
            if (Math.abs(y - this.lastTouchY) > this.touchSlop) {
                this.lastTouchY = y;
                return true;
            }
        }

        // Anything other than ACTION_DOWN only feeds the tracker and is never intercepted here.
        if (motionEvent.getActionMasked() != MotionEvent.ACTION_DOWN) {
            VelocityTracker velocityTracker = this.velocityTracker;
            if (velocityTracker != null) {
                velocityTracker.addMovement(motionEvent);
            }
            return false;
        }

        // A new gesture forgets whichever pointer was tracked before.
        this.activePointerId = -1;
        motionEvent.getX();
        motionEvent.getY();
        throw null;
    }

    @Override // CoordinatorBehavior
    public final boolean onTouchEvent(View view, MotionEvent motionEvent) {
        int actionMasked = motionEvent.getActionMasked();
        // On ACTION_UP velocity is computed in pixels per second (the 1000 unit) for the lifted
        // pointer.
        if (actionMasked == MotionEvent.ACTION_UP) {
            VelocityTracker velocityTracker = this.velocityTracker;
            if (velocityTracker != null) {
                velocityTracker.addMovement(motionEvent);
                this.velocityTracker.computeCurrentVelocity(1000);
                this.velocityTracker.getYVelocity(this.activePointerId);
                throw null;
            }
        } else if (actionMasked == MotionEvent.ACTION_MOVE) {
            // Moves from a pointer not present in this event are not consumed.
            int findPointerIndex = motionEvent.findPointerIndex(this.activePointerId);
            if (findPointerIndex == -1) {
                return false;
            }
            this.lastTouchY = (int) motionEvent.getY(findPointerIndex);
            throw null;
        } else if (actionMasked == MotionEvent.ACTION_POINTER_UP) {
            // The first pointer went up: follow the other one
            int pointerIndex = motionEvent.getActionIndex() == 0 ? 1 : 0;
            this.activePointerId = motionEvent.getPointerId(pointerIndex);
            // Adding 0.5 before the int cast rounds to the nearest pixel for nonnegative
            // coordinates, so 10.6 becomes 11.
            this.lastTouchY = (int) (motionEvent.getY(pointerIndex) + 0.5f);
        }

        // UP or CANCEL ends the gesture: drag flag and pointer are cleared and the tracker
        // recycled and dropped.
        if (actionMasked == MotionEvent.ACTION_UP || actionMasked == MotionEvent.ACTION_CANCEL) {
            this.isDragging = false;
            this.activePointerId = -1;

            VelocityTracker velocityTracker2 = this.velocityTracker;
            if (velocityTracker2 != null) {
                velocityTracker2.recycle();
                this.velocityTracker = null;
            }
        }

        // After UP or CANCEL the tracker is already null, so the ending event is not recorded;
        // every other event is.
        VelocityTracker velocityTracker3 = this.velocityTracker;
        if (velocityTracker3 != null) {
            velocityTracker3.addMovement(motionEvent);
        }

        // An event counts as consumed only while a drag is in progress.
        return this.isDragging;
    }
}
