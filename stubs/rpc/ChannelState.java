// Stand-in for gRPC ConnectivityState.
package rpc;

public enum ChannelState implements channel.State {
    CONNECTING, READY, TRANSIENT_FAILURE, IDLE, SHUTDOWN
}
