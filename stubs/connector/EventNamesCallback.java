// Stand-in for Firebase's AnalyticsConnectorHandle: registers the event names a listener wants.
package connector;

import java.util.HashSet;

public interface EventNamesCallback {
    void registerEventNames(HashSet names);

    default void registerEvents(HashSet names) {
        registerEventNames(names);
    }
}
