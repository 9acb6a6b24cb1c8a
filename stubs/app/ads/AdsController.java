// Stand-in for Google Mobile Ads' MobileAds: initialisation is recorded, no SDK starts.
package app.ads;

import android.content.Context;
import android.util.Log;

import callback.EventCallback;

public final class AdsController {
    private static final AdsController INSTANCE = new AdsController();
    public int initializations;
    public Context context;

    public static AdsController getInstance() {
        return INSTANCE;
    }

    public synchronized void initialize(Context context, EventCallback listener) {
        // Listener never called, unlike MobileAds.
        this.context = context;
        initializations++;
        Log.i("Ads", "Mobile ads initialised");
    }
}
