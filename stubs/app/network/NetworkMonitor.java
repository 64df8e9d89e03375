// Stand-in for the Picasso Dispatcher under a renamed name: handler gets the network and airplane-mode messages.
package app.network;

import android.os.Handler;

public class NetworkMonitor {
    public final Handler handler;

    public NetworkMonitor(Handler handler) {
        this.handler = handler;
    }
}
