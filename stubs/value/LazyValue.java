// Stand-in for Firebase components' Lazy: calls its supplier once, on the first get(), and keeps the value.
package value;

import java.util.concurrent.Callable;

public final class LazyValue {
    public final Callable supplier;
    public Object value;
    public boolean done;

    public LazyValue(Callable supplier) {
        this.supplier = supplier;
    }

    public synchronized Object get() {
        if (!done) {
            try {
                value = supplier.call();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            done = true;
        }
        return value;
    }
}
