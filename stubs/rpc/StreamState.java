// Stand-in for the gRPC call-listener event that comes with headers: the stream's state name.
package rpc;

public final class StreamState {
    public final String name;

    public StreamState(String name) {
        this.name = name;
    }
}
