// Stand-in for gRPC OkHttpClientStream: its method, GET flag and transport state.
package transport;

import rpc.MethodInfo;

public class ClientStream {
    public final MethodInfo method;
    public final StreamState state = new StreamState();
    public boolean useGet;

    public ClientStream(MethodInfo method) {
        this.method = method;
    }
}
