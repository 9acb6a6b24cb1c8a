/*
 * Checks the wire format of the two listener proxies, meaning the transaction codes, interface
 * tokens and argument order they write to an IBinder. It also checks that StringPairParcelable
 * round-trips through a Parcel. One fake Binder serves both proxies and records every code and
 * decoded argument in seen.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListenerProxiesTest {
    private static final String APP = "com.google.android.gms.ads.internal.client.IAppEventListener";
    private static final String PAID = "com.google.android.gms.ads.internal.client.IOnPaidEventListener";

    @Test
    public void proxiesTransactOnTheirBinder() {
        List<Object> seen = new ArrayList<>();
        int[] paid = {7};
        // The first transaction is the app-event call, and every later one is checked against the
        // paid-listener token. Each reply carries no exception and the int held in paid[0], which
        // is what isPaid turns into true or false.
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                seen.add(code);
                if (code == 1 && seen.size() == 1) {
                    data.enforceInterface(APP);
                    seen.add(data.readString());
                    seen.add(data.readString());
                } else {
                    data.enforceInterface(PAID);
                    if (code == 1) {
                        // The proxy writes 1 ahead of the PaidEventInfo fields, which the CREATOR
                        // then reads back.
                        assertEquals(1, data.readInt());
                        PaidEventInfo info = PaidEventInfo.CREATOR.createFromParcel(data);
                        seen.add(info.currency + info.valueMicros);
                    }
                }
                reply.writeNoException();
                reply.writeInt(paid[0]);
                return true;
            }
        };
        new AppEventListenerProxy(remote).onAppEvent("reward", "{\"n\":1}");
        PaidEventListenerProxy listener = new PaidEventListenerProxy(remote);
        listener.onPaidEvent(new PaidEventInfo(1, "EUR", 2500));
        assertTrue(listener.isPaid());
        paid[0] = 0;
        assertFalse(listener.isPaid());
        // Expected order: code 1 with its two strings, then code 1 for the paid event (EUR and
        // 2500 joined), then code 2 once for each isPaid call.
        assertEquals(List.of(1, "reward", "{\"n\":1}", 1, "EUR2500", 2, 2), seen);
    }

    @Test
    public void stringPairParcelableReadsBackThroughItsCreator() {
        Parcel parcel = Parcel.obtain();
        // A null second string must survive. The trailing 99 proves the creator consumed exactly
        // the bytes that writeToParcel produced.
        new StringPairParcelable("key", null).writeToParcel(parcel, 0);
        parcel.writeInt(99);
        parcel.setDataPosition(0);
        StringPairParcelable back = StringPairParcelable.CREATOR.createFromParcel(parcel);
        assertEquals("key", back.first);
        assertNull(back.second);
        assertEquals(99, parcel.readInt());
        parcel.recycle();
    }
}
