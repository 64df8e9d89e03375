// Stand-in for the ads-embedded ExoPlayer analytics collector: F tracks the media period queue, I is
// the player; events are kept with their time.
package com.google.android.gms.internal.ads;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

public final class KD {
    public final O5_2 F = new O5_2();
    public final CD I = new CD();
    public final List<Object[]> events = new ArrayList<>();

    // The event time of now.
    public ED l() {
        return new ED(SystemClock.elapsedRealtime());
    }

    public synchronized void i(ED time, int eventId, Object event) {
        this.events.add(new Object[] {time, eventId, event});
    }

    // Downstream format changed.
    public void a(Integer windowIndex, xF period, uF loadData) {
        // Window and period are ignored; ExoPlayer's event time carries them.
        i(l(), 1004, loadData);
    }
}
