// Stand-in for the ads-shaded Tink AesCmacParameters.Variant (T tink, U legacy, V crunchy, W no prefix).
package com.google.android.gms.internal.ads;

public final class Dw {
    public static final Dw T = new Dw("TINK");
    public static final Dw U = new Dw("LEGACY");
    public static final Dw V = new Dw("CRUNCHY");
    public static final Dw W = new Dw("NO_PREFIX");
    private final String name;

    private Dw(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
