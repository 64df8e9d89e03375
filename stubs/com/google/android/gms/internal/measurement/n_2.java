// Stand-in for a value of the Play services measurement rule engine.
package com.google.android.gms.internal.measurement;

public interface n_2 {
}
