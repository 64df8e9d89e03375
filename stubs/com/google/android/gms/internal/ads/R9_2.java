// Stand-in for the Play services ads JavaScript engine; t() marks it to be destroyed once unused.
package com.google.android.gms.internal.ads;

public class R9_2 {
    public boolean destroyable;

    public void t() {
        this.destroyable = true;
    }
}
