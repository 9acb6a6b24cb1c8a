// Stand-in for Google Play services ads' internal ns (minified name): the rewarded ad binder proxy.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public final class ns extends yc implements ps {
    public ns(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAd", 0);
    }
}
