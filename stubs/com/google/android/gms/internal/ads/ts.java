// Stand-in for Google Play services ads' internal ts (minified name): the rewarded ad creator binder proxy.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.dynamic.WrappedObject;

public final class ts extends yc {
    public ts(IBinder binder, String descriptor, int unused) {
        super(binder, descriptor, unused);
    }

    // Transaction 1: context wrapper, ad unit id, request; the reply holds the ad's binder.
    public IBinder N2(WrappedObject context, String adUnitId, fo request) throws RemoteException {
        Parcel data = c0();
        data.writeStrongBinder(context);
        data.writeString(adUnitId);
        ad.c(data, request);
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(1, data, reply, 0);
            reply.readException();
            return reply.readStrongBinder();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
