package ui.sheet;

import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.List;

public final class InsetsTranslator {
    public final int[] location = new int[2];
    public WindowInsets insets;
    public int bottomOffset;
    public int lastTop;
    public final View view;

    public InsetsTranslator(View view) {
        this.view = view;
    }

    /**
     * Only the first running animation of the IME insets drives the translation, using its
     * interpolated fraction with bottomOffset and 0. Later ones are ignored.
     */
    public final void applyAnimations(WindowInsets windowInsets, List<WindowInsetsAnimation> runningAnimations) {
        for (WindowInsetsAnimation animator : runningAnimations) {
            if ((animator.getTypeMask() & WindowInsets.Type.ime()) != 0) {
                view.setTranslationY(h4.a_2.c(animator.getInterpolatedFraction(), bottomOffset, 0));
                return;
            }
        }
    }
}
