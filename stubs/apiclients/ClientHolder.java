// Stand-in for Play services GoogleApiManager's per-API client holder: keeps the last failure.
package apiclients;

import connection.ConnectionStatus;

public class ClientHolder {
    public ConnectionStatus lastFailure;

    public void onConnectionFailed(ConnectionStatus status, Exception cause) {
        lastFailure = status;
    }
}
