// Stand-in for the Media3 ProgressiveMediaPeriod ForwardingSeekMap that reports the duration the period knows.
package source;

public class DurationSeekMap implements extractor.SeekIndex {
    public final ProgressivePeriod period;
    public final extractor.SeekIndex seekMap;

    public DurationSeekMap(ProgressivePeriod period, extractor.SeekIndex seekMap) {
        this.period = period;
        this.seekMap = seekMap;
    }

    @Override
    public long getDurationUs() {
        return period.durationUs;
    }

    @Override
    public boolean isSeekable() {
        return seekMap.isSeekable();
    }
}
