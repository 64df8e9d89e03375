// Stand-in for the ads-embedded ExoPlayer AudioAttributes (usage and content type).
package com.google.android.gms.internal.ads;

public final class rA {
    public final int usage;
    public final int contentType;

    public rA(int usage, int contentType) {
        this.usage = usage;
        this.contentType = contentType;
    }
}
