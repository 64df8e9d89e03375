// Stand-in for the ads-embedded ExoPlayer MediaSourceEventListener (a: downstream format changed).
package com.google.android.gms.internal.ads;

public interface BF {
    void a(int windowIndex, xF period, uF loadData);
}
