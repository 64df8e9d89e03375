// Stand-in for a Play services ads loaded resource that is released with l().
package com.google.android.gms.internal.ads;

public class Q5_2 {
    public boolean released;

    public void l() {
        this.released = true;
    }
}
