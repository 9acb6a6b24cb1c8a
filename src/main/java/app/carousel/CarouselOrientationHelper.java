/*
 * Gives edge positions of a carousel layout manager that depend on an orientation code, either 0
 * or any other value. getEnd trims the manager's o by B(), and getStart trims its n by D(), each
 * for one orientation only; for the other orientation the value is returned unchanged.
 * getLeadingInset builds on getStart and D0().
 */
package app.carousel;

import com.google.android.gms.internal.ads.z3_2;
import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselOrientationHelper extends z3_2 {
  public final int orientation;
  public final CarouselLayoutManager layoutManager;

  public CarouselOrientationHelper(int i, CarouselLayoutManager carouselLayoutManager, int orientation) {
    super(i);
    this.orientation = orientation;
    this.layoutManager = carouselLayoutManager;
  }

  public final int getEnd() {
    switch (this.orientation) {
      // Orientation 0 returns o as it is; any other orientation subtracts B(), e.g. o = 800 and
      // B() = 24 give 776.
      case 0:
        return this.layoutManager.o;
      default:
        return this.layoutManager.o
            - this.layoutManager.B();
    }
  }

  public final int getStart() {
    switch (this.orientation) {
      case 0:
        // Orientation 0 subtracts D() from n; any other orientation returns n unchanged.
        return this.layoutManager.n - this.layoutManager.D();
      default:
        return this.layoutManager.n;
    }
  }

  public final int getLeadingInset() {
    int inset = 0;
    switch (this.orientation) {
      case 0:
        // Inside case 0 this inner switch always takes its own case 0, so orientation 0 returns 0.
        switch (this.orientation) {
          case 0:
            break;
          default:
            inset = this.layoutManager.E();
            break;
        }
        return inset;
      default:
        // For other orientations the result is getStart(), which here is n, when D0() is true;
        // otherwise it is 0, because the inner switch sets C() only for orientation 0.
        if (this.layoutManager.D0()) {
          inset = getStart();
        } else {
          switch (this.orientation) {
            case 0:
              inset = this.layoutManager.C();
              break;
            default:
              break;
          }
        }
        return inset;
    }
  }
}
