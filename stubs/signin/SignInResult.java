// Stand-in for Play services sign-in SignInResponse: a status and the resolve-account response.
package signin;

import common.ResolveAccountResponse;
import connection.ConnectionStatus;

public final class SignInResult {
    public final ConnectionStatus status;
    public final ResolveAccountResponse response;

    public SignInResult(ConnectionStatus status, ResolveAccountResponse response) {
        this.status = status;
        this.response = response;
    }
}
