// Stand-in for Media3 RtspMediaPeriod.RtspLoaderWrapper: a track of the period with its load info.
package rtsp;

public class Track {
    public final Session session;
    public final TrackLoadInfo loadInfo;
    public final int trackId;
    public boolean canceled;
    public boolean started;

    /**
     * Ignores rtpFactory, which Media3 uses to build the track's loader.
     */
    public Track(Session session, TrackSource source, int trackId, Object rtpFactory) {
        this.session = session;
        this.loadInfo = new TrackLoadInfo(source);
        this.trackId = trackId;
    }

    public void start() {
        started = true;
    }
}
