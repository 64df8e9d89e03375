// Stand-in for a gRPC call's update value as its listener receives it.
package rpc;

public final class RpcUpdate {
    public final Object value;

    public RpcUpdate(Object value) {
        this.value = value;
    }
}
