// Stand-in for Material's CarouselLayoutManager: n and o are the list's width and height, p its
// orientation helper; B, C, D, E are its bottom, left, right, top paddings, C0 is horizontal, D0 right to left.
package com.google.android.material.carousel;

import androidx.recyclerview.widget.RecyclerView;

import app.carousel.CarouselOrientationHelper;

public final class CarouselLayoutManager extends RecyclerView.LayoutManager {
    public int n;
    public int o;
    public final CarouselOrientationHelper p;

    /** The helper's kind is 1 for a horizontal carousel (orientation 0) and 0 for a vertical one. */
    public CarouselLayoutManager(int orientation) {
        this.p = new CarouselOrientationHelper(orientation, this, orientation == 0 ? 1 : 0);
    }

    /** Takes the list's new size; run after the list's bounds moved. */
    public void refreshKeylineState() {
        // Stores only the size and redraws; Material's method recomputes the carousel's keylines
        // instead.
        n = recyclerView.getWidth();
        o = recyclerView.getHeight();
        recyclerView.invalidate();
    }

    public int B() {
        return recyclerView.getPaddingBottom();
    }

    public int C() {
        return recyclerView.getPaddingLeft();
    }

    public int D() {
        return recyclerView.getPaddingRight();
    }

    public int E() {
        return recyclerView.getPaddingTop();
    }

    public boolean C0() {
        return p.a == 0;
    }

    public boolean D0() {
        return recyclerView.getLayoutDirection() == android.view.View.LAYOUT_DIRECTION_RTL;
    }
}
