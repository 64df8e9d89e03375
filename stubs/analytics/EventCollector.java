// Stand-in for Media3 DefaultAnalyticsCollector (the same class as analytics.AnalyticsCollector).
package analytics;

public class EventCollector extends AnalyticsCollector {
}
