// Stand-in for Media3 TimestampAdjuster: turns 90 kHz MPEG timestamps (which wrap at 2^33) into microseconds,
// offset so that the first one adjusted maps to the first sample timestamp.
package media;

public class TimestampAdjuster {
    public static final long MODE_NO_OFFSET = Long.MAX_VALUE;
    private static final long MAX_PTS_PLUS_ONE = 0x200000000L;

    public final long firstSampleTimestampUs;
    public long timestampOffsetUs = -9223372036854775807L;
    public long lastUnadjustedTimestampUs = -9223372036854775807L;

    public TimestampAdjuster(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }

    /** Adjusts a 90 kHz timestamp, unwrapping it towards the last one seen. */
    public synchronized long adjust(long pts90Khz) {
        if (pts90Khz == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        if (lastUnadjustedTimestampUs != -9223372036854775807L) {
            long lastPts = lastUnadjustedTimestampUs * 90000 / 1000000;
            long closestWrapCount = (lastPts + MAX_PTS_PLUS_ONE / 2) / MAX_PTS_PLUS_ONE;
            long ptsWrapBelow = pts90Khz + MAX_PTS_PLUS_ONE * (closestWrapCount - 1);
            long ptsWrapAbove = pts90Khz + MAX_PTS_PLUS_ONE * closestWrapCount;
            pts90Khz = Math.abs(ptsWrapBelow - lastPts) < Math.abs(ptsWrapAbove - lastPts) ? ptsWrapBelow : ptsWrapAbove;
        }
        return adjustSampleTimestamp(pts90Khz * 1000000 / 90000);
    }

    public synchronized long adjustSampleTimestamp(long timeUs) {
        if (timeUs == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        if (timestampOffsetUs == -9223372036854775807L) {
            timestampOffsetUs = firstSampleTimestampUs == MODE_NO_OFFSET ? 0 : firstSampleTimestampUs - timeUs;
        }
        lastUnadjustedTimestampUs = timeUs;
        return timeUs + timestampOffsetUs;
    }
}
