/*
 * Delegates entirely to AppController.buildCredentialsRequest, giving callers one static entry
 * point for building the sign-in request.
 */
package api;

import app.main.AppController;
import network.ApiRequest;

/** Builds the provider sign-in form (user name and password). */
public class ApiClient {

    public static ApiRequest buildLoginRequest(String username, String password) {
        return AppController.buildCredentialsRequest(username, password);
    }
}
