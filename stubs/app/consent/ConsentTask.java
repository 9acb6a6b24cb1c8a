// Stand-in for the User Messaging Platform's form tasks; kind 1 (the only one built) configures the app's
// assets, which here is only logged.
package app.consent;

import android.util.Log;

import app.ads.ConsentController;

public final class ConsentTask implements Runnable {
    public ConsentTask(ConsentController controller, int kind) {}

    @Override
    public void run() {
        Log.d("UserMessagingPlatform", "Action[configure_app_assets]: done");
    }
}
