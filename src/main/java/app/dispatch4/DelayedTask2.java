/*
 * Runs one of three actions on a SubchannelHandle, chosen by kind. Kind 0 forwards request to the
 * delegate, kind 1 forwards halfClose, and any other kind removes the call from its channel's
 * pending set. Removing the last pending call marks the channel's pending-calls token as not in
 * use and sets the set to null. If shutdown was already requested, it also records the shutdown
 * status on the streams registry, and shuts down the delayed transport when no streams remain.
 */
package app.dispatch4;

import java.util.Collection;
import java.util.HashSet;

import rpc.Status;
import app.dispatch3.OrderDialogHolder;

public final class DelayedTask2 implements Runnable {
    public final int kind;
    public final SubchannelHandle call;

    public DelayedTask2(SubchannelHandle call, int kind) {
        this.kind = kind;
        this.call = call;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                call.delegate.request();
                return;
            case 1:
                call.delegate.halfClose();
                return;
            default: {
                // Remove the call from the pending set; once empty, finish a pending shutdown
                SubchannelHandle handle = call;
                Collection collection = handle.parent.channel.pendingCalls;
                // A null set, as left after the last call was removed below, makes this branch do
                // nothing.
                if (collection != null) {
                    collection.remove(handle);
                    if (call.parent.channel.pendingCalls.isEmpty()) {
                        ManagedChannelImpl channel = call.parent.channel;
                        channel.inUseAggregator.updateObjectInUse(channel.pendingCallsToken, false);
                        ManagedChannelImpl channel2 = call.parent.channel;
                        channel2.pendingCalls = null;
                        if (channel2.shutdown.get()) {
                            OrderDialogHolder registry = call.parent.channel.streamsRegistry;
                            Status status = ManagedChannelImpl.SHUTDOWN_STATUS;
                            boolean empty;
                            synchronized (registry.lock) {
                                // The registry keeps only the first shutdown status. If one is
                                // already set, this run returns without touching the transport.
                                if ((Status) registry.shutdownStatus != null) {
                                    return;
                                }
                                registry.shutdownStatus = status;
                                empty = ((HashSet) registry.streams).isEmpty();
                            }
                            if (empty) {
                                ((ManagedChannelImpl) registry.owner).delayedTransport.shutdown(status);
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
