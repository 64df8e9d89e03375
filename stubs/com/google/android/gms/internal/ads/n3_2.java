// Stand-in for the ads-shaded Volley Response.ErrorListener.
package com.google.android.gms.internal.ads;

public interface n3_2 {
    void d(o3_2 error);
}
