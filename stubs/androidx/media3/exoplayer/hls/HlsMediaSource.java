// Stand-in for Media3 HlsMediaSource: parses the playlist (following the first variant of a multivariant one),
// opens its first segment, and takes the duration from the segments of a playlist that has #EXT-X-ENDLIST.
package androidx.media3.exoplayer.hls;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import hls.MasterPlaylist;
import hls.MediaPlaylist;
import hls.PlaylistParser;

import media.Handle;

public final class HlsMediaSource extends N0.a_2 {
    public HlsMediaSource(Uri uri, core.DataSourceFactory dataSourceFactory) {
        super(uri, dataSourceFactory);
    }

    @Override
    public Handle load() throws IOException {
        Object playlist = parse(uri);
        if (playlist instanceof MasterPlaylist) {
            List<MasterPlaylist.Variant> variants = ((MasterPlaylist) playlist).variants;
            if (variants.isEmpty()) {
                throw new media.ParserException("Multivariant playlist has no variants.");
            }
            // Only the first variant is ever loaded, whereas Media3 chooses among variants
            // adaptively.
            playlist = parse(variants.get(0).url);
        }
        MediaPlaylist mediaPlaylist = (MediaPlaylist) playlist;
        if (!mediaPlaylist.segments.isEmpty()) {
            // Only the first segment is fetched, once, whereas Media3 keeps loading segments and
            // refreshes live playlists.
            new source.MediaSourceBase(PlaylistParser.resolve(Uri.parse(mediaPlaylist.baseUri), mediaPlaylist.segments.get(0).url),
                    dataSourceFactory).load();
        }
        return new Handle(1, mediaPlaylist.hasEndTag ? mediaPlaylist.durationUs : -9223372036854775807L, !mediaPlaylist.hasEndTag);
    }

    private Object parse(Uri playlistUri) throws IOException {
        try (InputStream in = dataSourceFactory.open(playlistUri)) {
            return new PlaylistParser().parse(playlistUri, in);
        }
    }

    public static final class Factory {
        public final core.DataSourceFactory dataSourceFactory;

        public Factory(core.DataSourceFactory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public HlsMediaSource c(p0.H_2 mediaItem) {
            return new HlsMediaSource(mediaItem.D.a, dataSourceFactory);
        }

        public HlsMediaSource c(media.Value mediaItem) {
            return new HlsMediaSource(mediaItem.spec.uri, dataSourceFactory);
        }
    }
}
