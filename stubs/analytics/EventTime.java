// Stand-in for Media3 AnalyticsListener.EventTime (the same class as analytics.EventStamp).
package analytics;

public class EventTime extends EventStamp {
    public EventTime(long realtimeMs, Object periodId) {
        super(realtimeMs, periodId);
    }
}
