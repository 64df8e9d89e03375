// Stand-in for gRPC OkHttpClientTransport.ClientFrameHandler: the reader of the transport's incoming frames.
package app.tasks;

import frames.FrameReader;

public final class FrameHandler {
    public final ClientTransport transport;
    public final FrameReader reader;

    public FrameHandler(ClientTransport transport, FrameReader reader) {
        this.transport = transport;
        this.reader = reader;
    }
}
