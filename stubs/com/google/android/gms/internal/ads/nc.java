// Stand-in for a Play services ads binder interface that the ad service factory returns (no ads are served).
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface nc extends IInterface {
}
