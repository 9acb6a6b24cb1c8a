// Stand-in for Google Play services ads' internal tu (minified name): the ads util that sends events; here
// they are logged and kept.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;

public final class tu {
    public final ArrayList<Bundle> events = new ArrayList<>();

    public static void l(Context context, String version, Bundle event, sz callback) {
        event.putString("version", version);
        Log.i("Ads", "Event " + event);
        callback.a(event);
    }
}
