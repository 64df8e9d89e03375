// Stand-in for Media3 RtspMediaSource.RtspUdpUnsupportedTransportException.
package rtsp;

public class TransportException extends base.StreamException {
    public TransportException(String message) {
        super(message);
    }
}
