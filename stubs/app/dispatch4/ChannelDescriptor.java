// Stand-in for gRPC ManagedChannelImpl.RealChannel: the authority and owning channel of new calls.
package app.dispatch4;

public final class ChannelDescriptor {
    public final ManagedChannelImpl channel;
    public final String authority;

    public ChannelDescriptor(ManagedChannelImpl channel, String authority) {
        this.channel = channel;
        this.authority = authority;
    }
}
