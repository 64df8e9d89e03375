// Stand-in for gRPC DelayedClientCall's listener event: the listener that gets the event and headers.
package app.dispatch4;

import rpc.Headers;
import rpc.StreamState;

public final class DelayedCall {
    public final Listener listener;

    public DelayedCall(Listener listener) {
        this.listener = listener;
    }

    /** A call listener's header callback. */
    public interface Listener {
        void onEvent(StreamState state, Headers headers);
    }
}
