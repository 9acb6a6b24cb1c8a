// Stand-in for an R8-merged library utility (minified name): p joins string, int and string;
// w and B are the null checks R8 keeps for a view whose calls it removed.
package androidx.lifecycle;

import android.view.View;

import java.util.Objects;

public final class v_2 {
    public static String p(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static void w(View view) {
        Objects.requireNonNull(view);
    }

    public static void B(View view) {
        Objects.requireNonNull(view);
    }
}
