// Stand-in for Media3 SsMediaSource: loads the SmoothStreaming manifest through the manifest data source.
package androidx.media3.exoplayer.smoothstreaming;

import android.net.Uri;

import java.io.IOException;

import media.Handle;

public final class SsMediaSource extends N0.a_2 {
    public SsMediaSource(Uri uri, core.DataSourceFactory manifestDataSourceFactory) {
        super(uri, manifestDataSourceFactory);
    }

    @Override
    public Handle load() throws IOException {
        String path = uri.getPath() == null ? "" : uri.getPath();
        Uri manifestUri = path.toLowerCase().endsWith("/manifest") ? uri : Uri.withAppendedPath(uri, "Manifest");
        String manifest = readText(manifestUri);
        // These are plain text searches, so an IsLive value in single quotes or with spaces around
        // the equals sign is read as not live, unlike an XML attribute parser.
        if (!manifest.contains("<SmoothStreamingMedia")) {
            throw new media.ParserException("Not a SmoothStreaming manifest.");
        }
        return new Handle(1, -9223372036854775807L, manifest.toUpperCase().contains("ISLIVE=\"TRUE\""));
    }

    public static final class Factory {
        public final core.DataSourceFactory manifestDataSourceFactory;

        public Factory(Object chunkSourceFactory, core.DataSourceFactory manifestDataSourceFactory) {
            this.manifestDataSourceFactory = manifestDataSourceFactory;
        }

        public SsMediaSource c(p0.H_2 mediaItem) {
            return new SsMediaSource(mediaItem.D.a, manifestDataSourceFactory);
        }

        public SsMediaSource c(media.Value mediaItem) {
            return new SsMediaSource(mediaItem.spec.uri, manifestDataSourceFactory);
        }
    }
}
