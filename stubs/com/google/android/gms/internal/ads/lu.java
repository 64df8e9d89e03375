// Stand-in for the ads-embedded ExoPlayer media period queue update (n: the queued period ids).
package com.google.android.gms.internal.ads;

public final class lu {
    public final Du periods = new Du();

    public Du n() {
        return this.periods;
    }
}
