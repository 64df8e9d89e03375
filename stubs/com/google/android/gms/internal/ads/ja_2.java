// Stand-in for the Play services ads AdapterCreator binder stub: mediation adapters are not rebuilt,
// so it answers no transaction.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class ja_2 extends d5_2 implements la_2 {
    public static final String DESCRIPTOR = "com.google.android.gms.ads.internal.mediation.client.IAdapterCreator";

    public ja_2() {
        super(DESCRIPTOR);
    }

    public static la_2 R4(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof la_2) {
            return (la_2) local;
        }
        return new Proxy(binder);
    }

    @Override
    public boolean Q4(int code, Parcel data, Parcel reply) {
        return false;
    }

    static final class Proxy extends c5_2 implements la_2 {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR, 0);
        }
    }
}
