/*
 * An animator listener that forwards each animated Float value to one of two targets, chosen by
 * type.
 */
package ui.sheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import x4.f_2;
import x4.g_2;

public final class AnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final Object target;

    public AnimationUpdater(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (this.type) {
            // Type 0 casts target to BottomSheetBehavior and copies the value into drawable.i.j,
            // then sets drawable.m and invalidates the drawable. A null drawable or an unchanged
            // value does nothing.
            case 0:
                float newShapeCornerSize = (Float) animation.getAnimatedValue();
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.target;
                g_2 drawable = bottomSheetBehavior.i;
                if (drawable != null) {
                    f_2 cornerSize = drawable.i;
                    if (cornerSize.j != newShapeCornerSize) {
                        cornerSize.j = newShapeCornerSize;
                        drawable.m = true;
                        drawable.invalidateSelf();
                        break;
                    }
                }
                break;
            // Any other type casts target to TextInputLayout and passes the value to C0.k.
            default:
                TextInputLayout layout = (TextInputLayout) this.target;
                layout.C0.k((Float) animation.getAnimatedValue());
        }
    }
}
