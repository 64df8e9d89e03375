// Stand-in for the ads-shaded Tink AesGcmKey.
package com.google.android.gms.internal.ads;

public final class Iw {
    public final Kw parameters;
    public final Sr keyBytes;
    public final dA outputPrefix;
    public final Integer idRequirement;

    /**
     * Stores its arguments unchecked; Tink's builder rejects a mismatched key size or id.
     */
    public Iw(Kw parameters, Sr keyBytes, dA outputPrefix, Integer idRequirement) {
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }
}
