// Stand-in for the Play services ads IAdapterCreator binder interface (mediation adapters are not rebuilt).
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface la_2 extends IInterface {
}
