// Stand-in for the Play services ads overlay display event (a: status code, b: session token).
package com.google.android.gms.internal.ads;

public final class nt {
    public final int a;
    public final String b;

    public nt(int status, String token) {
        this.a = status;
        this.b = token;
    }
}
