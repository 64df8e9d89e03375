// Stand-in for the Play services ads executors holder (a: background, f: main thread).
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

public final class od {
    public static final nd a = new nd(adsutil.AdsExecutors.background);
    public static final nd f = new nd(command -> new Handler(Looper.getMainLooper()).post(command));
}
