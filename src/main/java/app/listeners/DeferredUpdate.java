/*
 * Runnable that holds one list item and a refresh flag so MainActivity's list controller can
 * update that item when the runnable runs.
 */
package app.listeners;

import dll.file.viewer.ui.activities.MainActivity;

import model.ListItemState;

public final class DeferredUpdate implements Runnable
{
    public final MainActivity activity;
    public final ListItemState item;
    /**
     * Passed through unchanged as the second argument of updateItem.
     */
    public final boolean forceRefresh;

    public DeferredUpdate(MainActivity mainActivity, ListItemState item, boolean z)
    {
        this.activity = mainActivity;
        this.item = item;
        this.forceRefresh = z;
    }

    @Override
    public final void run()
    {
        MainActivity mainActivity = this.activity;
        mainActivity.listController.updateItem(this.item, this.forceRefresh);
    }
}
