// Stand-in for an ads-embedded ExoPlayer comparator (R8-merged; kind 1 orders WebVTT cue infos by start time).
package com.google.android.gms.internal.ads;

import java.util.Comparator;

public final class s2_2 implements Comparator {
    public final int kind;

    public s2_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Long.compare(((r2_2) first).b, ((r2_2) second).b);
    }
}
