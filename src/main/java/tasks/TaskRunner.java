/*
 * Runs one WriteTask's write on a background thread and reports the result on the main thread. An
 * exception from the write is returned instead of thrown, so onPostExecute shows it in an error
 * dialog and stops there. A null result means the write succeeded.
 */
package tasks;

import android.content.Context;
import android.os.AsyncTask;

import dll.file.viewer.R;
import dll.file.viewer.ui.activities.MainActivity;

import util.UiUtils;

/**
 * Runs a write off the main thread; then reports a failure, or marks the rows saved and runs the
 * task's onDone.
 */
public final class TaskRunner extends AsyncTask<WriteTask, Void, Exception> {
    public final Context context;
    public final MainActivity activity;
    /**
     * Kept from doInBackground so onPostExecute can reach its onDone.
     */
    public WriteTask task;

    public TaskRunner(Context context, MainActivity activity) {
        this.context = context;
        this.activity = activity;
    }

    @Override
    protected final Exception doInBackground(WriteTask... tasks) {
        this.task = tasks[0];
        try {
            this.task.write();
            return null;
        } catch (Exception e) {
            return e;
        }
    }

    @Override
    protected final void onPostExecute(Exception error) {
        if (error != null) {
            UiUtils.showMessageDialog(this.context, this.context.getString(R.string.error_title), String.valueOf(error.getMessage()));
            return;
        }
        // Only a successful write clears changeTracker.changed, shows the saved toast and then
        // runs onDone.
        this.activity.changeTracker.changed = false;
        UiUtils.showMessage(this.context, this.context.getString(R.string.saved));
        if (this.task.onDone != null) {
            this.task.onDone.run();
        }
    }
}
