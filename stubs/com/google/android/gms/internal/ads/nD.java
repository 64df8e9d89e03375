// Stand-in for an ads-embedded ExoPlayer analytics collector event (c: the collector).
package com.google.android.gms.internal.ads;

public final class nD {
    public final KD c;

    public nD(KD collector) {
        this.c = collector;
    }
}
