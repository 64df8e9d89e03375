// Stand-in for the ads-shaded Tink AesGcmParameters.Variant (K tink, L crunchy, M no prefix).
package com.google.android.gms.internal.ads;

public final class jw {
    public static final jw K = new jw("TINK");
    public static final jw L = new jw("CRUNCHY");
    public static final jw M = new jw("NO_PREFIX");
    private final String name;

    private jw(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
