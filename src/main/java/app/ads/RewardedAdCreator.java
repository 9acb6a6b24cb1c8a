/*
 * Supplies rewarded ads to AdCreatorBase in three ways: a placeholder that also reports a fallback
 * event, an ad made by a given AdServiceClient, or an ad made by a remote creator looked up by
 * class name. All three use the context, ad unit id and request given at construction. The remote
 * path returns null when the creator or the ad cannot be obtained, logging caught exceptions
 * instead of throwing.
 */
package app.ads;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.dynamic.WrappedObject;

import com.google.android.gms.internal.ads.co;
import com.google.android.gms.internal.ads.fo;
import com.google.android.gms.internal.ads.ns;
import com.google.android.gms.internal.ads.ps;
import com.google.android.gms.internal.ads.rt0;
import com.google.android.gms.internal.ads.ts;
import com.google.android.gms.internal.ads.xu;
import com.google.android.gms.internal.ads.yu;

public final class RewardedAdCreator extends AdCreatorBase {
    public final Context context;
    public final String adUnitId;
    public final fo adRequest;

    public RewardedAdCreator(Context context, String adUnitId, co adRequest) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
    }

    @Override
    public final Object createPlaceholder() {
        // Reports the fallback under the flow name rewarded before the placeholder is returned.
        ConsentController.reportNoAdsFallback(this.context, "rewarded");
        return new RewardedAdPlaceholder();
    }

    @Override
    public final Object createAdFromService(AdServiceClient adServiceClient) {
        return adServiceClient.newRewardedAd(new WrappedObject(this.context), this.adUnitId, this.adRequest, 240304000);
    }

    @Override
    public final Object createRemoteAd() {
        String str = this.adUnitId;
        fo request = this.adRequest;
        WrappedObject wrappedContext = new WrappedObject(this.context);
        ts creator;
        try {
            // Any exception during the creator lookup, not only RemoteException, is logged and
            // turns into a null result.
            IBinder binder = rt0.Q0(this.context).b("com.google.android.gms.ads.rewarded.ChimeraRewardedAdCreatorImpl");
            if (binder == null) {
                creator = null;
            } else {
                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCreator");
                // A same-process ts from queryLocalInterface is used directly; otherwise a new ts
                // wraps the binder with the creator descriptor.
                creator = localInterface instanceof ts ? (ts) localInterface : new ts(binder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCreator", 0);
            }
        } catch (Exception e2) {
            yu wrapped = new yu(e2);
            xu.i("#007 Could not call remote method.", wrapped);
            return null;
        }
        try {
            // A null creator gives no ad, like a null ad binder below.
            IBinder binder = creator == null ? null : creator.N2(wrappedContext, str, request);
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardedAd");
            // The ad comes back as the local ps when one exists, else wrapped in a new ns.
            return localInterface instanceof ps ? (ps) localInterface : new ns(binder);
        } catch (RemoteException e) {
            xu.i("#007 Could not call remote method.", e);
        }
        return null;
    }
}
