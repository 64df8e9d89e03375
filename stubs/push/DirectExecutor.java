// Stand-in for Play services' direct Executor: runs each task at once on the calling thread.
package push;

import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
