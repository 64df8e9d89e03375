// Stand-in for gRPC StatusException: carries the failing status.
package rpc;

public final class RpcStatusException extends Exception {
    public final RpcStatus status;

    public RpcStatusException(RpcStatus status) {
        super(status.toString());
        this.status = status;
    }
}
