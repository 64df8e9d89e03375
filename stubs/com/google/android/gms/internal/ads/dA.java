// Stand-in for the ads-shaded Tink Bytes (an immutable byte string, a).
package com.google.android.gms.internal.ads;

public final class dA {
    public final byte[] a;

    public dA(byte[] bytes) {
        this.a = bytes.clone();
    }
}
