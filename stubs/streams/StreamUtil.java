// Stand-in for Okio's static factories (buffer, source, sink of a socket): hands on to okio.Okio.
package streams;

import buffers.ByteInput;

import java.io.IOException;
import java.net.Socket;

import okio.Okio;
import okio.Sink;
import okio.Source;

public final class StreamUtil {
    public static ByteInput buffer(Source source) {
        return new ByteInput(Okio.buffer(source));
    }

    public static Source source(Socket socket) throws IOException {
        return Okio.source(socket);
    }

    public static Sink sink(Socket socket) throws IOException {
        return Okio.sink(socket);
    }
}
