// Stand-in for Play services SignInCoordinator: the connection to report to and the sign-in client.
package apiclients;

import java.util.Set;

import clients.ApiClient;

public class SignInHandler {
    public final ClientConnection connection;
    public final ApiClient signInClient;
    public Set scopes;

    public SignInHandler(ClientConnection connection, ApiClient signInClient) {
        this.connection = connection;
        this.signInClient = signInClient;
    }
}
