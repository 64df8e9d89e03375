// Stand-in for the Play services ads binder proxy base: sends calls to a remote binder as transactions.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class c5_2 implements IInterface {
    public final IBinder C;
    public final String D;

    public c5_2(IBinder binder, String descriptor, int unused) {
        this.C = binder;
        this.D = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.C;
    }

    public final Parcel a2() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.D);
        return data;
    }

    // Sends the call and returns the reply, with the remote exception (if any) already thrown.
    public final Parcel a4(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            this.C.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException | RemoteException e) {
            reply.recycle();
            // A RemoteException comes out wrapped in IllegalStateException; the Play services
            // proxy base declares and rethrows it.
            throw e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e);
        } finally {
            data.recycle();
        }
    }

    // a2 and a4 under the names the measurement proxies use.
    public final Parcel y0() {
        return a2();
    }

    public final Parcel i3(Parcel data, int code) {
        return a4(data, code);
    }

    public final void i4(Parcel data, int code) {
        a4(data, code).recycle();
    }
}
