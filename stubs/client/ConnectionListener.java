// Stand-in for Play services' internal API-client connection callbacks.
package client;

import android.os.Bundle;

import connection.ConnResult;

public interface ConnectionListener {
    void onClientConnected(Bundle hint);

    void onClientSuspended(int cause);

    void onClientFailed(ConnResult result);
}
