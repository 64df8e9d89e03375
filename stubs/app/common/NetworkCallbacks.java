// Stand-in for ExoPlayer NetworkTypeObserver (notifyNetworkType).
package app.common;

public class NetworkCallbacks {
}
