// Stand-in for the User Messaging Platform's consent form action scheduler.
package app.consent;

import java.util.concurrent.Executor;

public final class ActionDispatcher {
    public final Executor executor;

    public ActionDispatcher(Executor executor) {
        this.executor = executor;
    }
}
