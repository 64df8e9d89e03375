// Stand-in for gRPC ManagedChannelImpl.LbHelperImpl as the resolver listener names it: the channel it serves.
package app.dispatch4;

public final class TransportHandle {
    public final ManagedChannelImpl channel;

    public TransportHandle(ManagedChannelImpl channel) {
        this.channel = channel;
    }
}
