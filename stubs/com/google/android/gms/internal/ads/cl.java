// Stand-in for a Play services ads internal event/runnable (R8-merged; kind picks the role). The
// ad-internal jobs are not rebuilt, so running it does nothing.
package com.google.android.gms.internal.ads;

public final class cl implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;
    public final Object c;

    public cl(ED time, j0_2 format, NC evaluation) {
        this.kind = 0;
        this.a = time;
        this.b = format;
        this.c = evaluation;
    }

    public cl(int kind, Object owner) {
        this.kind = kind;
        this.a = owner;
        this.b = null;
        this.c = null;
    }

    @Override
    public void run() {
    }
}
