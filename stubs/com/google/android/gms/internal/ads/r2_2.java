// Stand-in for the ads-embedded ExoPlayer WebVTT cue info (a: the cue, b/c: start and end in us).
package com.google.android.gms.internal.ads;

public final class r2_2 {
    public final Vh a;
    public final long b;
    public final long c;

    public r2_2(Vh cue, long startTimeUs, long endTimeUs) {
        this.a = cue;
        this.b = startTimeUs;
        this.c = endTimeUs;
    }
}
