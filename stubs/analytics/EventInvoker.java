// Stand-in for a Media3 ListenerSet.Event lambda (the same class as analytics.SimpleEvent).
package analytics;

public class EventInvoker extends SimpleEvent {
    public EventInvoker(int kind) {
        super(kind);
    }
}
