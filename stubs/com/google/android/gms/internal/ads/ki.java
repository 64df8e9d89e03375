// Stand-in for the ads-embedded ExoPlayer Subtitle (a: event count, x: event time, y: cues at a time).
package com.google.android.gms.internal.ads;

import java.util.List;

public interface ki {
    int a();

    long x(int index);

    List y(long timeUs);
}
