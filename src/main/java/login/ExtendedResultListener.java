/*
 * Bridges two listener shapes. The sign-in task calls the inherited onStart and onUserInfo, and
 * the defaults here turn them into showProgress and onLoginResponse, so an implementer writes only
 * the login-named pair.
 */
package login;

/** Result of a device-user login: progress first, then the response's account and server fields (code "1" on success). */
public interface ExtendedResultListener extends listeners.ExtendedResultListener {
    void showProgress();

    /**
     * Parameters are filled by position from onUserInfo, not by name: for example, code receives
     * the request's status and max_connections receives auth.
     */
    void onLoginResponse(String code, String status, String msg,
                         String exp_date, int max_connections, String url,
                         String created_at, String message, String hosttmp,
                         String token, String bouquets, String message2,
                         boolean is_trial, String message3, int port, String httpsPort,
                         String message4, String hosttmp2, String rtmpPort,
                         String message5, int serverProtocol,
                         String timezone, String mediaUrl);

    /** The sign-in task (AsyncJsonFetch) reports through listeners.ExtendedResultListener: hand on. */
    @Override
    default void onStart() {
        showProgress();
    }

    @Override
    default void onUserInfo(String status, String username, String password, String message, int auth,
                            String accountStatus, String expDate, String isTrial, String activeConnections,
                            String createdAt, String maxConnections, String allowedFormats, boolean xui,
                            String version, int revision, String url, String port, String httpsPort,
                            String serverProtocol, String rtmpPort, int timestampNow, String timeNow,
                            String timezone) {
        // All 23 values pass in their incoming order, so the three ints and the boolean land in
        // the int and boolean slots.
        onLoginResponse(status, username, password, message, auth, accountStatus, expDate, isTrial,
                activeConnections, createdAt, maxConnections, allowedFormats, xui, version, revision, url, port,
                httpsPort, serverProtocol, rtmpPort, timestampNow, timeNow, timezone);
    }
}
