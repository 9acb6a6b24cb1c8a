/*
 * Covers the three routes RewardedAdCreator uses to build a rewarded ad. The first is a
 * placeholder that also logs a no_ads_fallback event. The second is a factory given the context
 * wrapper, unit id, request and a version. The third is a remote creator found by module name in
 * the registry from rt0.Q0 and called over a Binder. The fake module is removed in finally, so
 * later tests do not find it.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import app.dynamic.WrappedObject;
import com.google.android.gms.internal.ads.co;
import com.google.android.gms.internal.ads.ns;
import com.google.android.gms.internal.ads.rt0;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RewardedAdCreatorTest {
    private static final String MODULE = "com.google.android.gms.ads.rewarded.ChimeraRewardedAdCreatorImpl";

    @Test
    public void eachRouteBuildsItsAd() {
        Context context = RuntimeEnvironment.getApplication();
        co request = new co("https://example.com");
        RewardedAdCreator creator = new RewardedAdCreator(context, "unit-1", request);

        assertTrue(creator.createPlaceholder() instanceof RewardedAdPlaceholder);
        // The event list only grows, so the newest entry is the one this call added.
        ArrayList<Bundle> events = AdsRegistry.instance.util.events;
        Bundle event = events.get(events.size() - 1);
        assertEquals("no_ads_fallback", event.getString("action"));
        assertEquals("rewarded", event.getString("flow"));

        // The lambda echoes what the creator passed: the unit, the version number, and whether the
        // wrapped context and request are the very objects given to the constructor.
        assertEquals("unit-1 240304000 true", creator.createAdFromService(
                (ctx, unit, req, version) -> unit + " " + version + " " + (ctx.value == context && req == request)));

        // No creator module: no ad, and no crash.
        assertNull(creator.createRemoteAd());

        Binder ad = new Binder();
        String[] unit = new String[1];
        // The fake creator checks the interface token, checks that the first argument wraps the
        // same context, records the unit id, and replies with the ad binder.
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCreator");
                assertSame(context, ((WrappedObject) data.readStrongBinder()).value);
                unit[0] = data.readString();
                reply.writeNoException();
                reply.writeStrongBinder(ad);
                return true;
            }
        };
        rt0.Q0(context).modules.put(MODULE, remote);
        try {
            // The returned object wraps the binder that the fake replied with.
            assertSame(ad, ((ns) creator.createRemoteAd()).asBinder());
            assertEquals("unit-1", unit[0]);
        } finally {
            rt0.Q0(context).modules.remove(MODULE);
        }
    }
}
