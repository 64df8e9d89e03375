// Stand-in for the ads-shaded Tink AesGcmParameters (a: key size in bytes, b: variant).
package com.google.android.gms.internal.ads;

public final class Kw {
    public final int a;
    public final jw b;

    public Kw(int keySize, jw variant) {
        this.a = keySize;
        this.b = variant;
    }

    // Whether keys of these parameters need an id.
    public boolean a() {
        return this.b != jw.M;
    }
}
