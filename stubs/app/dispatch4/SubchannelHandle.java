// Stand-in for gRPC ManagedChannelImpl's pending call: the call it forwards to and the channel it waits on.
package app.dispatch4;

import rpc.ResolverListener;

public final class SubchannelHandle {
    public final ChannelDescriptor parent;
    public final ResolverListener delegate;

    public SubchannelHandle(ChannelDescriptor parent, ResolverListener delegate) {
        this.parent = parent;
        this.delegate = delegate;
    }
}
