// Stand-in for Media3 HlsMediaPlaylist: the segments of a media playlist with their durations, the target duration,
// media sequence, and whether it has ended (#EXT-X-ENDLIST).
package hls;

import java.util.List;

public class MediaPlaylist {
    public static class Segment {
        public final String url;
        public final long durationUs;
        public final long relativeStartTimeUs;
        public final String title;

        public Segment(String url, long durationUs, long relativeStartTimeUs, String title) {
            this.url = url;
            this.durationUs = durationUs;
            this.relativeStartTimeUs = relativeStartTimeUs;
            this.title = title;
        }
    }

    public final String baseUri;
    public final List<String> tags;
    public final List<Segment> segments;
    public final long targetDurationUs;
    public final long mediaSequence;
    public final boolean hasEndTag;
    public final int playlistType;
    public final long durationUs;

    public MediaPlaylist(String baseUri, List<String> tags, List<Segment> segments, long targetDurationUs, long mediaSequence,
            boolean hasEndTag, int playlistType) {
        this.baseUri = baseUri;
        this.tags = tags;
        this.segments = segments;
        this.targetDurationUs = targetDurationUs;
        this.mediaSequence = mediaSequence;
        this.hasEndTag = hasEndTag;
        this.playlistType = playlistType;
        Segment last = segments.isEmpty() ? null : segments.get(segments.size() - 1);
        this.durationUs = last == null ? 0 : last.relativeStartTimeUs + last.durationUs;
    }
}
