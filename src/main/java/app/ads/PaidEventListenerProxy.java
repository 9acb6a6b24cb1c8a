/*
 * Client side of IOnPaidEventListener over an IBinder: isPaid passes the parcel from c0 with code
 * 2 to e0, and onPaidEvent writes the event with ad.c and passes it with code 1 to A2.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.ad;
import com.google.android.gms.internal.ads.yc;

public final class PaidEventListenerProxy extends yc implements PaidEventListener {
    public PaidEventListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IOnPaidEventListener", 0);
    }

    @Override
    public final boolean isPaid() {
        Parcel reply = e0(c0(), 2);
        // Any nonzero int means paid, and the reply is recycled once read.
        boolean z = reply.readInt() != 0;
        reply.recycle();
        return z;
    }

    @Override
    public final void onPaidEvent(PaidEventInfo paidEventInfo) {
        Parcel parcel = c0();
        ad.c(parcel, paidEventInfo);
        A2(parcel, 1);
    }
}
