// Stand-in for gRPC LoadBalancer.SubchannelStateListener.
package channel;

public interface ServiceListener {
    void onStateChanged(Result result);
}
