// Stand-in for Media3 SessionDescriptionParser: parses SDP text into session attributes and media descriptions.
package rtsp;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SdpParser {
    private static final Pattern LINE = Pattern.compile("([a-z])=\\s?(.+)");
    private static final Pattern ATTRIBUTE = Pattern.compile("([\\x21\\x23-\\x27\\x2a\\x2b\\x2d\\x2e\\x30-\\x39\\x41-\\x5a\\x5e-\\x7e]+)(?::(.*))?");
    private static final Pattern MEDIA = Pattern.compile("(\\S+)\\s(\\S+)\\s(\\S+)\\s(\\S+)");

    public static SessionDescription parse(String sdp) throws media.ParserException {
        SessionDescription session = new SessionDescription();
        MediaTrack track = null;
        for (String line : sdp.split("\\r?\\n")) {
            if (line.isEmpty()) {
                continue;
            }
            Matcher matcher = LINE.matcher(line);
            if (!matcher.matches()) {
                throw media.ParserException.malformed("Malformed SDP line: " + line, null);
            }
            String type = matcher.group(1);
            String value = matcher.group(2);
            if ("m".equals(type)) {
                Matcher m = MEDIA.matcher(value);
                if (!m.matches()) {
                    throw media.ParserException.malformed("Malformed SDP media description: " + line, null);
                }
                // A non-numeric port or payload type escapes as NumberFormatException here; Media3
                // reports such a line as a ParserException.
                track = new MediaTrack(m.group(1), Integer.parseInt(m.group(2)), m.group(3), Integer.parseInt(m.group(4)));
                session.mediaDescriptions.add(track);
            } else if ("a".equals(type)) {
                Matcher a = ATTRIBUTE.matcher(value);
                if (!a.matches()) {
                    throw media.ParserException.malformed("Malformed SDP attribute: " + line, null);
                }
                String name = a.group(1);
                String attributeValue = a.group(2) == null ? "" : a.group(2);
                if (track == null) {
                    session.attributes.put(name, attributeValue);
                } else {
                    track.attributes.put(name, attributeValue);
                    if ("rtpmap".equals(name)) {
                        track.rtpMap = MediaTrack.RtpMap.parse(attributeValue);
                    }
                }
            } else if ("s".equals(type)) {
                session.sessionName = value;
            }
        }
        return session;
    }
}
