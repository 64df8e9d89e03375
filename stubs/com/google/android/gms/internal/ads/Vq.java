// Stand-in for the Play services ads preload pool stats (a created, c last access, d accesses, e/f valid/stale entries).
package com.google.android.gms.internal.ads;

public final class Vq {
    public final long a = System.currentTimeMillis();
    public final Uq b = new Uq();
    public long c;
    public int d;
    public int e;
    public int f;
}
