// Stand-in for Material's MaterialAttributes.resolveOrThrow: a theme attribute's value, required.
package app.theme;

import android.content.Context;
import android.util.TypedValue;

public final class AttrResolver {
    public static TypedValue resolve(int attr, Context context, String component) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            // Material's own message goes on to suggest inheriting a Theme.MaterialComponents
            // theme; this stub's message stops here.
            throw new IllegalArgumentException(component + " requires a value for the "
                    + context.getResources().getResourceName(attr) + " attribute to be set in your app theme.");
        }
        return value;
    }
}
