// Stand-in for the Play services ads preload pool configuration (E name, F pools, G entries per pool,
// H entry lifetime in seconds, L eviction strategy 1 oldest, 2 least recently used, 3 fewest accesses).
package com.google.android.gms.internal.ads;

public final class Kq {
    public final String E;
    public final int F;
    public final int G;
    public final int H;
    public final int L;

    public Kq(String name, int pools, int entries, int lifetimeSeconds, int strategy) {
        this.E = name;
        this.F = pools;
        this.G = entries;
        this.H = lifetimeSeconds;
        this.L = strategy;
    }
}
