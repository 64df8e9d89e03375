// Stand-in for the Play Store install-referrer service interface.
package com.google.android.gms.internal.measurement;

import android.os.IInterface;

public interface H_2 extends IInterface {
}
