/*
 * Runnable that performs one of three MainActivity actions chosen by mode: 0 finishes the
 * activity, 1 reloads the list controller, and any other value resets the screen.
 */
package app.listeners;

import android.widget.SearchView;

import dll.file.viewer.ui.activities.MainActivity;

public final class ActivityTask implements Runnable
{
    public final int mode;
    public final MainActivity activity;

    public ActivityTask(MainActivity mainActivity, int i)
    {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override
    public final void run()
    {
        int i = this.mode;
        MainActivity mainActivity = this.activity;
        switch (i)
        {
            case 0:
                mainActivity.finish();
                break;
            case 1:
                mainActivity.listController.reload();
                break;
            // Reset clears both adapters, drops any active search filter and collapses the search
            // view, then enables the action button only when the file store holds files.
            default:
                mainActivity.updateViews(false, false);
                ((ui.hexview.SimpleListAdapter) mainActivity.secondPanel.titleLabel).clear();
                ((ui.hexview.MultiChoiceAdapter) mainActivity.mainPanel.adapter).clear();
                SearchView searchView = mainActivity.searchView;
                if (searchView != null && !searchView.isIconified()) {
                    mainActivity.applyQueryFilter("");
                    mainActivity.searchView.setIconified(true);
                }
                mainActivity.binding.actionButton.setEnabled(!mainActivity.application.fileStore.files.isEmpty());
                break;
        }
    }
}
