// Stand-in for a variable scope of the Play services measurement rule engine; a clone keeps its own copy of the values.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;

public class c_2 implements Cloneable {
    public HashMap<String, Object> values = new HashMap<>();

    @Override
    public c_2 clone() {
        try {
            c_2 copy = (c_2) super.clone();
            copy.values = new HashMap<>(this.values);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
