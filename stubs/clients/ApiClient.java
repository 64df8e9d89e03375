// Stand-in for Play services Api.Client: the sign-in services are not rebuilt, so a client never connects.
package clients;

import java.util.Collections;
import java.util.Set;

import common.AccountAccessor;

public class ApiClient {
    public boolean connected;

    public boolean requiresSignIn() {
        return false;
    }

    public Set getScopes() {
        return Collections.emptySet();
    }

    public void getRemoteService(AccountAccessor accessor, Set scopes) {
    }

    public void disconnect(String reason) {
        connected = false;
    }

    public void disconnect() {
        connected = false;
    }

    public void shutdown() {
        connected = false;
    }
}
