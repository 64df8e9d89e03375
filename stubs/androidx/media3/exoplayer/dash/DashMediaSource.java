// Stand-in for Media3 DashMediaSource: loads the manifest through the manifest data source; a dynamic manifest is live.
package androidx.media3.exoplayer.dash;

import android.net.Uri;

import java.io.IOException;

import media.Handle;

public final class DashMediaSource extends N0.a_2 {
    public DashMediaSource(Uri uri, core.DataSourceFactory manifestDataSourceFactory) {
        super(uri, manifestDataSourceFactory);
    }

    @Override
    public Handle load() throws IOException {
        String manifest = readText(uri);
        // These are plain substring checks: a single-quoted type attribute, which Media3's XML
        // manifest parser accepts, would not count as live here.
        if (!manifest.contains("<MPD")) {
            throw new media.ParserException("Not a DASH manifest.");
        }
        return new Handle(1, -9223372036854775807L, manifest.contains("type=\"dynamic\""));
    }

    public static final class Factory {
        public final core.DataSourceFactory manifestDataSourceFactory;

        public Factory(Object chunkSourceFactory, core.DataSourceFactory manifestDataSourceFactory) {
            this.manifestDataSourceFactory = manifestDataSourceFactory;
        }

        public DashMediaSource c(p0.H_2 mediaItem) {
            return new DashMediaSource(mediaItem.D.a, manifestDataSourceFactory);
        }

        public DashMediaSource c(media.Value mediaItem) {
            return new DashMediaSource(mediaItem.spec.uri, manifestDataSourceFactory);
        }
    }
}
