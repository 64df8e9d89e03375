// Stand-in for gRPC OkHttpClientStream.TransportState: records the request headers it sends.
package transport;

import rpc.Headers;

public class StreamState {
    public final Object lock = new Object();
    public Headers sentHeaders;
    public String path;

    public static void sendHeaders(StreamState state, Headers headers, String path) {
        state.sentHeaders = headers;
        state.path = path;
    }
}
