// Stand-in for the Play services ads device state holder (G: its handler, charging: the power state).
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

public final class kp {
    public final Object G = new Handler(Looper.getMainLooper());
    public volatile boolean charging;
}
