// Stand-in for gRPC ConnectivityState under the balancer's name: the states are rpc.ChannelState's values.
package channel;

import rpc.ChannelState;

public interface State {
    State CONNECTING = ChannelState.CONNECTING;
    State READY = ChannelState.READY;
    State TRANSIENT_FAILURE = ChannelState.TRANSIENT_FAILURE;
    State IDLE = ChannelState.IDLE;
    State SHUTDOWN = ChannelState.SHUTDOWN;
}
