// Stand-in for Media3 RtspTrackTiming.parseTrackTiming: parses an RTP-Info header into track timings.
package rtsp;

import android.net.Uri;

import com.google.common.collect.ImmutableList;

public class RtpInfoParser {
    public static collect.ItemList parse(Uri sessionUri, String rtpInfo) throws media.ParserException {
        ImmutableList.Builder<Object> list = ImmutableList.builder();
        for (String perTrack : rtpInfo.split(",")) {
            long rtpTime = -9223372036854775807L;
            int sequenceNumber = -1;
            Uri uri = null;
            for (String attribute : perTrack.trim().split(";")) {
                int equals = attribute.indexOf('=');
                if (equals < 0) {
                    throw media.ParserException.malformed(attribute, null);
                }
                String name = attribute.substring(0, equals).trim();
                String value = attribute.substring(equals + 1).trim();
                try {
                    // Attribute names other than url, seq and rtptime are ignored here; Media3
                    // rejects them as malformed.
                    if ("url".equals(name)) {
                        Uri parsed = Uri.parse(value);
                        uri = parsed.isAbsolute() ? parsed : Uri.withAppendedPath(sessionUri, value);
                    } else if ("seq".equals(name)) {
                        sequenceNumber = Integer.parseInt(value);
                    } else if ("rtptime".equals(name)) {
                        rtpTime = Long.parseLong(value);
                    }
                } catch (RuntimeException e) {
                    throw media.ParserException.malformed(attribute, e);
                }
            }
            if (uri == null || uri.getScheme() == null || (sequenceNumber == -1 && rtpTime == -9223372036854775807L)) {
                throw media.ParserException.malformed(perTrack, null);
            }
            list.add(new TrackUri(rtpTime, sequenceNumber, uri));
        }
        return new collect.ItemList(list.build());
    }
}
