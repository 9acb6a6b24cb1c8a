/*
 * Receives the item of a clicked row in the recent files list.
 */
package ui.hexview;

public interface RecentItemListener {
    void onRecentItemClick(ResultItem item);
}
