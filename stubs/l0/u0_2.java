// Stand-in for AndroidX ViewCompat (minified name): a is its per-view map; callers read it so the class
// is initialised before they act on a view.
package l0;

import android.view.View;

import java.util.WeakHashMap;

public final class u0_2 {
    public static final WeakHashMap<View, Object> a = new WeakHashMap<>();
}
