// Stand-in for the ads-embedded ExoPlayer player (C.S: its analytics collector).
package com.google.android.gms.internal.ads;

public final class XC {
    public final Internal C = new Internal();

    public static final class Internal {
        public final KD S = new KD();
    }
}
