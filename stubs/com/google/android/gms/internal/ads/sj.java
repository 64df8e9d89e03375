// Stand-in for a Play services ads internal component (e: the value oo is built with).
package com.google.android.gms.internal.ads;

public final class sj {
    public final Object e;

    public sj(Object e) {
        this.e = e;
    }
}
