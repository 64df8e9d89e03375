// Stand-in for gRPC ManagedChannelImpl's resolver-listener runnable: kind 17 records an error, 18 a result.
package app.dispatch4;

import rpc.ResolutionResult;
import rpc.Status;

/**
 * Only stores the error or result on the channel; gRPC's resolver listener passes it on to the
 * load balancer.
 */
public final class ChannelRunnable implements Runnable {
    public final ChannelListener listener;
    public final int kind;
    public final Object value;

    public ChannelRunnable(ChannelListener listener, int kind, Object value) {
        this.listener = listener;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        ManagedChannelImpl channel = listener.transport;
        if (kind == 17) {
            channel.lastError = (Status) value;
        } else {
            channel.lastResult = (ResolutionResult) value;
            channel.lastError = null;
        }
    }
}
