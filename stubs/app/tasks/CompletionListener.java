// Stand-in for Google Play services' task completion listener: runs the callback on its executor.
package app.tasks;

import com.google.android.gms.internal.ads.jm0;

import java.util.concurrent.Executor;

public final class CompletionListener {
    public final Executor executor;
    public final jm0 callback;

    public CompletionListener(Executor executor, jm0 callback) {
        this.executor = executor;
        this.callback = callback;
    }

    public void onComplete(AsyncResult task) {
        executor.execute(() -> callback.a(task));
    }
}
