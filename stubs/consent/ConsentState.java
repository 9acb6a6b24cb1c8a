// Stand-in for the User Messaging Platform's ConsentInformation; no network: the consent status lives in
// preferences (0 unknown, 1 not required, 2 required, 3 obtained).
package consent;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import app.listeners.AdFailureHandler;

public final class ConsentState {
    public final SharedPreferences preferences;

    private ConsentState(Context context) {
        preferences = context.getSharedPreferences("consent_state", Context.MODE_PRIVATE);
    }

    // A fresh view of the stored state each time, so no stale context is kept.
    public static ConsentState getInstance(Context context) {
        return new ConsentState(context.getApplicationContext());
    }

    // With no form to fetch, an unknown status becomes "not required"; the handler is answered at once.
    public void requestUpdate(Activity activity, AdFailureHandler handler) {
        if (preferences.getInt("consent_status", 0) == 0) {
            preferences.edit().putInt("consent_status", 1).apply();
        }
        handler.onAdLoadResult(null);
    }

    public boolean canRequestAds() {
        int status = preferences.getInt("consent_status", 0);
        return status == 1 || status == 3;
    }
}
