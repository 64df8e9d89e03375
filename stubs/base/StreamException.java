// Stand-in for Media3 RtspMediaSource.RtspPlaybackException.
package base;

import java.io.IOException;

public class StreamException extends IOException {
    public StreamException(String message) {
        super(message);
    }

    public StreamException(Throwable cause) {
        super(cause);
    }
}
