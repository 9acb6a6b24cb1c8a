package ui.hexview;

import android.view.View;

/**
 * Click on a row of the recent files list (kind 1): hands the row's item to the adapter's listener.
 */
public final class RecentClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;
    public final Object item;

    public RecentClickListener(Object owner, int kind, Object item) {
        this.owner = owner;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        ((RecentAdapter) this.owner).listener.onRecentItemClick((ResultItem) this.item);
    }
}
