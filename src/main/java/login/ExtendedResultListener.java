package login;

/** Result of a device-user login: progress first, then the response's account and server fields (code "1" on success). */
public interface ExtendedResultListener {
    void showProgress();

    void onLoginResponse(String code, String status, String msg,
                         String exp_date, int max_connections, String url,
                         String created_at, String message, String hosttmp,
                         String token, String bouquets, String message2,
                         boolean is_trial, String message3, int port, String httpsPort,
                         String message4, String hosttmp2, String rtmpPort,
                         String message5, int serverProtocol,
                         String timezone, String mediaUrl);
}
