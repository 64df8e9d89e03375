// Stand-in for gRPC ManagedChannelImpl.LbHelperImpl: the channel whose picker it updates.
package app.dispatch4;

public final class BalancerHelper {
    public final ChannelCore channel;

    public BalancerHelper(ChannelCore channel) {
        this.channel = channel;
    }
}
