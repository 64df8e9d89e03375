// Stand-in for the ads-shaded Volley VolleyError.
package com.google.android.gms.internal.ads;

public class o3_2 extends Exception {
    public o3_2(String message) {
        super(message);
    }
}
