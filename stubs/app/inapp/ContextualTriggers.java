// Stand-in for Firebase In-App Messaging's AnalyticsEventsManager: registers the event names campaigns trigger on.
package app.inapp;

import connector.EventNamesCallback;

public class ContextualTriggers {
    public final EventNamesCallback eventRegistry;

    public ContextualTriggers(EventNamesCallback eventRegistry) {
        this.eventRegistry = eventRegistry;
    }
}
