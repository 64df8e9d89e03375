// Stand-in for a Play services ads internal result callback (l: the result arrived; release: drop it).
package com.google.android.gms.internal.ads;

public interface Xq {
    void l(Object result);

    void release();
}
