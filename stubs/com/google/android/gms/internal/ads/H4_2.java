// Stand-in for a Play services ads internal listener told of a broadcast (c).
package com.google.android.gms.internal.ads;

public class H4_2 {
    public int received;

    public void c() {
        this.received++;
    }
}
