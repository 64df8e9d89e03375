// Stand-in for the Play services ads pool access counter (C accessed, D count) reported per event.
package com.google.android.gms.internal.ads;

public final class Uq implements Cloneable {
    public boolean C;
    public int D;

    @Override
    public Uq clone() {
        try {
            return (Uq) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
