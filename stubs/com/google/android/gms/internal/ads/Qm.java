// Stand-in for the Play services ads mediation adapter info (a: adapter name).
package com.google.android.gms.internal.ads;

public final class Qm {
    public final String a;

    public Qm(String adapterName) {
        this.a = adapterName;
    }
}
