// Stand-in for the User Messaging Platform's action dispatch: the action goes to each handler in turn
// until one takes it.
package app.runnables;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import app.consent.ConsentActionHandler;

public final class DispatchTask implements Runnable {
    public final String action;
    public final String args;
    public final ConsentActionHandler[] handlers;

    // The two ints are the minified kind and flags; this stand-in has one route.
    public DispatchTask(String action, String args, ConsentActionHandler[] handlers, int kind, int flags) {
        this.action = action;
        this.args = args;
        this.handlers = handlers;
    }

    @Override
    public void run() {
        JSONObject json;
        try {
            json = args == null ? new JSONObject() : new JSONObject(args);
        } catch (JSONException e) {
            Log.d("UserMessagingPlatform", "Action[" + action + "]: wrong args " + args);
            json = new JSONObject();
        }
        for (ConsentActionHandler handler : handlers) {
            if (handler.handleAction(action, json)) return;
        }
    }
}
