// Stand-in for a number value of the Play services measurement rule engine.
package com.google.android.gms.internal.measurement;

public final class g implements n_2 {
    public final Double C;

    public g(Double value) {
        this.C = value;
    }
}
