// Stand-in for the Play services ads IInitializationCallback binder interface.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

import java.util.List;

public interface u9_2 extends IInterface {
    // Called once the SDK is initialized, with the status (q9_2) of each adapter.
    void b(List statuses);
}
