// Stand-in for the Play services ads FutureCallback (b: success, r: failure).
package com.google.android.gms.internal.ads;

public interface Kv {
    void b(Object result);

    void r(Throwable failure);
}
