// Stand-in for a Play services ads result receiver (p: takes the request and two strings).
package com.google.android.gms.internal.ads;

public interface nh {
    void p(ac request, String first, String second);
}
