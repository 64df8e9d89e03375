// Stand-in for a Play services ads preload pool entry: d is when it was added; a reports pool events.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class Lq {
    public long d;
    public final Source a = new Source();

    public static final class Source {
        public final Reporter f = new Reporter();

        public Source d() {
            return this;
        }
    }

    // Keeps the pool event requests that would go to the ads server.
    public static final class Reporter {
        public final List<C6_2> sent = new ArrayList<>();

        public synchronized void N(C6_2 request) {
            this.sent.add(request);
        }
    }
}
