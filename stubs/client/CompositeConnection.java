// Stand-in for Play services CompositeGoogleApiClient: joins the local and remote client results.
package client;

import android.os.Bundle;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import connection.ConnResult;
import connection.ConnectionCallbacks;

public class CompositeConnection {
    public final Lock lock = new ReentrantLock();
    public final ConnectionCallbacks callbacks;
    public Bundle connectionHint;
    public ConnResult localResult;
    public ConnResult remoteResult;
    public boolean suspended;
    public boolean connected;

    public CompositeConnection(ConnectionCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    /** Reports the connection once both sides have a result; call with the lock held. */
    public static void tryFinish(CompositeConnection connection) {
        ConnResult local = connection.localResult;
        ConnResult remote = connection.remoteResult;
        if (local == null || remote == null) {
            return;
        }
        connection.connected = local.isSuccess() && remote.isSuccess();
    }

    public static void handleSuspension(CompositeConnection connection, int cause) {
        connection.callbacks.onConnectionSuspended(cause);
    }
}
