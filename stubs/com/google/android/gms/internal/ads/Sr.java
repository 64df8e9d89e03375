// Stand-in for the ads-shaded Tink SecretBytes (D: the key bytes).
package com.google.android.gms.internal.ads;

public final class Sr {
    public final Object D;

    public Sr(dA bytes) {
        this.D = bytes;
    }
}
