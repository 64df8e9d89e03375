// Stand-in for the ads-embedded ExoPlayer AudioProcessor.AudioFormat (e: not set).
package com.google.android.gms.internal.ads;

public final class lg {
    public static final lg e = new lg(-1, -1, -1);
    public final int sampleRate;
    public final int channelCount;
    public final int encoding;

    public lg(int sampleRate, int channelCount, int encoding) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.encoding = encoding;
    }
}
