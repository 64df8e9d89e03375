// Stand-in for Media3 CuesWithTiming: cues with a start time, duration and end time.
package subtitles;

import java.util.List;

public class SubtitleResult {
    public final List cues;
    public final long startTimeUs;
    /**
     * Media3 also stores endTimeUs; this stub has none.
     */
    public final long durationUs;

    public SubtitleResult(List cues, long startTimeUs, long durationUs) {
        this.cues = cues;
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
    }
}
