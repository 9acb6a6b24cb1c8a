/*
 * Click listener that forwards each click to MainActivity.handleAction, choosing the action by the
 * mode given at construction.
 */
package app.listeners;

import android.view.View;

import dll.file.viewer.R;
import dll.file.viewer.ui.activities.MainActivity;

public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    public final MainActivity activity;

    public ActionClickListener(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                mainActivity.handleAction(R.id.action_open);
                return;
            // Mode 0 opens; every other mode, not just 1, triggers the sequential open action.
            default:
                mainActivity.handleAction(R.id.action_open_sequential);
                return;
        }
    }
}
