// Stand-in for the Play services ads exception of a failed signal append.
package com.google.android.gms.internal.ads;

public final class r4_2 extends Exception {
    public r4_2(String message) {
        super(message);
    }
}
