package ui.sheet;

import android.view.View;
import android.view.WindowInsets;

import java.util.List;

import l0.d2_2;
import l0.p1_2;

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
     * Only the first running animation with bit 8 set in c() drives the translation, using its b()
     * with bottomOffset and 0. Later ones are ignored.
     */
    public final void applyAnimations(d2_2 animation, List runningAnimations) {
        for (p1_2 animator : (List<p1_2>) runningAnimations) {
            if ((animator.a.c() & 8) != 0) {
                view.setTranslationY(h4.a_2.c(animator.a.b(), bottomOffset, 0));
                return;
            }
        }
    }
}
