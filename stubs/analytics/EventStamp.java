// Stand-in for Media3 AnalyticsListener.EventTime: when an event happened and for which period.
package analytics;

public class EventStamp {
    public final long realtimeMs;
    public final Object periodId;

    /**
     * Media3's also holds timeline, positions.
     */
    public EventStamp(long realtimeMs, Object periodId) {
        this.realtimeMs = realtimeMs;
        this.periodId = periodId;
    }
}
