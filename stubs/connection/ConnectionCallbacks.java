// Stand-in for Play services GoogleApiClient.ConnectionCallbacks.
package connection;

import android.os.Bundle;

public interface ConnectionCallbacks {
    void onConnected(Bundle hint);

    void onConnectionSuspended(int cause);
}
