// Stand-in for Media3 RtspClient's session state (the same class as rtsp.RtspClient): state (-1 idle, 0 init,
// 1 ready, 2 playing), session id and timeout, keep-alive timer, pending seek, listeners and the request sender.
package rtsp;

import android.net.Uri;

public class PlayerState {
    public int state = -1;
    public Uri uri;
    public String sessionId;
    public long sessionTimeoutMs = 60000;
    public SessionTimer keepAliveTimer;
    public long pendingSeekPositionUs = -9223372036854775807L;
    public boolean seekPending;
    public boolean timelineReady;
    public relay.PasswordHasher listener;
    public relay.PasswordHasher sessionListener;
    public final MessageSender messageSender = new MessageSender();
    public MessageWriter channel;
    public String userAgent;
    public int nextCseq;

    public PlayerState(Uri uri, String userAgent) {
        this.uri = uri;
        this.userAgent = userAgent;
    }

    /** Sends SETUP for the next track once the session is set up (the stand-in keeps the requests it sent). */
    public void continueSetup() {
        messageSender.send(10, uri, sessionId);
    }

    public void seekTo(long positionMs) {
        pendingSeekPositionUs = positionMs * 1000;
        messageSender.send(6, uri, sessionId);
    }

    /** Media3 RtspClient.MessageSender: builds requests and writes them to the channel. */
    public class MessageSender {
        public RtspRequest lastRequest;

        public RtspRequest send(int method, Uri requestUri, String session) {
            RtspHeaders headers = new helper.ValueBuilder(userAgent, nextCseq++, session).build();
            lastRequest = new RtspRequest(requestUri, method, headers, "");
            if (channel != null) {
                java.util.List<String> lines = new java.util.ArrayList<>();
                lines.add(RtspMessages.methodName(method) + " " + requestUri + " RTSP/1.0");
                for (int i = 0; i + 1 < headers.namesAndValues().size(); i += 2) {
                    lines.add(headers.namesAndValues().get(i) + ": " + headers.namesAndValues().get(i + 1));
                }
                lines.add("");
                lines.add("");
                channel.send(lines);
            }
            return lastRequest;
        }

        public void sendOptionsRequest(Uri requestUri, String session) {
            send(4, requestUri, session);
        }

        public void sendDescribe(Uri requestUri, String session) {
            send(2, requestUri, session);
        }

        public void retryLastRequest() {
            // With no last request this does nothing, where Media3 throws; the last request's
            // other headers are not carried over, as Media3 does.
            if (lastRequest != null) {
                send(lastRequest.method, lastRequest.uri, sessionId);
            }
        }
    }
}
