// Stand-in for a Play services ads grab-bag: a precondition check (V) and the trace span factory (h).
package com.google.android.gms.internal.ads;

public final class As {
    public static void V(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    // A new span of the given type for the named source.
    public static hr h(Object source, int type) {
        return new hr(source + ":" + type);
    }
}
