// Stand-in for the Play services ads native ad asset loader (b extractor, c executor, e scheduler).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class jn {
    public final cn b = new cn();
    public final Executor c;
    public final ScheduledExecutorService e;

    public jn(Executor executor, ScheduledExecutorService scheduler) {
        this.c = executor;
        this.e = scheduler;
    }
}
