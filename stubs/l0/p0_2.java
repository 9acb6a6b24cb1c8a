// Stand-in for AndroidX ViewCompat's API 30 helper (minified name): b gives the view's insets controller,
// or null while the view has none.
package l0;

import android.view.View;
import android.view.WindowInsetsController;

public final class p0_2 {
    public static WindowInsetsControllerCompat b(View view) {
        WindowInsetsController controller = view.getWindowInsetsController();
        return controller == null ? null : new WindowInsetsControllerCompat(controller, view);
    }
}
