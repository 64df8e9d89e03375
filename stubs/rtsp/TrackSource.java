// Stand-in for Media3 RtspMediaTrack: a playable media description with the URI of its control attribute.
package rtsp;

import android.net.Uri;

public class TrackSource {
    public final SessionHeaders headers;
    public final MediaTrack mediaDescription;
    public final Uri uri;

    public TrackSource(SessionHeaders headers, MediaTrack mediaDescription, Uri sessionUri) {
        this.headers = headers;
        this.mediaDescription = mediaDescription;
        String control = mediaDescription.attributes.get("control");
        Uri controlUri = control == null ? null : Uri.parse(control);
        // A control of "*" is appended like any relative path; Media3 maps it to the session URI.
        this.uri = control == null ? sessionUri : controlUri.isAbsolute() ? controlUri : Uri.withAppendedPath(sessionUri, control);
    }
}
