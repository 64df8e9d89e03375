// Stand-in for Guava ListenableFuture: a Future that runs listeners when it completes.
package async;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface PendingResult extends Future {
    void addListener(Runnable listener, Executor executor);
}
