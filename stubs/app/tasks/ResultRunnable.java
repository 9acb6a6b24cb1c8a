// Stand-in for Google Play services' Tasks.call runnable: completes the task with the work's result or failure.
package app.tasks;

import java.util.concurrent.Callable;

public final class ResultRunnable implements Runnable {
    public final AsyncResult task;
    public final Callable<Object> work;

    public ResultRunnable(AsyncResult task, Callable<Object> work) {
        this.task = task;
        this.work = work;
    }

    @Override
    public void run() {
        Object value;
        try {
            value = work.call();
        } catch (Exception e) {
            task.fail(e);
            return;
        }
        task.complete(value);
    }
}
