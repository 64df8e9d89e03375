// Stand-in for Media3 DefaultAnalyticsCollector: makes event times for the playing, reading or a given period and
// sends events to its listeners (none are registered by the app).
package analytics;

import android.os.SystemClock;

import java.util.concurrent.CopyOnWriteArrayList;

public class AnalyticsCollector {
    public final source.AdRequestData queueTracker = new source.AdRequestData();
    public final source.AdRequestData periodTracker = queueTracker;
    public final ListenerSet listeners = new ListenerSet();

    public EventTime eventTimeFor(source.Evaluator periodId) {
        return new EventTime(SystemClock.elapsedRealtime(), periodId);
    }

    public EventTime generateEventTime(source.Evaluator periodId) {
        return eventTimeFor(periodId);
    }

    public EventTime readingEventTime() {
        return eventTimeFor((source.Evaluator) queueTracker.readingPeriod);
    }

    public EventTime currentEventTime() {
        return eventTimeFor((source.Evaluator) queueTracker.playingPeriod);
    }

    /**
     * The event time is dropped here; Media3 keeps it per event flag before sending.
     */
    public void sendEvent(EventStamp eventTime, int eventFlag, app.common.Invoker event) {
        listeners.sendEvent(eventFlag, event);
    }

    /** Media3 ListenerSet: listeners each event is invoked with, until released. */
    public static class ListenerSet {
        public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();
        public boolean released;

        /**
         * Calls each listener at once on this thread, unlike Media3, which queues events and
         * flushes them in order.
         */
        public void sendEvent(int eventFlag, app.common.Invoker event) {
            if (released) {
                return;
            }
            for (Object listener : listeners) {
                event.invoke(listener);
            }
        }

        public void release() {
            released = true;
            listeners.clear();
        }
    }
}
