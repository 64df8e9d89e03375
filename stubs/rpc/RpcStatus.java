// Stand-in for gRPC Status as the transport code names it: a code with an optional description.
package rpc;

public final class RpcStatus {
    public static final RpcStatus OK = new RpcStatus(0, null);
    public static final RpcStatus INTERNAL = new RpcStatus(13, null);
    public final int code;
    public final String description;

    public RpcStatus(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public boolean isOk() {
        return code == 0;
    }

    public RpcStatus withDescription(String text) {
        return new RpcStatus(code, text);
    }

    @Override
    public String toString() {
        return "Status{code=" + code + ", description=" + description + "}";
    }
}
