// Stand-in for the Play services cloud-messaging Messenger wrapper: a Messenger over a service's binder.
package ipc;

import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;

public final class BinderMessenger {
    public final Messenger messenger;

    public BinderMessenger(IBinder binder) throws RemoteException {
        this.messenger = new Messenger(binder);
    }
}
