// Stand-in for the Play Store install-referrer service proxy: calls go to the service's binder as transactions.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;

import com.google.android.gms.internal.ads.c5_2;

public final class J_2 extends c5_2 implements H_2 {
    public J_2(IBinder binder) {
        super(binder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService", 0);
    }
}
