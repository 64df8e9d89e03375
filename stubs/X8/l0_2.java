// Stand-in for a gRPC R8 lambda (hubs-2 area; written by hubs-3 for AppController): kind 1 drops a terminated transport from
// its subchannel, which is terminated once shut down with no transports left.
package X8;

import app.main.AppController;

public class l0_2 implements Runnable {
    public final AppController listener;
    public final int kind;

    public l0_2(AppController listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        n0_2 subchannel = (n0_2) listener.target;
        // Unlike gRPC, the transport stays in the channelz registry and the in-use set.
        subchannel.transports.remove((k0_2) listener.owner);
        if (subchannel.shutdownStatus != null && subchannel.transports.isEmpty()) {
            subchannel.terminated = true;
        }
    }
}
