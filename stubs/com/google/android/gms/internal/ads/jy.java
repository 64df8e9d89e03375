// Stand-in for the ads-shaded Tink AesCmacKey.
package com.google.android.gms.internal.ads;

public final class jy {
    public final ly parameters;
    public final Sr keyBytes;
    public final dA outputPrefix;
    public final Integer idRequirement;

    public jy(ly parameters, Sr keyBytes, dA outputPrefix, Integer idRequirement) {
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }
}
