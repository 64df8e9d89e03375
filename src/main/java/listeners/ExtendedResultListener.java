/*
 * Implemented by callers of a sign-in request, which receive the decoded account in one call after
 * onStart.
 */
package listeners;

/** Result of a sign-in request: the account's user_info and server_info fields, status "1" on success. */
public interface ExtendedResultListener {
    void onStart();

    /**
     * Only auth, revision and timestampNow arrive as ints and xui as a boolean; every other value,
     * ports and counts included, is a string.
     */
    void onUserInfo(String status, String username, String password, String message, int auth, String accountStatus,
                    String expDate, String isTrial, String activeConnections, String createdAt, String maxConnections,
                    String allowedFormats, boolean xui, String version, int revision, String url, String port,
                    String httpsPort, String serverProtocol, String rtmpPort, int timestampNow, String timeNow,
                    String timezone);
}
