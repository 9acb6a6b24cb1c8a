// Stand-in for AndroidX ViewCompat's API 20 helper (minified name): c asks for insets to be applied again.
package l0;

import android.view.View;

public final class h0_2 {
    public static void c(View view) {
        view.requestApplyInsets();
    }
}
