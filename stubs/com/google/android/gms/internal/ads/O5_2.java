// Stand-in for the ads-embedded ExoPlayer media period queue tracker (C period, D queue, F current,
// G playing, H reading).
package com.google.android.gms.internal.ads;

public final class O5_2 {
    public Object C;
    public Object D;
    public Object F;
    public Object G;
    public Object H;
    public Object timeline;

    // The current period: the playing one, else the first in the queue.
    public static xF w(CD player, ou queue, xF playing, hd period) {
        // Ignores player and period; ExoPlayer matches queue to the player's period.
        if (playing != null) {
            return playing;
        }
        return queue == null || queue.isEmpty() ? null : (xF) queue.get(0);
    }

    // The timeline changed.
    public void z(Object timeline) {
        this.timeline = timeline;
    }
}
