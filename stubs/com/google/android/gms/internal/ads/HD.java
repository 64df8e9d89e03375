// Stand-in for an ads-embedded ExoPlayer analytics event (audio input format changed).
package com.google.android.gms.internal.ads;

public final class HD {
    public final ED time;
    public final j0_2 format;
    public final NC evaluation;

    public HD(ED time, j0_2 format, NC evaluation) {
        this.time = time;
        this.format = format;
        this.evaluation = evaluation;
    }
}
