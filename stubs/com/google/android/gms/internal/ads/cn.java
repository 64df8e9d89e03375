// Stand-in for the Play services ads native ad asset extractor (a: a future of the asset). Native
// ads are not served, so it fails at once.
package com.google.android.gms.internal.ads;

public final class cn {
    public pd a(pq view, kq spec) {
        pd result = new pd();
        result.c(new IllegalStateException("No native ad asset is available."));
        return result;
    }
}
