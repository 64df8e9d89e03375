// Stand-in for Media3 HlsPlaylistParser: parses an M3U8 text into a multivariant playlist (#EXT-X-STREAM-INF) or a
// media playlist (#EXTINF segments, #EXT-X-TARGETDURATION, #EXT-X-MEDIA-SEQUENCE, #EXT-X-PLAYLIST-TYPE, #EXT-X-ENDLIST).
package hls;

import android.net.Uri;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import media.ParserException;

public class PlaylistParser implements app.compat.ResponseParser {
    private static final Pattern BANDWIDTH = Pattern.compile("(?:^|,)BANDWIDTH=(\\d+)");
    private static final Pattern CODECS = Pattern.compile("CODECS=\"(.+?)\"");
    private static final Pattern RESOLUTION = Pattern.compile("RESOLUTION=(\\d+x\\d+)");

    public final MasterPlaylist masterPlaylist;
    public final MediaPlaylist previousMediaPlaylist;

    public PlaylistParser() {
        this(MasterPlaylist.EMPTY, null);
    }

    public PlaylistParser(MasterPlaylist masterPlaylist, MediaPlaylist previousMediaPlaylist) {
        this.masterPlaylist = masterPlaylist;
        this.previousMediaPlaylist = previousMediaPlaylist;
    }

    @Override
    public Object parse(Uri uri, InputStream in) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        List<String> lines = new ArrayList<>();
        String line;
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            if (!line.isEmpty()) {
                lines.add(line);
            }
        }
        if (lines.isEmpty() || !lines.get(0).startsWith("#EXTM3U")) {
            throw ParserException.malformed("Input does not start with the #EXTM3U header.", null);
        }
        for (String l : lines) {
            if (l.startsWith("#EXT-X-STREAM-INF")) {
                return parseMaster(uri, lines);
            }
        }
        // Media3 throws when it finds neither a master nor a media tag. Here such a file still
        // parses as an empty media playlist.
        return parseMedia(uri, lines);
    }

    private MasterPlaylist parseMaster(Uri baseUri, List<String> lines) {
        List<MasterPlaylist.Variant> variants = new ArrayList<>();
        List<String> tags = new ArrayList<>();
        String pendingInf = null;
        for (String line : lines) {
            if (line.startsWith("#EXT-X-STREAM-INF:")) {
                pendingInf = line.substring(18);
            } else if (line.startsWith("#")) {
                tags.add(line);
            } else if (pendingInf != null) {
                Matcher bandwidth = BANDWIDTH.matcher(pendingInf);
                Matcher codecs = CODECS.matcher(pendingInf);
                Matcher resolution = RESOLUTION.matcher(pendingInf);
                // A missing BANDWIDTH gives -1 here, whereas Media3 throws a malformed-manifest
                // ParserException.
                variants.add(new MasterPlaylist.Variant(resolve(baseUri, line),
                        bandwidth.find() ? Integer.parseInt(bandwidth.group(1)) : -1,
                        codecs.find() ? codecs.group(1) : null, resolution.find() ? resolution.group(1) : null));
                pendingInf = null;
            }
        }
        return new MasterPlaylist(baseUri.toString(), tags, variants);
    }

    private MediaPlaylist parseMedia(Uri baseUri, List<String> lines) throws ParserException {
        List<MediaPlaylist.Segment> segments = new ArrayList<>();
        List<String> tags = new ArrayList<>();
        long targetDurationUs = -9223372036854775807L;
        long mediaSequence = 0;
        boolean hasEndTag = false;
        int playlistType = 0;
        long segmentDurationUs = -1;
        String segmentTitle = null;
        long startUs = 0;
        try {
            for (String line : lines) {
                if (line.startsWith("#EXTINF:")) {
                    String value = line.substring(8);
                    int comma = value.indexOf(',');
                    segmentDurationUs = (long) (Double.parseDouble(comma == -1 ? value : value.substring(0, comma)) * 1000000);
                    segmentTitle = comma == -1 ? "" : value.substring(comma + 1);
                } else if (line.startsWith("#EXT-X-TARGETDURATION:")) {
                    targetDurationUs = Long.parseLong(line.substring(22)) * 1000000;
                } else if (line.startsWith("#EXT-X-MEDIA-SEQUENCE:")) {
                    mediaSequence = Long.parseLong(line.substring(22));
                } else if (line.startsWith("#EXT-X-PLAYLIST-TYPE:")) {
                    playlistType = "VOD".equals(line.substring(21)) ? 1 : "EVENT".equals(line.substring(21)) ? 2 : 0;
                } else if (line.equals("#EXT-X-ENDLIST")) {
                    hasEndTag = true;
                } else if (line.startsWith("#")) {
                    // Only unrecognized # lines are kept here, whereas Media3 keeps every #EXT
                    // line in tags, including those parsed above.
                    tags.add(line);
                } else if (segmentDurationUs >= 0) {
                    segments.add(new MediaPlaylist.Segment(line, segmentDurationUs, startUs, segmentTitle));
                    startUs += segmentDurationUs;
                    segmentDurationUs = -1;
                }
            }
        } catch (NumberFormatException e) {
            throw ParserException.malformed("Malformed media playlist tag", e);
        }
        return new MediaPlaylist(baseUri.toString(), tags, segments, targetDurationUs, mediaSequence, hasEndTag, playlistType);
    }

    public static Uri resolve(Uri base, String reference) {
        return Uri.parse(java.net.URI.create(base.toString()).resolve(reference.replace(" ", "%20")).toString());
    }
}
