// Stand-in for a Play services ads component that runs its work on an executor (e).
package com.google.android.gms.internal.ads;

public final class If {
    public final nd e;

    public If(nd executor) {
        this.e = executor;
    }
}
