// Stand-in for gRPC ConnectivityStateInfo: a connectivity state with its status; created by hubs-2.
package channel;

import rpc.ChannelState;
import rpc.Status;

public class Result {
    public final ChannelState state;
    public final Status status;

    public Result(ChannelState state, Status status) {
        this.state = state;
        this.status = status;
    }
}
