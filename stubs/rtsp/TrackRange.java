// Stand-in for Media3 RtspSessionTiming: the npt range of a session ("npt=0-10.5"; "now" or no end is live).
package rtsp;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TrackRange {
    public static final TrackRange DEFAULT = new TrackRange(0, -9223372036854775807L);
    private static final Pattern RANGE = Pattern.compile("npt[:=]([.\\d]+|now)\\s?-\\s?([.\\d]+)?");

    public final long startTimeMs;
    public final long stopTimeMs;

    public TrackRange(long startTimeMs, long stopTimeMs) {
        this.startTimeMs = startTimeMs;
        this.stopTimeMs = stopTimeMs;
    }

    public static TrackRange parse(String range) throws format.ParseException {
        long[] times = times(range);
        return new TrackRange(times[0], times[1]);
    }

    static long[] times(String range) throws format.ParseException {
        Matcher matcher = RANGE.matcher(range);
        if (!matcher.matches()) {
            throw new format.ParseException(range);
        }
        try {
            String start = matcher.group(1);
            long startMs = "now".equals(start) ? 0 : (long) (Float.parseFloat(start) * 1000);
            long stopMs = matcher.group(2) == null ? -9223372036854775807L : (long) (Float.parseFloat(matcher.group(2)) * 1000);
            if (stopMs != -9223372036854775807L && stopMs < startMs) {
                throw new format.ParseException("Start time is after stop time: " + range);
            }
            return new long[] {startMs, stopMs};
        } catch (NumberFormatException e) {
            throw new format.ParseException(range);
        }
    }
}
