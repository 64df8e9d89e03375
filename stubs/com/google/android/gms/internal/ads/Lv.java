// Stand-in for a Play services ads internal runnable (R8-merged; kind picks the job). The ad-internal
// jobs it stands for are not rebuilt, so running it does nothing.
package com.google.android.gms.internal.ads;

public final class Lv implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public Lv(Object owner, int kind, Object argument) {
        this.kind = kind;
        this.a = owner;
        this.b = argument;
    }

    public Lv(int kind, Object owner, Object argument, boolean unused) {
        this(owner, kind, argument);
    }

    @Override
    public void run() {
    }
}
