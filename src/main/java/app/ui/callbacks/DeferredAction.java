package app.ui.callbacks;

import android.view.ActionMode;
import android.widget.ListView;

/**
 * Selection work posted for later: 16 checks every row of the list, 17 ends the action mode.
 */
public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 16:
                ListView listView = ((SelectionModeCallback) this.target).listView;
                // getCount is read on every pass. Every row is checked, including rows that are
                // not on screen.
                for (int i = 0; i < listView.getCount(); i++) {
                    listView.setItemChecked(i, true);
                }
                return;
            // Any kind other than 16, not only 17, treats target as an action mode and ends it.
            default:
                ((ActionMode) this.target).finish();
                return;
        }
    }
}
