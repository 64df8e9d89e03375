// Stand-in for gRPC's OkHttp transport factory: the scheduled executor that its streams use for deadlines.
package network;

import java.util.concurrent.ScheduledExecutorService;

public class TransportFactoryImpl {
    public final ScheduledExecutorService scheduledExecutor;

    public TransportFactoryImpl(ScheduledExecutorService scheduledExecutor) {
        this.scheduledExecutor = scheduledExecutor;
    }
}
