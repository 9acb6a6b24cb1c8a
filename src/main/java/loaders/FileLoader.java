/*
 * Starts writing a request's rows into the request's FileSource on a background TaskRunner. The
 * follow-up runnable is passed along with the write, so it runs only after a write that ends
 * without error.
 */
package loaders;

import android.content.Context;

import alerts.ActivityHolder;

import app.view.helpers.ActionRunnable;

import dll.file.viewer.ui.activities.MainActivity;

import tasks.TaskRunner;
import tasks.WriteTask;

/**
 * Fills a new or chosen file with rows, then opens it in the activity.
 */
public final class FileLoader {
    public final Context context;
    public final MainActivity activity;

    public FileLoader(Context context, MainActivity activity) {
        this.context = context;
        this.activity = activity;
    }

    public final void start(LoadRequest request) {
        // When the request carries no then, an ActionRunnable on this activity, with false and 1,
        // is used instead.
        Runnable then = request.then != null ? request.then : new ActionRunnable(new ActivityHolder(this.activity), false, 1);
        new TaskRunner(this.context, this.activity).execute(new WriteTask(request.source, request.rows, then));
    }
}
