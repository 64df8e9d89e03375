// Stand-in for Media3 SubtitleParser.OutputOptions (ALL: every cue, no start time).
package subtitles;

public class OutputOptions {
    public static final OutputOptions ALL = new OutputOptions(-9223372036854775807L, false);

    public final long startTimeUs;
    public final boolean outputAllCues;

    public OutputOptions(long startTimeUs, boolean outputAllCues) {
        this.startTimeUs = startTimeUs;
        this.outputAllCues = outputAllCues;
    }
}
