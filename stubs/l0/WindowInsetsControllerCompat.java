// Stand-in for AndroidX WindowInsetsControllerCompat: a.r() shows the soft keyboard.
package l0;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

public final class WindowInsetsControllerCompat {
    public final Impl a;

    public WindowInsetsControllerCompat(Window window, View view) {
        this(Build.VERSION.SDK_INT >= 30 ? window.getInsetsController() : null, view);
    }

    public WindowInsetsControllerCompat(WindowInsetsController controller, View view) {
        this.a = new Impl(controller, view);
    }

    public static final class Impl {
        public final WindowInsetsController controller;
        public final View view;

        Impl(WindowInsetsController controller, View view) {
            this.controller = controller;
            this.view = view;
        }

        /** Shows the IME: through the platform controller, or (before API 30) the input method manager. */
        public void r() {
            if (controller != null) {
                controller.show(WindowInsets.Type.ime());
                return;
            }
            view.requestFocus();
            view.getContext().getSystemService(InputMethodManager.class).showSoftInput(view, 0);
        }
    }
}
