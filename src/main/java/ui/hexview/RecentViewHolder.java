/*
 * A row holder whose three TextViews stay null until RecentAdapter's e assigns them after
 * inflating.
 */
package ui.hexview;

import android.view.View;
import android.widget.TextView;

import p1.k1_2;

public final class RecentViewHolder extends k1_2 {
    public TextView detailView;
    public TextView indexView;
    public TextView nameView;

    public RecentViewHolder(View itemView) {
        super(itemView);
    }
}
