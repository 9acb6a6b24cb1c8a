package alerts;

import android.view.ActionMode;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import app.dialogs.GoToDialog;
import app.ui.callbacks.SelectionModeCallback;

/**
 * Work posted for later; kind picks it: 3 scrolls a list to the go-to row, 5 deletes the selected
 * rows and ends the selection, 0 runs a task and then stops its menu item's spinner.
 */
public final class DelayedRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object argument;

    /**
     * run casts target and argument according to kind, so a pair that does not match its kind only
     * fails later, when run is called.
     */
    public DelayedRunnable(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    /**
     * Kind 0: the task runs first, and then the item's spinner is removed. With a null item there
     * is no spinner cleanup.
     */
    public DelayedRunnable(Runnable task, MenuItem menuItem) {
        this(task, 0, menuItem);
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3:
                ((ListView) this.argument).setSelection(((GoToDialog) this.target).targetIndex);
                return;
            case 5:
                SelectionModeCallback callback = (SelectionModeCallback) this.target;
                // The selected rows are read and deleted before the action mode is finished.
                callback.activity.listController.deleteRows(callback.adapter.selectedRows);
                ((ActionMode) this.argument).finish();
                return;
            default:
                ((Runnable) this.target).run();
                MenuItem menuItem = (MenuItem) this.argument;
                if (menuItem != null) {
                    View spinner = menuItem.getActionView();
                    if (spinner != null) {
                        spinner.clearAnimation();
                    }
                    // Clearing the action view takes the spinner off the menu item once the task
                    // has returned.
                    menuItem.setActionView(null);
                }
                return;
        }
    }
}
