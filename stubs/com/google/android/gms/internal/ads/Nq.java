// Stand-in for the Play services ads preload pool key (ad unit and format).
package com.google.android.gms.internal.ads;

import java.util.Objects;

public final class Nq {
    public final String adUnitId;
    public final String format;

    public Nq(String adUnitId, String format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Nq && Objects.equals(((Nq) o).adUnitId, this.adUnitId) && Objects.equals(((Nq) o).format, this.format);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.adUnitId, this.format);
    }
}
