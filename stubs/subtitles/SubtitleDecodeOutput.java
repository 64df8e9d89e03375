// Stand-in for Media3 Subtitle (legacy decode result): the cue lists a parser produced, each with its start time.
package subtitles;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SubtitleDecodeOutput {
    public final List<SubtitleResult> results;

    public SubtitleDecodeOutput(List<SubtitleResult> results) {
        this.results = results;
    }

    /** Runs the parser over the whole sample and keeps every result (what parseToLegacySubtitle does). */
    public static SubtitleDecodeOutput fromParser(SubtitleParser parser, byte[] data, int offset, int length) {
        List<SubtitleResult> results = new ArrayList<>();
        parser.parse(data, offset, length, OutputOptions.ALL, value -> results.add((SubtitleResult) value));
        return new SubtitleDecodeOutput(results);
    }

    /** The cues shown at a time; a result with an unset start time holds for the whole subtitle. */
    public List getCues(long timeUs) {
        List cues = new ArrayList();
        for (SubtitleResult result : results) {
            boolean unset = result.startTimeUs == -9223372036854775807L;
            long end = result.durationUs == -9223372036854775807L ? Long.MAX_VALUE : result.startTimeUs + result.durationUs;
            if (unset || (timeUs >= result.startTimeUs && timeUs < end)) {
                cues.addAll(result.cues);
            }
        }
        return cues.isEmpty() ? Collections.emptyList() : cues;
    }
}
