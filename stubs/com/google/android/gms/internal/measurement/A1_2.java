// Stand-in for Play services measurement rule-engine helpers: argument checks and number conversion.
package com.google.android.gms.internal.measurement;

import app.dispatch3.Database;

public final class A1_2 {
    public static void i(Database scope) {
        if (scope == null) {
            throw new IllegalArgumentException("Scope is null");
        }
    }

    // A number as an int, truncated toward zero; NaN and infinities give 0.
    public static int k(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return 0;
        }
        return (int) value;
    }
}
