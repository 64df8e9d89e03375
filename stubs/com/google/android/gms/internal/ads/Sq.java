// Stand-in for the ads-embedded ExoPlayer audio component listener (E: the player).
package com.google.android.gms.internal.ads;

public final class Sq {
    public Object E;
}
