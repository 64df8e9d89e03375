// Stand-in for Play services GoogleApiClient's connecting state: sign-in services are not rebuilt, so it fails at once.
package client;

import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.locks.Lock;

import api.ApiDescriptor;
import connection.ConnResult;

public final class ConnectingState implements ClientState {
    public final ClientStateMachine owner;
    public final Object settings;
    public final Object apiOptions;
    public final Object availability;
    public final Object clientBuilder;
    public final Lock lock;
    public final Context context;
    public ConnResult result;

    public ConnectingState(ClientStateMachine owner, Object settings, Object apiOptions, Object availability, Object clientBuilder, Lock lock, Context context) {
        this.owner = owner;
        this.settings = settings;
        this.apiOptions = apiOptions;
        this.availability = availability;
        this.clientBuilder = clientBuilder;
        this.lock = lock;
        this.context = context;
    }

    @Override
    public void begin() {
        onStateFailed(new ConnResult(16), null, false);
    }

    @Override
    public void startConnecting() {
    }

    @Override
    public void connect() {
    }

    @Override
    public boolean disconnect() {
        return true;
    }

    /**
     * This and onStateFailed only store the result; Play services' connecting state tracks each
     * pending client and moves the owner to a new state.
     */
    @Override
    public void onStateConnected(Bundle hint) {
        result = ConnResult.SUCCESS;
    }

    @Override
    public void onStateSuspended(int cause) {
    }

    @Override
    public void onStateFailed(ConnResult failure, ApiDescriptor api, boolean fromIntent) {
        result = failure;
    }
}
