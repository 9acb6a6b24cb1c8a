// Stand-in for Google Mobile Ads' client API (IClientApi): builds ads in the service.
package app.ads;

import app.dynamic.WrappedObject;

import com.google.android.gms.internal.ads.fo;

public interface AdServiceClient {
    Object newRewardedAd(WrappedObject context, String adUnitId, fo request, int version);
}
