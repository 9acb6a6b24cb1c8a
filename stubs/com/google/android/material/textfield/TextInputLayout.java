// Stand-in for Material's TextInputLayout: a vertical LinearLayout holding the field and, below it,
// the error text (shown while an error is set). C0 stands for the label's collapsing-text helper.
package com.google.android.material.textfield;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextInputLayout extends LinearLayout {
    public final CollapsingTextHelper C0 = new CollapsingTextHelper(this);
    public final TextView errorView;
    public CharSequence error;

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        errorView = new TextView(context);
        errorView.setTextColor(Color.RED);
        errorView.setVisibility(GONE);
        addView(errorView);
    }

    @Override
    public void addView(View child, int index, android.view.ViewGroup.LayoutParams params) {
        // Fields inflated inside the layout go above the error text.
        super.addView(child, child == errorView ? -1 : getChildCount() - 1, params);
    }

    public void setError(CharSequence error) {
        this.error = error;
        errorView.setText(error);
        // Only null hides the text here; Material hides it for an empty error too.
        errorView.setVisibility(error == null ? GONE : VISIBLE);
        // Any error set, a blank one too, draws the field in the error colour.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != errorView) {
                getChildAt(i).setBackgroundTintList(error == null ? null : ColorStateList.valueOf(Color.RED));
            }
        }
    }

    /** Moves the hint label between its expanded and collapsed place. */
    public static final class CollapsingTextHelper {
        public final View host;
        public float expansionFraction;

        public CollapsingTextHelper(View host) {
            this.host = host;
        }

        public void k(float fraction) {
            if (fraction != expansionFraction) {
                expansionFraction = fraction;
                host.invalidate();
            }
        }
    }
}
