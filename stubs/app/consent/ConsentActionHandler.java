// Stand-in for the User Messaging Platform's consent form action handler.
package app.consent;

import java.util.concurrent.Executor;

import org.json.JSONObject;

public interface ConsentActionHandler {
    Executor getExecutor();

    boolean handleAction(String action, JSONObject args);
}
