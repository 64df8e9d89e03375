// Stand-in for Play services' MessengerIpcClient request failure.
package messaging;

public class MessengerException extends Exception {
    public MessengerException(String message, Throwable cause) {
        super(message, cause);
    }
}
