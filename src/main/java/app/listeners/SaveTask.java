/*
 * Runnable that writes MainActivity's current selection through its file source. Every mode branch
 * builds the same WriteTask from fileSource, the list held in the main adapter's selection pair,
 * and onDone, then hands it to a new TaskRunner bound to the activity.
 */
package app.listeners;

import dll.file.viewer.ui.activities.MainActivity;

import java.util.List;

import tasks.TaskRunner;
import tasks.WriteTask;

public final class SaveTask implements Runnable {
    public final int mode;
    public final MainActivity activity;
    /**
     * Given to the WriteTask; BaseActivity passes its finish task here when saving before exit.
     */
    public final Runnable onDone;

    public SaveTask(MainActivity mainActivity, Runnable runnable, int i) {
        this.mode = i;
        this.activity = mainActivity;
        this.onDone = runnable;
    }

    @Override
    public final void run() {
        int i = this.mode;
        Runnable runnable = this.onDone;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                // The selection is read when run executes, not when the task is built, so changes
                // made in between are the ones written.
                new TaskRunner(mainActivity, mainActivity).execute(new WriteTask(mainActivity.fileSource, (List) ((ui.hexview.MultiChoiceAdapter) mainActivity.mainPanel.adapter).selection.second, runnable));
                return;
            case 1:
                new TaskRunner(mainActivity, mainActivity).execute(new WriteTask(mainActivity.fileSource, (List) ((ui.hexview.MultiChoiceAdapter) mainActivity.mainPanel.adapter).selection.second, runnable));
                return;
            case 2:
                new TaskRunner(mainActivity, mainActivity).execute(new WriteTask(mainActivity.fileSource, (List) ((ui.hexview.MultiChoiceAdapter) mainActivity.mainPanel.adapter).selection.second, runnable));
                return;
            default:
                new TaskRunner(mainActivity, mainActivity).execute(new WriteTask(mainActivity.fileSource, (List) ((ui.hexview.MultiChoiceAdapter) mainActivity.mainPanel.adapter).selection.second, runnable));
                return;
        }
    }
}
