// Stand-in for Media3 RtspMediaSource: connects to the RTSP server and sends OPTIONS; a 200 reply makes it ready (live).
package androidx.media3.exoplayer.rtsp;

import android.net.Uri;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import media.Handle;

public final class RtspMediaSource extends N0.a_2 {
    public RtspMediaSource(Uri uri) {
        super(uri, null);
    }

    @Override
    public Handle load() throws IOException {
        // Media3 keeps the connection and goes on to DESCRIBE, SETUP and PLAY, but here the socket
        // closes after the OPTIONS reply, so no media is ever received.
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(uri.getHost(), uri.getPort() > 0 ? uri.getPort() : 554), 8000);
            socket.setSoTimeout(8000);
            OutputStream out = socket.getOutputStream();
            out.write(("OPTIONS " + uri + " RTSP/1.0\r\nCSeq: 1\r\nUser-Agent: ExoPlayerLib\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            out.flush();
            String status = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8)).readLine();
            if (status == null || !status.startsWith("RTSP/1.0 200")) {
                throw new IOException("RTSP OPTIONS failed: " + status);
            }
        }
        return new Handle(1, -9223372036854775807L, true);
    }

    public static final class Factory {
        public RtspMediaSource c(p0.H_2 mediaItem) {
            return new RtspMediaSource(mediaItem.D.a);
        }

        public RtspMediaSource c(media.Value mediaItem) {
            return new RtspMediaSource(mediaItem.spec.uri);
        }
    }
}
