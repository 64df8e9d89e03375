// Stand-in for a gRPC call listener that receives updates.
package rpc;

public interface RpcListener {
    void onUpdate(RpcUpdate update);
}
