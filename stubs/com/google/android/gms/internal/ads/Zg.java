// Stand-in for the ads-embedded ExoPlayer SonicAudioProcessor (its state fields).
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;
import java.nio.ShortBuffer;

public final class Zg implements Bg {
    public int b;
    public float c;
    public float d;
    public lg e;
    public lg f;
    public lg g;
    public lg h;
    public ByteBuffer k;
    public ShortBuffer l;
    public ByteBuffer m;
}
