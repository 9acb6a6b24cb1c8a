/*
 * Holds a hex row's content and offset TextViews, kept as the row's tag.
 */
package ui.hexview;

import android.widget.TextView;

public final class HexRowHolder {
    public TextView content;
    public TextView lineNumbers;
}
