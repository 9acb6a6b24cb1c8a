// Stand-in for the User Messaging Platform's form host handler; it handles no action the controller leaves.
package app.host;

import android.util.Log;

import java.util.concurrent.Executor;

import org.json.JSONObject;

import app.consent.ConsentActionHandler;

public final class ActivityHolder implements ConsentActionHandler {
    @Override
    public Executor getExecutor() {
        return Runnable::run;
    }

    @Override
    public boolean handleAction(String action, JSONObject args) {
        Log.d("UserMessagingPlatform", "Action[" + action + "]: not handled");
        return false;
    }
}
