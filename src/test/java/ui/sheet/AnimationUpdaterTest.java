/*
 * Checks the two kinds of AnimationUpdater, one against a bottom sheet and one against a text
 * field. It also checks which running window-insets animation InsetsTranslator follows. Each
 * animator gets a null interpolator and is moved with setCurrentFraction, so every update sees the
 * fraction exactly, with no time passing.
 */
package ui.sheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import x4.g_2;

@RunWith(RobolectricTestRunner.class)
public class AnimationUpdaterTest {
    @Test
    public void cornerIsMarkedOnlyOnChangeAndLabelFollowsTheFraction() {
        BottomSheetBehavior sheet = new BottomSheetBehavior();
        g_2 shape = sheet.i = new g_2(16f, Color.WHITE);
        ValueAnimator corners = ValueAnimator.ofFloat(0f, 1f);
        // A null interpolator makes the animated value equal to the fraction, so 0.25 in gives
        // 0.25 out.
        corners.setInterpolator(null);
        corners.addUpdateListener(new AnimationUpdater(0, sheet));
        shape.m = false;
        corners.setCurrentFraction(0.25f);
        assertEquals(0.25f, shape.i.j, 0f);
        assertTrue(shape.m);
        // m is cleared before the same fraction is set again, so the next assertion sees only what
        // the second update did.
        shape.m = false;
        corners.setCurrentFraction(0.25f);
        assertFalse(shape.m);

        TextInputLayout field = new TextInputLayout(RuntimeEnvironment.getApplication(), null);
        ValueAnimator label = ValueAnimator.ofFloat(0f, 1f);
        label.setInterpolator(null);
        label.addUpdateListener(new AnimationUpdater(1, field));
        label.setCurrentFraction(0.75f);
        assertEquals(0.75f, field.C0.expansionFraction, 0f);
    }

    @Test
    public void insetsTranslatorFollowsTheFirstImeAnimation() {
        InsetsTranslator translator = new InsetsTranslator(new View(RuntimeEnvironment.getApplication()));
        // The navigation-bar animation comes first but is passed over. The first ime animation, at
        // 0.25, gives 100 × (1 − 0.25) = 75, while the second, at 0.75, would give 25.
        translator.bottomOffset = 100;
        translator.applyAnimations(null, Arrays.asList(running(WindowInsets.Type.navigationBars(), 0.9f),
                running(WindowInsets.Type.ime(), 0.25f), running(WindowInsets.Type.ime(), 0.75f)));
        assertEquals(75f, translator.view.getTranslationY(), 0f);
    }

    private static WindowInsetsAnimation running(int types, float fraction) {
        // The interpolator is null and the duration is 100 ms; only the fraction set next affects
        // the result.
        WindowInsetsAnimation animation = new WindowInsetsAnimation(types, null, 100);
        animation.setFraction(fraction);
        return animation;
    }
}
