// Stand-in for Media3 RtspTrackTiming: a track URI with its first RTP timestamp and sequence number.
package rtsp;

import android.net.Uri;

public class TrackUri {
    public final long rtpTimestamp;
    public final int sequenceNumber;
    public final Uri uri;

    public TrackUri(long rtpTimestamp, int sequenceNumber, Uri uri) {
        this.rtpTimestamp = rtpTimestamp;
        this.sequenceNumber = sequenceNumber;
        this.uri = uri;
    }
}
