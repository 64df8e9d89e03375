// Stand-in for one of the Firebase components' shared background executors, created once by its holder in app.lazy.
package store;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class StoreThree implements Executor {
    public final Executor executor = Executors.newSingleThreadExecutor();

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
