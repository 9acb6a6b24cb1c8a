// Stand-in for AppCompat's ThemeUtils (minified name): a logs when a widget's theme lacks the
// attributes its style comes from.
package widget;

import android.content.Context;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import dll.file.viewer.R;

public final class u3_2 {
    public static void a(Context context, View view) {
        // AppCompat checks windowActionBar here, not ratingBarStyle.
        if (!context.getTheme().resolveAttribute(R.attr.ratingBarStyle, new TypedValue(), true)) {
            Log.e("ThemeUtils", "View " + view.getClass() + " needs the app theme (ratingBarStyle)");
        }
    }
}
