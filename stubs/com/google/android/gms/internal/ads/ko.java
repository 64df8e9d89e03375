// Stand-in for a Play services ads internal component built from an Sk.
package com.google.android.gms.internal.ads;

public final class ko {
    public final Sk source;

    public ko(Sk source) {
        this.source = source;
    }
}
