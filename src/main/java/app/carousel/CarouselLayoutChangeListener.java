/*
 * Reacts to layout changes of a view by posting KeyedTask 7, carrying the carousel layout manager,
 * to that view's message queue. It posts only when at least one of the four bounds moved, and both
 * values of kind behave the same way.
 */
package app.carousel;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

import runners.KeyedTask;

public final class CarouselLayoutChangeListener implements View.OnLayoutChangeListener {
  public final int kind;
  public final CarouselLayoutManager layoutManager;

  public CarouselLayoutChangeListener(CarouselLayoutManager carouselLayoutManager, int i) {
    this.kind = i;
    this.layoutManager = carouselLayoutManager;
  }

  @Override
  public final void onLayoutChange(
      View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
    switch (this.kind) {
      case 0:
        // The first four ints are the new left, top, right and bottom and the next four are the
        // old ones, so a layout pass that keeps the same bounds posts nothing.
        if (i != i5 || i2 != i6 || i3 != i7 || i4 != i8) {
          view.post(new KeyedTask(7, this.layoutManager));
          break;
        }
        break;
      default:
        if (i != i5 || i2 != i6 || i3 != i7 || i4 != i8) {
          view.post(new KeyedTask(7, this.layoutManager));
          break;
        }
        break;
    }
  }
}
