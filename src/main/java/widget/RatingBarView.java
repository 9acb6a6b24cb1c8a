/*
 * A RatingBar styled from the ratingBarStyle theme attribute whose measured width, once its helper
 * holds a bitmap, becomes one bitmap width per star.
 */
package widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

import dll.file.viewer.R;

import widget.h0_2;
import widget.u3_2;

public final class RatingBarView extends RatingBar {
    public final h0_2 drawableHelper;

    public RatingBarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.ratingBarStyle);
        u3_2.a(getContext(), this);
        h0_2 helper = new h0_2(this);
        this.drawableHelper = helper;
        helper.a(attributeSet, R.attr.ratingBarStyle);
    }

    @Override // android.widget.RatingBar, android.view.View
    public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Bitmap bitmap = this.drawableHelper.b;
        if (bitmap != null) {
            // Asks for the bitmap width times the star count, so a 24 px bitmap and 5 stars
            // request 120 px; resolveSizeAndState limits that to the parent's spec, and the height
            // measured by super.onMeasure is kept unchanged.
            setMeasuredDimension(View.resolveSizeAndState(bitmap.getWidth() * getNumStars(), widthMeasureSpec, 0), getMeasuredHeight());
        }
    }
}
