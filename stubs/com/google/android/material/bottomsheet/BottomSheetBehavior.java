// Stand-in for Material's BottomSheetBehavior (minified members): lays the sheet at its state's offset,
// drags it through SheetDragCallback and settles it at once (no animation).
package com.google.android.material.bottomsheet;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import coordinator.CoordinatorBehavior;

import java.lang.ref.WeakReference;

import ui.sheet.SheetDragCallback;
import x4.g_2;

public class BottomSheetBehavior extends CoordinatorBehavior {
    // States: 1 dragging, 3 expanded, 4 collapsed, 5 hidden, 6 half expanded.
    public int L = 4;
    public int e;                 // peek height
    public boolean b = true;      // fit to contents
    public boolean I;             // hideable
    public boolean J;             // skip collapsed
    public boolean K = true;      // draggable
    public boolean a0;            // touching a scrolling child
    public int expandedOffset;
    public int D;                 // fit-to-contents offset
    public int E;                 // half-expanded offset
    public int G;                 // collapsed offset
    public int T;                 // parent height
    public float d = 500f;        // velocity a fling must pass to hide
    public int Y = -1;            // active pointer
    public WeakReference<View> U; // the sheet
    public WeakReference<View> V; // its nested scrolling child
    public g_2 i;                 // the sheet's background shape, if themed
    public float slideOffset;
    public final SheetDragCallback dragCallback = new SheetDragCallback(this);
    private VelocityTracker velocityTracker;
    private float lastX;
    private float lastY;

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
        U = new WeakReference<>(child);
        T = parent.getHeight();
        D = Math.max(0, T - child.getHeight());
        E = T / 2;
        G = b ? Math.max(T - e, D) : T - e;
        if (L != 1) {
            child.offsetTopAndBottom(topOf(L) - child.getTop());
        }
        return true;
    }

    public int x() {
        return b ? D : expandedOffset;
    }

    private int topOf(int state) {
        return state == 3 ? x() : state == 6 ? E : state == 5 ? T : G;
    }

    public void C(int state) {
        L = state;
    }

    public void u(int top) {
        slideOffset = top > G ? (float) (G - top) / (T - G) : (float) (G - top) / (G - x());
    }

    /** True when a release here with this speed should hide the sheet rather than collapse it. */
    public boolean D(View child, float yvel) {
        if (J) {
            return true;
        }
        if (child.getTop() < G) {
            return false;
        }
        return Math.abs(child.getTop() + yvel * 0.1f - G) / (float) e > 0.5f;
    }

    /**
     * The animate flag is not read; Material slides the sheet there when it is true.
     */
    public void E(int state, View child, boolean animate) {
        int top = topOf(state);
        child.offsetTopAndBottom(top - child.getTop());
        u(top);
        C(state);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        if (ev.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        Rect hit = new Rect();
        child.getHitRect(hit);
        Y = ev.getPointerId(0);
        if (!hit.contains((int) ev.getX(), (int) ev.getY()) || !dragCallback.L(child, Y)) {
            return false;
        }
        lastX = ev.getX();
        lastY = ev.getY();
        velocityTracker = VelocityTracker.obtain();
        dragCallback.D(1);
        return true;
    }

    @Override
    public boolean onTouchEvent(View child, MotionEvent ev) {
        velocityTracker.addMovement(ev);
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            int left = dragCallback.o(child, child.getLeft() + (int) (ev.getX() - lastX));
            int top = dragCallback.p(child, child.getTop() + (int) (ev.getY() - lastY));
            child.offsetLeftAndRight(left - child.getLeft());
            child.offsetTopAndBottom(top - child.getTop());
            lastX = ev.getX();
            lastY = ev.getY();
            dragCallback.E(child, left, top);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            velocityTracker.computeCurrentVelocity(1000);
            dragCallback.F(child, velocityTracker.getXVelocity(), velocityTracker.getYVelocity());
            velocityTracker.recycle();
        }
        return true;
    }
}
