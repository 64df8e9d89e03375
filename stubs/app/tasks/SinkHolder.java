// Stand-in for gRPC OkHttp transport's AsyncSink: takes the socket's sink once it is connected.
package app.tasks;

import java.net.Socket;

import okio.Sink;

public final class SinkHolder {
    public Sink sink;
    public Socket socket;

    public synchronized void becomeConnected(Sink sink, Socket socket) {
        if (this.sink != null) {
            throw new IllegalStateException("AsyncSink's becomeConnected should only be called once.");
        }
        this.sink = sink;
        this.socket = socket;
    }
}
