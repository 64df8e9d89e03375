// Stand-in for the Play services ads pool flags (C a pool was created, D one was removed) reported per event.
package com.google.android.gms.internal.ads;

public final class Iq implements Cloneable {
    public boolean C;
    public boolean D;

    @Override
    public Iq clone() {
        try {
            return (Iq) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
