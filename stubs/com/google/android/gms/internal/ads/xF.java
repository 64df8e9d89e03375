// Stand-in for the ads-embedded ExoPlayer MediaPeriodId.
package com.google.android.gms.internal.ads;

public final class xF {
    public final Object periodUid;

    public xF(Object periodUid) {
        this.periodUid = periodUid;
    }
}
