// Stand-in for Google Play services ads' internal yc (minified name): the base binder proxy; calls are really
// transacted on the binder given.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class yc implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public yc(IBinder binder, String descriptor, int unused) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    public final Parcel c0() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    // Callers declare no RemoteException, so a failed call surfaces unchecked.
    public final Parcel e0(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException e) {
            reply.recycle();
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
        }
    }

    public final void A2(Parcel data, int code) {
        e0(data, code).recycle();
    }
}
