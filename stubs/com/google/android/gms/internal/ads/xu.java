// Stand-in for Google Play services ads' internal xu (minified name): the ads logger.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class xu {
    public static void i(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
