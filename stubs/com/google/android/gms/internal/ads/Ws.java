// Stand-in for the Play services internal Handler: a plain Handler on the given looper.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

public class Ws extends Handler {
    public final int kind;

    public Ws(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
    }
}
