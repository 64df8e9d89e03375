// Stand-in for gRPC NameResolver.Listener2 merged with ClientCall: each subclass overrides the side it plays.
package rpc;

import base.MessageValue;

public abstract class ResolverListener {
    public void onError(Status status) {
    }

    public void onResult(ResolutionResult result) {
    }

    public void start(ResolverBase listener, ResolverState headers) {
    }

    public void request() {
    }

    public void halfClose() {
    }

    public void cancel(String message, Throwable cause) {
    }

    public void sendMessage(MessageValue message) {
    }
}
