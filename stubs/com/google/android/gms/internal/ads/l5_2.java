// Stand-in for a Play services ads internal listener told of a broadcast with a state code (c).
package com.google.android.gms.internal.ads;

public class l5_2 {
    public int state;

    public void c(int state) {
        this.state = state;
    }
}
