// Stand-in for a Play services ads preload pool: a holds the entries, b the capacity, d the stats;
// a() drops entries older than the lifetime.
package com.google.android.gms.internal.ads;

import java.util.Iterator;
import java.util.LinkedList;

public final class Hq {
    public final LinkedList a = new LinkedList();
    public final int b;
    public final int lifetimeMs;
    public final Vq d = new Vq();

    public Hq(int capacity, int lifetimeMs) {
        this.b = capacity;
        this.lifetimeMs = lifetimeMs;
    }

    public void a() {
        long now = System.currentTimeMillis();
        for (Iterator it = this.a.iterator(); it.hasNext(); ) {
            if (now - ((Lq) it.next()).d > this.lifetimeMs) {
                it.remove();
                this.d.f++;
            }
        }
    }
}
