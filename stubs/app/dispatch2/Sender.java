// Stand-in for Media3 MediaSession.ControllerCb: sends a result to a controller.
package app.dispatch2;

import android.os.RemoteException;

public interface Sender {
    void send(int sequence, app.media.Payload payload) throws RemoteException;
}
