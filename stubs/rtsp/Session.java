// Stand-in for Media3 RtspMediaPeriod: its track loaders, seek state and timeline callback.
package rtsp;

import java.util.ArrayList;
import java.util.List;

public class Session {
    public final List<Track> loaders = new ArrayList<>();
    public final List<TrackLoadInfo> selectedLoadInfos = new ArrayList<>();
    public final callback.ResultCallback timelineCallback = new callback.ResultCallback(0, new TrackState());
    public Object rtpFactory;
    public boolean prepared;
    public boolean seekRequested;
    public boolean loadingPaused;
    public long requestedSeekPositionUs = -9223372036854775807L;
    public long pendingSeekPositionUs = -9223372036854775807L;
    public long pendingResumePositionUs = -9223372036854775807L;
    public Throwable error;

    public static long getPendingResumePositionUs(Session session) {
        return session.pendingResumePositionUs;
    }

    public static long getPendingSeekPositionUs(Session session) {
        return session.pendingSeekPositionUs;
    }

    public static long getRequestedSeekPositionUs(Session session) {
        return session.requestedSeekPositionUs;
    }

    public static List<TrackLoadInfo> getSelectedLoadInfos(Session session) {
        return session.selectedLoadInfos;
    }

    public static callback.ResultCallback getTimelineCallback(Session session) {
        return session.timelineCallback;
    }

    public static boolean isSeeking(Session session) {
        return session.pendingSeekPositionUs != -9223372036854775807L;
    }

    public static void markPrepared(Session session) {
        session.prepared = true;
        session.pendingResumePositionUs = -9223372036854775807L;
    }

    public static void resetSeek(Session session) {
        session.requestedSeekPositionUs = -9223372036854775807L;
        session.pendingSeekPositionUs = -9223372036854775807L;
    }

    public static void resumeLoading(Session session) {
        session.loadingPaused = false;
    }

    /**
     * Only records the position here; Media3's period also asks the RTSP client to seek.
     */
    public void seekTo(long positionUs) {
        requestedSeekPositionUs = positionUs;
        pendingSeekPositionUs = positionUs;
    }
}
