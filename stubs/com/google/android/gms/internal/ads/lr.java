// Stand-in for the Play services ads trace collector: a() records a finished span, h() flushes them to the log.
package com.google.android.gms.internal.ads;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class lr {
    private final List<hr> spans = new ArrayList<>();

    public synchronized void a(hr span) {
        this.spans.add(span);
    }

    public synchronized void h() {
        for (hr span : this.spans) {
            Log.d("Ads", "trace " + span.name + (span.success ? " ok" : " failed"));
        }
        this.spans.clear();
    }
}
