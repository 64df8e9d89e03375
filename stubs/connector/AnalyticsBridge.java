// Stand-in for Firebase's AnalyticsConnectorImpl: its registered listeners by origin.
package connector;

import java.util.concurrent.ConcurrentHashMap;

public class AnalyticsBridge {
    public final ConcurrentHashMap<String, Object> listeners = new ConcurrentHashMap<>();
}
