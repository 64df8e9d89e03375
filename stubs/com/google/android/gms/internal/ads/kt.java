// Stand-in for the Play Core overlay dismiss request (a: session token, b: app id).
package com.google.android.gms.internal.ads;

public final class kt {
    public final String a;
    public final String b;

    public kt(String sessionToken, String appId) {
        this.a = sessionToken;
        this.b = appId;
    }
}
