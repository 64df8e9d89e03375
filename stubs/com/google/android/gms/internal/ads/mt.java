// Stand-in for the Play Core overlay show request (window token, session token, gravity, margin, width, app id).
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public final class mt {
    public final IBinder a;
    public final String b;
    public final int c;
    public final float d;
    public final int e;
    public final String f;

    public mt(IBinder windowToken, String sessionToken, int gravity, float verticalMargin, int widthPx, String appId) {
        this.a = windowToken;
        this.b = sessionToken;
        this.c = gravity;
        this.d = verticalMargin;
        this.e = widthPx;
        this.f = appId;
    }
}
