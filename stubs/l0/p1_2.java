// Stand-in for AndroidX WindowInsetsAnimationCompat (minified name): a.c() is the inset type mask,
// a.b() the interpolated fraction of the platform animation.
package l0;

import android.view.WindowInsetsAnimation;

public final class p1_2 {
    public final Impl a;

    public p1_2(WindowInsetsAnimation animation) {
        this.a = new Impl(animation);
    }

    public static final class Impl {
        public final WindowInsetsAnimation animation;

        Impl(WindowInsetsAnimation animation) {
            this.animation = animation;
        }

        public int c() {
            return animation.getTypeMask();
        }

        public float b() {
            return animation.getInterpolatedFraction();
        }
    }
}
