// Stand-in for Media3 RTSP MediaDescription: media type, port, transport, payload type, attributes and its rtpmap.
package rtsp;

import java.util.HashMap;
import java.util.Map;

public class MediaTrack {
    public final String mediaType;
    public final int port;
    public final String transportProtocol;
    public final int payloadType;
    public final Map<String, String> attributes = new HashMap<>();
    /**
     * Stays null until assigned, unlike Media3, which parses it from the rtpmap attribute when
     * built.
     */
    public RtpMap rtpMap;

    public MediaTrack(String mediaType, int port, String transportProtocol, int payloadType) {
        this.mediaType = mediaType;
        this.port = port;
        this.transportProtocol = transportProtocol;
        this.payloadType = payloadType;
    }

    /** An rtpmap attribute: "payloadType encoding/clockRate[/parameters]". */
    public static class RtpMap {
        public final int payloadType;
        public final String encoding;
        public final int clockRate;
        public final int encodingParameters;

        public RtpMap(int payloadType, String encoding, int clockRate, int encodingParameters) {
            this.payloadType = payloadType;
            this.encoding = encoding;
            this.clockRate = clockRate;
            this.encodingParameters = encodingParameters;
        }

        public static RtpMap parse(String value) throws media.ParserException {
            try {
                String[] parts = value.split(" ", 2);
                String[] encoding = parts[1].split("/");
                return new RtpMap(Integer.parseInt(parts[0]), encoding[0], Integer.parseInt(encoding[1]),
                        encoding.length > 2 ? Integer.parseInt(encoding[2]) : -1);
            } catch (RuntimeException e) {
                throw media.ParserException.malformed("Malformed rtpmap: " + value, e);
            }
        }
    }
}
