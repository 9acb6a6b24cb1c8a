/*
 * Moves a view so its top sits targetTop pixels from its recorded layout top and its left returns
 * to its layout left.
 */
package app.behavior;

import android.view.View;

public final class ViewOffsetHelper
{
    public int layoutLeft;
    public int layoutTop;
    public int targetTop;
    public final View view;

    public ViewOffsetHelper(View view)
    {
        this.view = view;
    }

    public final void applyOffsets() {
        int i = this.targetTop;
        View view = this.view;
        // Example: layoutTop 100, current top 130 and targetTop 20 give 20 - 30 = -10, leaving the
        // top at 120.
        int top = i - (view.getTop() - this.layoutTop);
        view.offsetTopAndBottom(top);
        view.offsetLeftAndRight(0 - (view.getLeft() - this.layoutLeft));
    }
}
