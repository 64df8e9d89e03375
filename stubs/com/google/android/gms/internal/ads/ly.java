// Stand-in for the ads-shaded Tink AesCmacParameters (a: key size in bytes, c: variant).
package com.google.android.gms.internal.ads;

public final class ly {
    public final int a;
    public final Dw c;

    public ly(int keySize, Dw variant) {
        this.a = keySize;
        this.c = variant;
    }

    // Whether keys of these parameters need an id.
    public boolean a() {
        return this.c != Dw.W;
    }
}
