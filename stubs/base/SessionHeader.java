// Stand-in for Media3 RtspMessageUtil.RtspSessionHeader: the session id and its timeout.
package base;

public class SessionHeader extends header.Credentials {
    public SessionHeader(String sessionId, long timeoutMs) {
        super(sessionId, timeoutMs);
    }
}
