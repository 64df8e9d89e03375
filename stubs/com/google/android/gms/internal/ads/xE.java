// Stand-in for the ads-embedded ExoPlayer SilenceSkippingAudioProcessor (its state fields).
package com.google.android.gms.internal.ads;

public final class xE implements Bg {
    public int m;
    public bp n;
    public int o;
    public int p;
    public bp q;
}
