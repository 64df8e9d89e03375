// Stand-in for Play services ResolveAccountResponse: a status and the account accessor's binder.
package common;

import android.os.IBinder;

import connection.ConnectionStatus;

public final class ResolveAccountResponse {
    public final ConnectionStatus status;
    public final IBinder accessorBinder;

    public ResolveAccountResponse(ConnectionStatus status, IBinder accessorBinder) {
        this.status = status;
        this.accessorBinder = accessorBinder;
    }
}
