// Stand-in for a Media3 ListenerSet.Event lambda picked by kind (10: video input format changed).
package analytics;

public class SimpleEvent implements app.common.Invoker {
    public final int kind;

    public SimpleEvent(int kind) {
        this.kind = kind;
    }

    /**
     * Media3's event calls a listener method.
     */
    @Override
    public void invoke(Object listener) {
    }
}
