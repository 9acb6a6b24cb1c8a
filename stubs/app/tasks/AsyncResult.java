// Stand-in for Google Play services' Task: a result or failure, and listeners told once it is done.
package app.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AsyncResult {
    // Callers add without the lock, so the list takes concurrent adds itself.
    public final List<CompletionListener> listeners = new CopyOnWriteArrayList<>();
    private boolean done;
    private Object result;
    private Exception error;

    public void complete(Object value) {
        finish(value, null);
    }

    public void fail(Exception e) {
        finish(null, e);
    }

    private void finish(Object value, Exception e) {
        synchronized (this) {
            if (done) throw new IllegalStateException("Task is already complete");
            done = true;
            result = value;
            error = e;
        }
        notifyListeners();
    }

    public synchronized boolean succeeded() {
        return done && error == null;
    }

    public synchronized Object result() {
        // A failed task throws IllegalStateException in this stub; Play services throws
        // RuntimeExecutionException.
        if (!succeeded()) throw new IllegalStateException("Task is not yet complete or failed", error);
        return result;
    }

    // Tells and drops every listener once the task is done; before that it does nothing.
    public void notifyListeners() {
        ArrayList<CompletionListener> due;
        synchronized (this) {
            if (!done) return;
            due = new ArrayList<>(listeners);
            listeners.removeAll(due);
        }
        for (CompletionListener listener : due) listener.onComplete(this);
    }
}
