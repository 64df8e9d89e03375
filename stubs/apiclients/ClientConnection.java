// Stand-in for Play services GoogleApiManager's client connection: client, key, scopes and account accessor.
package apiclients;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import clients.ApiClient;
import common.AccountAccessor;
import connection.ConnectionStatus;

public class ClientConnection {
    public final Manager manager;
    public final ApiClient client;
    public final Object apiKey;
    public boolean ready;
    public AccountAccessor accountAccessor;
    public Set scopes;

    public ClientConnection(Manager manager, ApiClient client, Object apiKey) {
        this.manager = manager;
        this.client = client;
        this.apiKey = apiKey;
    }

    public void onFailure(ConnectionStatus status) {
        ClientHolder holder = manager.clients.get(apiKey);
        if (holder != null) {
            holder.onConnectionFailed(status, null);
        }
    }

    /** The manager's registered client holders by API key. */
    public static class Manager {
        public final Map<Object, ClientHolder> clients = new HashMap<>();
    }
}
