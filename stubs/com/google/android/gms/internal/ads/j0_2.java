// Stand-in for the ads-embedded ExoPlayer Format.
package com.google.android.gms.internal.ads;

public final class j0_2 {
    public final String sampleMimeType;

    public j0_2(String sampleMimeType) {
        this.sampleMimeType = sampleMimeType;
    }
}
