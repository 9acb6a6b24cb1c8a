// Stand-in for AndroidX ViewCompat's API 21 helper (minified name): i reads, s sets a view's elevation.
package l0;

import android.view.View;

public final class j0_2 {
    public static float i(View view) {
        return view.getElevation();
    }

    public static void s(View view, float elevation) {
        view.setElevation(elevation);
    }
}
