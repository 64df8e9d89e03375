// Stand-in for gRPC NameResolver merged with ClientCall.Listener: each subclass overrides the side it plays.
package rpc;

public abstract class ResolverBase {
    public String serviceAuthority() {
        return null;
    }

    public void start(ResolverListener listener) {
    }

    public void refresh() {
    }

    public void shutdown() {
    }

    public void onClose(Status status, ResolverState trailers) {
    }
}
