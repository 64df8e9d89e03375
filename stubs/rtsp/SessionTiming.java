// Stand-in for Media3 RtspSessionTiming (the same class as rtsp.TrackRange).
package rtsp;

public class SessionTiming extends TrackRange {
    public static final SessionTiming DEFAULT = new SessionTiming(0, -9223372036854775807L);

    public SessionTiming(long startTimeMs, long stopTimeMs) {
        super(startTimeMs, stopTimeMs);
    }

    public static SessionTiming parse(String range) throws format.ParseException {
        long[] times = times(range);
        return new SessionTiming(times[0], times[1]);
    }
}
