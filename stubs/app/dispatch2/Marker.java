// Stand-in for Media3 MediaSessionImpl.RemoteControllerTask: delivers to a controller callback.
package app.dispatch2;

import android.os.RemoteException;

public interface Marker {
    void deliver(Sender sender, int sequence) throws RemoteException;
}
