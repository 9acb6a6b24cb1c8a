// Stand-in for an R8-merged library utility (minified name): w and B are the null checks R8
// keeps for a view whose calls it removed.
package androidx.lifecycle;

import android.view.View;

import java.util.Objects;

public final class v_2 {
    public static void w(View view) {
        Objects.requireNonNull(view);
    }

    public static void B(View view) {
        Objects.requireNonNull(view);
    }
}
