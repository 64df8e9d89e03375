// Stand-in for Media3 HlsMultivariantPlaylist: the variant streams (URL, bandwidth, codecs, resolution) of a playlist.
package hls;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MasterPlaylist {
    public static final MasterPlaylist EMPTY = new MasterPlaylist("", Collections.emptyList(), Collections.emptyList());

    public static class Variant {
        public final Uri url;
        public final int bandwidth;
        public final String codecs;
        public final String resolution;

        public Variant(Uri url, int bandwidth, String codecs, String resolution) {
            this.url = url;
            this.bandwidth = bandwidth;
            this.codecs = codecs;
            this.resolution = resolution;
        }
    }

    public final String baseUri;
    public final List<String> tags;
    public final List<Variant> variants;

    public MasterPlaylist(String baseUri, List<String> tags, List<Variant> variants) {
        this.baseUri = baseUri;
        this.tags = tags;
        this.variants = variants;
    }

    /** The playlist with only the variants whose indexes the stream keys name. */
    public MasterPlaylist copy(List streamKeys) {
        List<Variant> kept = new ArrayList<>();
        // This follows key order and keeps repeated keys. Media3 keeps playlist order and each
        // variant once, and matches StreamKey group and stream indexes.
        for (Object key : streamKeys) {
            int index = ((Number) key).intValue();
            if (index >= 0 && index < variants.size()) {
                kept.add(variants.get(index));
            }
        }
        return new MasterPlaylist(baseUri, tags, kept);
    }
}
