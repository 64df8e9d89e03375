// Stand-in for Media3 RtspClient (the same client as rtsp.PlayerState): session URI, credentials, pending requests by CSeq.
package rtsp;

import android.net.Uri;
import android.util.SparseArray;

public class RtspClient extends PlayerState {
    public Uri sessionUri;
    public String[] userInfo;
    public boolean authAttempted;
    public RtspMessages.AuthInfo authInfo;
    public base.Triple messageChannel;
    public final SparseArray<RtspRequest> pendingRequests = new SparseArray<>();
    public Exception error;

    public RtspClient(Uri uri, String userAgent) {
        super(uri, userAgent);
        sessionUri = RtspMessages.removeUserInfo(uri);
        userInfo = RtspMessages.parseUserInfo(uri);
        messageChannel = new base.Triple(0, null, this);
    }

    public static SparseArray<RtspRequest> pendingRequests(RtspClient client) {
        return client.pendingRequests;
    }

    public static MessageSender messageSender(RtspClient client) {
        return client.messageSender;
    }

    public static Uri getUri(RtspClient client) {
        return client.sessionUri;
    }

    public static void dispatchError(RtspClient client, Exception error) {
        client.error = error;
        if (client.listener != null) {
            client.listener.onError(error.getMessage(), error);
        }
    }
}
