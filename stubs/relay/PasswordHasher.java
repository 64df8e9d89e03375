// Stand-in for the R8-merged Media3 RTSP listener class: the session/playback listener of an RTSP client
// (payload: the media period it reports to); fail/onError record the error for that period.
package relay;

public class PasswordHasher {
    public final int kind;
    public final Object payload;
    public String errorMessage;
    public Throwable error;

    public PasswordHasher(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    public void fail(String message, Throwable cause) {
        errorMessage = message;
        error = cause;
        if (payload instanceof rtsp.Session) {
            ((rtsp.Session) payload).error = cause != null ? cause : new base.StreamException(message);
        }
    }

    public void onError(String message, Throwable cause) {
        fail(message, cause);
    }
}
