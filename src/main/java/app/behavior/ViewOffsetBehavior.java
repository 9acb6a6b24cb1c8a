/*
 * Lays out a CoordinatorLayout child normally and then reapplies its stored vertical offset, so
 * the offset survives each re-layout. A ViewOffsetHelper is created for the first child laid out
 * and then kept, and pendingOffset holds an offset to apply at the next layout.
 */
package app.behavior;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import coordinator.CoordinatorBehavior;

public abstract class ViewOffsetBehavior extends CoordinatorBehavior
{
    public ViewOffsetHelper viewOffsetHelper;
    /**
     * Zero means nothing is queued; a nonzero value is applied once at the next layout and then
     * cleared.
     */
    public int pendingOffset = 0;

    public ViewOffsetBehavior()
    { }

    public ViewOffsetBehavior(int i)
    {
        super(0);
    }

    public void layoutChild(CoordinatorLayout coordinatorLayout, View child, int layoutDirection)
    {
        coordinatorLayout.onLayoutChild(child, layoutDirection);
    }

    @Override // CoordinatorBehavior
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection)
    {
        layoutChild(parent, child, layoutDirection);
        if (viewOffsetHelper == null)
        {
            viewOffsetHelper = new ViewOffsetHelper(child);
        }
        ViewOffsetHelper helper = viewOffsetHelper;
        View view = helper.view;
        // The fresh layout position is recorded first because applyOffsets measures the offset
        // relative to it.
        helper.layoutTop = view.getTop();
        helper.layoutLeft = view.getLeft();
        viewOffsetHelper.applyOffsets();
        int newOffset = pendingOffset;
        if (newOffset != 0)
        {
            ViewOffsetHelper helper2 = viewOffsetHelper;
            if (helper2.targetTop != newOffset)
            {
                helper2.targetTop = newOffset;
                helper2.applyOffsets();
            }
            pendingOffset = 0;
        }
        return true;
    }
}
