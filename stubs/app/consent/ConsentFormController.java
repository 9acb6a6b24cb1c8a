// Stand-in for the User Messaging Platform's consent form: its waiting callbacks and the consent store.
package app.consent;

import java.util.concurrent.atomic.AtomicReference;

import app.listeners.AdFailureHandler;
import consent.ConsentState;

public final class ConsentFormController {
    public final AtomicReference<FormLoadCallback> loadCallback = new AtomicReference<>();
    public final AtomicReference<AdFailureHandler> dismissListener = new AtomicReference<>();
    public final ConsentState store;
    public boolean dismissed;

    public ConsentFormController(ConsentState store) {
        this.store = store;
    }

    public void dismiss() {
        dismissed = true;
    }
}
