/*
 * Draws debug lines for carousel keylines onto a RecyclerView canvas by overriding f from r0_2.
 * Each entry in keylines yields one line, drawn with the shared paint. The paint's stroke width is
 * reset from a dimension resource on every call. Whether each line runs down the left edge or
 * along the top edge depends on the carousel layout manager's C0() and on the orientation of its
 * helper field p.
 */
package app.carousel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import dll.file.viewer.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import p1.r0_2;

public final class CarouselDebugDecoration extends r0_2 {
  public final Paint debugPaint = new Paint();
  /**
   * Wrapped as unmodifiable, so no keyline can be added through this list; f draws one line for
   * each element it holds.
   */
  public final List<Keyline> keylines = Collections.unmodifiableList(new ArrayList<Keyline>());

  public CarouselDebugDecoration() {
    // The 5 px width is only a starting value: f replaces it with the resource dimension before
    // any line is drawn.
    debugPaint.setStrokeWidth(5.0f);
    debugPaint.setColor(Color.MAGENTA);
  }

  @Override
  public final void f(Canvas canvas, RecyclerView recyclerView) {
    float startX;
    float startY;
    float endX;
    float endY;
    Paint paint = this.debugPaint;
    paint.setStrokeWidth(
        recyclerView.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width));
    Iterator<Keyline> it = this.keylines.iterator();
    while (it.hasNext()) {
      Keyline next = it.next();
      // blend of magenta and blue with a fixed weight of 0
      float weight = 1.0f - 0.0f;
      // With the blue share at 0, every channel comes out as magenta's: alpha 255, red 255, green
      // 0, blue 255.
      float alpha = Color.alpha(Color.BLUE) * 0.0f + Color.alpha(Color.MAGENTA) * weight;
      float red = Color.red(Color.BLUE) * 0.0f + Color.red(Color.MAGENTA) * weight;
      float green = Color.green(Color.BLUE) * 0.0f + Color.green(Color.MAGENTA) * weight;
      float blue = Color.blue(Color.BLUE) * 0.0f + Color.blue(Color.MAGENTA) * weight;
      paint.setColor(Color.argb((int) alpha, (int) red, (int) green, (int) blue));
      int inset = 0;
      // When C0() is true the line is vertical at x = 0, from the inset down to p.getEnd();
      // otherwise it is horizontal at y = 0, from the inset across to p.getStart().
      if (((CarouselLayoutManager) recyclerView.getLayoutManager()).C0()) {
        startX = 0.0f;
        CarouselOrientationHelper helper =
            ((CarouselLayoutManager) recyclerView.getLayoutManager()).p;
        // Orientation 0 leaves the start at 0; any other orientation starts the line at the layout
        // manager's E().
        switch (helper.orientation) {
          case 0:
            break;
          default:
            inset = helper.layoutManager.E();
            break;
        }
        startY = inset;
        endX = 0.0f;
        endY =
            ((CarouselLayoutManager) recyclerView.getLayoutManager())
                .p
                .getEnd();
      } else {
        CarouselOrientationHelper helper =
            ((CarouselLayoutManager) recyclerView.getLayoutManager()).p;
        // Here the roles flip: orientation 0 starts at C() and any other orientation starts at 0.
        switch (helper.orientation) {
          case 0:
            inset = helper.layoutManager.C();
            break;
          default:
            break;
        }
        startX = inset;
        startY = 0.0f;
        endX =
            ((CarouselLayoutManager) recyclerView.getLayoutManager())
                .p
                .getStart();
        endY = 0.0f;
      }
      canvas.drawLine(startX, startY, endX, endY, paint);
    }
  }
}
