// Stand-in for Media3 RtspSessionHeader (session id, timeout).
package header;

public class Credentials {
    public final Object sessionId;
    public final long timeoutMs;

    public Credentials(Object sessionId, long timeoutMs) {
        this.sessionId = sessionId;
        this.timeoutMs = timeoutMs;
    }
}
