// Stand-in for Play services IAccountAccessor binder proxy: wraps a remote binder.
package common;

import android.os.IBinder;

public final class AccountAccessorProxy implements AccountAccessor {
    public final IBinder remote;
    public final String descriptor;
    public final int kind;

    public AccountAccessorProxy(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
