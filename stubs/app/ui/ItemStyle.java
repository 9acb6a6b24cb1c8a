// Stand-in for Material's CalendarItemStyle: an item style's text colour.
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public final class ItemStyle {
    public final ColorStateList textColor;

    private ItemStyle(ColorStateList textColor) {
        this.textColor = textColor;
    }

    public static ItemStyle create(Context context, int styleRes) {
        // Unlike Material's version, which rejects style 0 and also reads background and stroke,
        // only text colour is kept.
        TypedArray a = context.obtainStyledAttributes(styleRes, new int[] {android.R.attr.textColor});
        ItemStyle style = new ItemStyle(a.getColorStateList(0));
        a.recycle();
        return style;
    }
}
