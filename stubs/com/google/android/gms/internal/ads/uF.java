// Stand-in for the ads-embedded ExoPlayer MediaLoadData.
package com.google.android.gms.internal.ads;

public final class uF {
    public final int dataType;

    public uF(int dataType) {
        this.dataType = dataType;
    }
}
