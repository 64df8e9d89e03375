// Stand-in for a Play services ads internal component built from a ko and a value.
package com.google.android.gms.internal.ads;

public final class oo {
    public final ko a;
    public final Object b;

    public oo(ko a, Object b) {
        this.a = a;
        this.b = b;
    }
}
