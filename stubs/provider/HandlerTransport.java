// Stand-in for a dependency-injected transport wrapper: the transport, the main-thread handler and the clock.
package provider;

import android.os.Handler;

public final class HandlerTransport {
    public final Transport transport;
    public final Handler handler;
    public final TimeSource clock;

    public HandlerTransport(Transport transport, Handler handler, TimeSource clock) {
        this.transport = transport;
        this.handler = handler;
        this.clock = clock;
    }
}
