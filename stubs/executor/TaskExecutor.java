// Stand-in for the Firebase components' lazy executor registrar (analytics area; written by hubs-3 for app.lazy.HolderRegistry): create wraps a supplier in a LazyValue.
package executor;

import java.util.concurrent.Callable;

import value.LazyValue;

public final class TaskExecutor {
    public static LazyValue create(Callable supplier) {
        return new LazyValue(supplier);
    }
}
