/*
 * Draws a recent-file row while it is swiped: the row follows the finger, and a strip in the error
 * color is painted behind the side it uncovers. The constructor sets the base-class fields a, b
 * and c and keeps the adapter.
 */
package ui.hexview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dll.file.viewer.R;

import p1.k1_2;
import p1.x_2;

public final class SwipeBackgroundCallback extends x_2 {
    public final ColorDrawable background;
    public final RecentAdapter adapter;

    public SwipeBackgroundCallback(RecentAdapter adapter, Context context) {
        this.adapter = adapter;
        this.a = -1;
        b = 12;
        c = 0;
        background = new ColorDrawable(context.getColor(R.color.colorResultError));
    }

    @Override
    public final void e(Canvas canvas, RecyclerView recyclerView, k1_2 viewHolder, float dX, float dY, boolean isCurrentlyActive) {
        View itemView = viewHolder.a;
        // While the row is active, it is raised one unit above the highest other child. The old
        // elevation is saved under the tag. If the tag is already present this step is skipped, so
        // the saved value is never replaced.
        if (isCurrentlyActive) {
            Object shadowElevation = itemView.getTag(R.id.item_touch_helper_previous_elevation);
            if (shadowElevation == null) {
                Float elevation = itemView.getElevation();
                float maxElevation = 0f;
                for (int i = 0, count = recyclerView.getChildCount(); i < count; i++) {
                    View child = recyclerView.getChildAt(i);
                    if (child != itemView) {
                        float childElevation = child.getElevation();
                        if (childElevation > maxElevation) {
                            maxElevation = childElevation;
                        }
                    }
                }
                itemView.setElevation(maxElevation + 1f);
                itemView.setTag(R.id.item_touch_helper_previous_elevation, elevation);
            }
        }
        itemView.setTranslationX(dX);
        itemView.setTranslationY(dY);

        View viewHolderItem = viewHolder.a;
        // The strip runs from the edge the row left to 20 px past the row's moved edge. With left
        // at 0 and dX 150 the strip spans 0 to 170. A dX of 0 empties the bounds, so nothing
        // shows.
        if (dX > 0) {
            background.setBounds(viewHolderItem.getLeft(), viewHolderItem.getTop(), viewHolderItem.getLeft() + (int) dX + 20, viewHolderItem.getBottom());
        } else if (dX < 0) {
            background.setBounds(viewHolderItem.getRight() + (int) dX - 20, viewHolderItem.getTop(), viewHolderItem.getRight(), viewHolderItem.getBottom());
        } else {
            background.setBounds(0, 0, 0, 0);
        }
        background.draw(canvas);
    }
}
