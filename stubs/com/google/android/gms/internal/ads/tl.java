// Stand-in for a Play services ads initialization callback (R8-merged; kind 1 reports to MobileAdsManager).
package com.google.android.gms.internal.ads;

import android.os.Parcel;

import java.util.List;

import adsclient.MobileAdsManager;

public final class tl extends d5_2 implements u9_2 {
    public final int kind;
    public final Object owner;

    public tl(int kind, Object owner) {
        super("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void b(List statuses) {
        if (this.kind == 1) {
            ((MobileAdsManager) this.owner).onInitialized(statuses);
        }
    }

    @Override
    public boolean Q4(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            return false;
        }
        List statuses = data.createTypedArrayList(q9_2.CREATOR);
        e5_2.b(data);
        b(statuses);
        reply.writeNoException();
        return true;
    }
}
