// Stand-in for Media3 RtspMediaPeriod.RtpLoadInfo: a track's URI and its RTP loader.
package rtsp;

import android.net.Uri;

public class TrackLoadInfo {
    public final TrackSource track;
    public final RtpSource rtpSource = new RtpSource();

    public TrackLoadInfo(TrackSource track) {
        this.track = track;
    }

    public Uri getUri() {
        return track.uri;
    }
}
