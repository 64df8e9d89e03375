// Stand-in for gRPC RoundRobinLoadBalancer's per-subchannel state reference.
package balancer;

import channel.Result;

import rpc.ChannelState;

public final class ConnectionInfo {
    public Result stateInfo = new Result(ChannelState.IDLE, null);
}
