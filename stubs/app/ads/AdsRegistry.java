// Stand-in for Google Mobile Ads' internal client registry: the ads util and the SDK version.
package app.ads;

import com.google.android.gms.internal.ads.av;
import com.google.android.gms.internal.ads.tu;

public final class AdsRegistry {
    public static final AdsRegistry instance = new AdsRegistry();
    public final tu util = new tu();
    public final av versionInfo = new av("240304000");
}
