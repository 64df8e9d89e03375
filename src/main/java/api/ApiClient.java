package api;

import ha.u_2;
import ha.w_2;

/** Builds the provider sign-in form (user name and password). */
public class ApiClient {

    public static w_2 buildLoginRequest(String username, String password) {
        u_2 builder = new u_2();
        builder.p(w_2.f);
        builder.b("username", username);
        builder.b("password", password);
        return builder.d();
    }
}
