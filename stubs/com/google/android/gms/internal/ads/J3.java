// Stand-in for a Play services ads internal factory (z() makes a new instance).
package com.google.android.gms.internal.ads;

public final class J3 {
    public static J3 z() {
        return new J3();
    }
}
