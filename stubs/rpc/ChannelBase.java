// Stand-in for gRPC Channel: makes calls for a method and names its authority.
package rpc;

public abstract class ChannelBase {
    public abstract ResolverListener newCall(MethodInfo method, CallSettings settings);

    public abstract String authority();
}
