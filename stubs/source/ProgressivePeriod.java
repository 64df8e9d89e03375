// Stand-in for Media3 ProgressiveMediaPeriod's seek map state: duration, live, data type, and the source it tells.
package source;

public class ProgressivePeriod {
    public final N0.T_2 listener;
    public extractor.SeekIndex seekMap;
    public Object icyHeaders;
    public long durationUs = -9223372036854775807L;
    public boolean isLive;
    public boolean lengthKnown;
    public int dataType = 1;
    public boolean prepared;

    public ProgressivePeriod(N0.T_2 listener) {
        this.listener = listener;
    }

    public void maybeFinishPrepare() {
        // Media3 also needs track formats; here the seek map suffices.
        if (seekMap != null) {
            prepared = true;
        }
    }
}
