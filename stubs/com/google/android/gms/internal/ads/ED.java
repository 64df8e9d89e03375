// Stand-in for the ads-embedded ExoPlayer AnalyticsListener.EventTime.
package com.google.android.gms.internal.ads;

public final class ED {
    public final long realtimeMs;

    public ED(long realtimeMs) {
        this.realtimeMs = realtimeMs;
    }
}
