// Stand-in for the Play services ads SettableFuture.
package com.google.android.gms.internal.ads;

public final class T5_2 extends pd {
    // Completes without a value.
    public void d() {
        b(null);
    }
}
