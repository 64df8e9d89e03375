// Stand-in for a Play services ads native ad link spec (R: the timeout in seconds).
package com.google.android.gms.internal.ads;

public final class kq {
    public final long R;

    public kq(long timeoutSeconds) {
        this.R = timeoutSeconds;
    }
}
