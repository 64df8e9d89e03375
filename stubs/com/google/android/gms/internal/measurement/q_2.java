// Stand-in for a function-call node of the Play services measurement rule engine: a function name and its arguments.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

public final class q_2 implements n_2 {
    public final String C;
    public final ArrayList D;

    public q_2(String name, ArrayList args) {
        this.C = name;
        this.D = args;
    }
}
