// Stand-in for the Play services ads IInitializationCallback binder proxy.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

public final class t9_2 extends c5_2 implements u9_2 {
    public t9_2(IBinder binder, String descriptor, int unused) {
        super(binder, descriptor, unused);
    }

    @Override
    public void b(List statuses) {
        Parcel data = a2();
        data.writeTypedList(statuses);
        i4(data, 1);
    }
}
