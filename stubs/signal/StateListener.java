// Stand-in for gRPC LoadBalancer.SubchannelStateListener.
package signal;

public interface StateListener {
    void onStateChanged(channel.Result state);
}
