// Stand-in for Play services GoogleApiClient's internal state (disconnected, connecting, connected).
package client;

import android.os.Bundle;

import api.ApiDescriptor;
import connection.ConnResult;

public interface ClientState {
    void begin();

    void startConnecting();

    void connect();

    boolean disconnect();

    void onStateConnected(Bundle hint);

    void onStateSuspended(int cause);

    void onStateFailed(ConnResult result, ApiDescriptor api, boolean fromIntent);
}
