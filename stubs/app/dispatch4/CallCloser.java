// Stand-in for gRPC ClientCallImpl's close event: the listener that gets the status and trailers.
package app.dispatch4;

import rpc.Headers;
import rpc.RpcStatus;

public final class CallCloser {
    public final Listener listener;

    public CallCloser(Listener listener) {
        this.listener = listener;
    }

    /** A call listener's close callback. */
    public interface Listener {
        void onClose(RpcStatus status, Headers trailers);
    }
}
