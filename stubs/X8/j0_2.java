// Stand-in for gRPC InternalSubchannel's transport-in-use task (hubs-2 area; written by hubs-3 for AppController).
package X8;

public class j0_2 implements Runnable {
    public final n0_2 subchannel;
    public final k0_2 transport;
    public final boolean inUse;

    public j0_2(n0_2 subchannel, k0_2 transport, boolean inUse) {
        this.subchannel = subchannel;
        this.transport = transport;
        this.inUse = inUse;
    }

    @Override
    public void run() {
        // Only the set changes; gRPC also signals when it becomes empty or non-empty.
        if (inUse) {
            subchannel.inUseTransports.add(transport);
        } else {
            subchannel.inUseTransports.remove(transport);
        }
    }
}
