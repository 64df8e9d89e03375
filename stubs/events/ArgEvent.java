// Stand-in for a Media3 AnalyticsCollector event lambda with arguments (event time, value, kind).
package events;

public class ArgEvent implements app.common.Invoker {
    public final Object eventTime;
    public final Object value;
    public final int kind;

    public ArgEvent(Object eventTime, Object value, int kind) {
        this.eventTime = eventTime;
        this.value = value;
        this.kind = kind;
    }

    /**
     * Media3 calls the listener here; this body is empty.
     */
    @Override
    public void invoke(Object listener) {
    }
}
