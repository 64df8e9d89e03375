// Stand-in for Media3 DecoderCounters: decoder event counts (synchronized on when read).
package com.google.android.gms.internal.ads;

/**
 * Lacks Media3's ensureUpdated(), which readers call first.
 */
public class MC {
    public int decoderInitCount;
    public int decoderReleaseCount;
    public int renderedOutputBufferCount;
    public int skippedOutputBufferCount;
    public int droppedBufferCount;
}
