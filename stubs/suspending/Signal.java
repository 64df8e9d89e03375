// Stand-in for a coroutine signal value handed to a ResumableTask.
package suspending;

public class Signal {
    public final Object value;

    public Signal(Object value) {
        this.value = value;
    }
}
