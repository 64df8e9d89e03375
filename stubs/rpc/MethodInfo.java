// Stand-in for gRPC MethodDescriptor: the full "service/method" name.
package rpc;

public final class MethodInfo {
    public final String fullName;

    public MethodInfo(String fullName) {
        this.fullName = fullName;
    }
}
