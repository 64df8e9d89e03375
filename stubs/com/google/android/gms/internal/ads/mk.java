// Stand-in for a Play services ads queued ad request.
package com.google.android.gms.internal.ads;

public final class mk {
    public final String adUnitId;

    public mk(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
