// Stand-in for the Play Core overlay display service binder proxy.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class gt extends c5_2 implements jt {
    public gt(IBinder binder) {
        super(binder, "com.google.android.play.core.lmd.protocol.IOverlayDisplayService", 0);
    }

    // Sends a one-way request.
    public void H4(Parcel data, int code) throws RemoteException {
        i4(data, code);
    }
}
