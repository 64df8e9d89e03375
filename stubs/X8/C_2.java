// Stand-in for a gRPC R8-merged runnable (hubs-2 area; written by hubs-3 for AppController): kind 16 records a transport's
// shutdown on its subchannel, which then has no active transport.
package X8;

import W8.m0_2;

import app.main.AppController;

public class C_2 implements Runnable {
    public final AppController listener;
    public final int kind;
    public final m0_2 status;

    public C_2(AppController listener, int kind, m0_2 status) {
        this.listener = listener;
        this.kind = kind;
        this.status = status;
    }

    @Override
    public void run() {
        n0_2 subchannel = (n0_2) listener.target;
        subchannel.shutdownStatus = status;
        if (subchannel.activeTransport == listener.owner) {
            subchannel.activeTransport = null;
        }
    }
}
