// Stand-in for Material's MaterialResources: a colour list from a styled attribute.
package app.consent;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public final class ResourceHelper {
    public static ColorStateList getColors(Context context, TypedArray attributes, int index) {
        // Material resolves the colour's resource through the context first; this stub doesn't.
        return attributes.getColorStateList(index);
    }
}
