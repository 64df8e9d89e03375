// Stand-in for the ads-embedded ExoPlayer Player (k0: its current timeline).
package com.google.android.gms.internal.ads;

public final class CD {
    public Object timeline;

    public Object k0() {
        return this.timeline;
    }
}
