/*
 * Client side of an app event listener over an IBinder: onAppEvent writes the name and then the
 * data into the parcel from c0 and hands it to A2 with code 1.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.yc;

public final class AppEventListenerProxy extends yc implements AppEventListener {
    public AppEventListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAppEventListener", 0);
    }

    @Override
    public final void onAppEvent(String name, String data) {
        Parcel parcel = c0();
        parcel.writeString(name);
        parcel.writeString(data);
        A2(parcel, 1);
    }
}
