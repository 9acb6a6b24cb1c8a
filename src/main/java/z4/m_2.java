package z4;

import android.view.View;

import ui.hexview.RecentAdapter;
import ui.hexview.ResultItem;

/**
 * Click on a row of the recent files list (kind 1): hands the row's item to the adapter's listener.
 */
public final class m_2 implements View.OnClickListener {
    public final Object owner;
    public final int kind;
    public final Object item;

    public m_2(Object owner, int kind, Object item) {
        this.owner = owner;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        ((RecentAdapter) this.owner).listener.onRecentItemClick((ResultItem) this.item);
    }
}
