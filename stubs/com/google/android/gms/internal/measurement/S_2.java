// Stand-in for the Play services measurement result receiver: gets a call's answer as a Bundle.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface S_2 {
    void c0(Bundle result) throws RemoteException;
}
