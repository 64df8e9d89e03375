// Stand-in for the R8-named Play services measurement service client: builds the client info and runs service calls on its worker.
package app.consent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Q0_2 {
    public final g0_2 runtime;
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public Q0_2(g0_2 runtime) {
        this.runtime = runtime;
    }

    // Whether the client talks to a local service; the app has none.
    public boolean a1() {
        return false;
    }

    public Versions J0() {
        return new Versions();
    }

    public ClientInfo d1(boolean withInstanceId) {
        String packageName = this.runtime.context.getPackageName();
        return new ClientInfo(packageName, null, null, 0L, null, 0L, 0L, null, true, false, null, 0L, 0, true, false, null, null,
                0L, null, null, "", null, false, 0L, 0, null, 0, 0L, null, null);
    }

    public void R0(Runnable task) {
        this.worker.execute(task);
    }

    public static final class Versions {
        // The Play services version this build answers as: none is installed.
        public int P1() {
            return 0;
        }
    }
}
