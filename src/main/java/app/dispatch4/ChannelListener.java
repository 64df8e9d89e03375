/*
 * Receives name-resolution callbacks for a ManagedChannelImpl and hands each one to the channel's
 * syncContext as a ChannelRunnable instead of handling it on the calling thread. The constructor
 * rejects a null resolver, but it stores the owner and subchannel without checks.
 */
package app.dispatch4;

import base.Require;
import rpc.ResolutionResult;
import rpc.ResolverListener;
import rpc.Status;

public final class ChannelListener extends ResolverListener {
    public final ManagedChannelImpl transport;
    public final TransportHandle channel;
    public final RetryingNameResolver resolver;

    public ChannelListener(ManagedChannelImpl owner, TransportHandle subchannel, RetryingNameResolver resolver) {
        transport = owner;
        channel = subchannel;
        Require.notNull(resolver, "resolver");
        this.resolver = resolver;
    }

    @Override
    public final void onError(final Status status) {
        Require.argument("the error status must not be OK", (status.isOk() ^ true));
        // The error status travels as the runnable's payload. onResult passes its resolution
        // result the same way but with a different kind.
        transport.syncContext.execute(new ChannelRunnable(this, 17, status));
    }

    @Override
    public final void onResult(final ResolutionResult resolutionResult) {
        transport.syncContext.execute(new ChannelRunnable(this, 18, resolutionResult));
    }
}
