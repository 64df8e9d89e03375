// Stand-in for the Play services ads CSI/trace exporter (a source, c sampler, d sink).
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class Ar {
    public final Object a;
    public final Sampler c = new Sampler();
    public final Sink d = new Sink();

    public Ar(Object source) {
        this.a = source;
    }

    public static final class Sampler {
        // Whether the named trace is reported.
        public boolean k(String name) {
            return name != null && !name.isEmpty();
        }
    }

    public static final class Sink {
        public void b(String span) {
            Log.d("Ads", "trace " + span);
        }
    }
}
