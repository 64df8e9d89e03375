// Stand-in for Media3 DefaultAnalyticsCollector.MediaPeriodQueueTracker: the queued, playing and reading periods.
package source;

public class AdRequestData {
    public Object queue = collect.ItemList.EMPTY_LIST;
    public Object playingPeriod;
    public Object readingPeriod;
}
