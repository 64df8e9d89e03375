// Stand-in for an RPC call record: its last update and whether it is closed.
package calls;

import rpc.RpcUpdate;

public class PendingCall {
    public RpcUpdate lastUpdate;
    public boolean closed;
}
