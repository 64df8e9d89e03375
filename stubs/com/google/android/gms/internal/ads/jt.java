// Stand-in for the Play Core overlay display service binder interface.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface jt extends IInterface {
}
