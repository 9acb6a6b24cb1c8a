/*
 * A drag callback over a BottomSheetBehavior. It keeps the dragged child's left edge fixed, passes
 * its top through b0_2.a along with sheet.x() and y(), and reports each move to the sheet's u. On
 * release it picks a target state and hands it to the sheet's E. Whether a child may be captured
 * depends on the sheet's current state and on its scrolling child.
 */
package ui.sheet;

import android.view.View;

import b4.b0_2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.Reference;

import u4.e_2;

public final class SheetDragCallback extends e_2 {
    public final BottomSheetBehavior sheet;

    public SheetDragCallback(BottomSheetBehavior sheet) {
        this.sheet = sheet;
    }

    @Override
    public final int o(View child, int left) {
        return child.getLeft();
    }

    @Override
    public final int p(View child, int top) {
        return b0_2.a(top, this.sheet.x(), y());
    }

    @Override
    public final int y() {
        int i;
        if (this.sheet.I) {
            i = this.sheet.T;
        } else {
            i = this.sheet.G;
        }
        return i;
    }

    @Override
    public final void D(int state) {
        if (state == 1 && this.sheet.K) {
            this.sheet.C(1);
        }
    }

    @Override
    public final void E(View child, int left, int top) {
        this.sheet.u(top);
    }

    @Override
    public final void F(View changedView, float xvel, float yvel) {
        int targetState = 6;
        // An upward fling gives 3 when b is set or when the top is at or above E. Otherwise the
        // result stays 6.
        if (yvel < 0.0f) {
            if (!this.sheet.b) {
                int top = changedView.getTop();
                if (top <= this.sheet.E) {
                    targetState = 3;
                }
            } else {
                targetState = 3;
            }
        } else if (this.sheet.I && this.sheet.D(changedView, yvel)) {
            if (!(Math.abs(xvel) < Math.abs(yvel)) || !(yvel > this.sheet.d)) {
                if (changedView.getTop() <= (this.sheet.x() + this.sheet.T) / 2) {
                    if (this.sheet.b || Math.abs(changedView.getTop() - this.sheet.x()) < Math.abs(changedView.getTop() - this.sheet.E)) {
                        targetState = 3;
                    }
                } else {
                    targetState = 5;
                }
            } else {
                targetState = 5;
            }
        } else if (yvel == 0.0f || Math.abs(xvel) > Math.abs(yvel)) {
            int top = changedView.getTop();
            if (this.sheet.b) {
                if (Math.abs(top - this.sheet.D) < Math.abs(top - this.sheet.G)) {
                    targetState = 3;
                } else {
                    targetState = 4;
                }
            } else {
                int currentPosition = top;
                if (currentPosition < this.sheet.E) {
                    if (currentPosition < Math.abs(top - this.sheet.G)) {
                        targetState = 3;
                    }
                } else if (Math.abs(top - this.sheet.E) >= Math.abs(top - this.sheet.G)) {
                    targetState = 4;
                }
            }
        } else {
            // Any other downward fling gives 4 when b is set or the top is at least as close to G
            // as to E.
            if (this.sheet.b || Math.abs(changedView.getTop() - this.sheet.E) >= Math.abs(changedView.getTop() - this.sheet.G)) {
                targetState = 4;
            }
        }
        this.sheet.E(targetState, changedView, true);
    }

    @Override
    public final boolean L(View child, int pointerId) {
        // There is no capture when L is 1 or a0 is set. When L is 3 and the pointer matches Y, a
        // scrolling child that can still scroll up keeps the touch. Otherwise, only the view that
        // U refers to is captured.
        if (this.sheet.L == 1 || this.sheet.a0) {
            return false;
        }
        if (this.sheet.L == 3 && this.sheet.Y == pointerId) {
            Reference reference = this.sheet.V;
            View scrollingChild = null;
            if (reference != null) {
                scrollingChild = (View) reference.get();
            }
            if (scrollingChild != null && scrollingChild.canScrollVertically(-1)) {
                return false;
            }
        }
        Reference reference2 = this.sheet.U;
        if (reference2 != null && reference2.get() == child) {
            return true;
        }
        return false;
    }
}
