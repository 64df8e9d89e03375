// Stand-in for the Play services ads IAdManager remote interface.
package v3;

import android.os.IInterface;
import android.os.RemoteException;

public interface K_2 extends IInterface {
    // Sets the full-screen content callback.
    void a1(s_2 callback) throws RemoteException;
}
