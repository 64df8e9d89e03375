// Stand-in for Media3 BaseMediaSource: a URI and the data source factory that opens it. load() (on the player's
// loader thread) opens the URI, reads its first bytes and returns the timeline found (duration unknown).
package source;

import android.content.Context;
import android.net.Uri;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

import media.Handle;

public class MediaSourceBase {
    public final Uri uri;
    public final core.DataSourceFactory dataSourceFactory;

    public MediaSourceBase(Uri uri, core.DataSourceFactory dataSourceFactory) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }

    /** A progressive source for a media item added to the player without a source. */
    public static MediaSourceBase fromItem(Context context, media.Value item) {
        return new MediaSourceBase(item.spec.uri, new core.DataSourceFactory(context, null, null));
    }

    public Handle load() throws IOException {
        try (InputStream in = dataSourceFactory.open(uri)) {
            // Only a non-empty first read is checked and no extractor runs, unlike Media3, whose
            // progressive period sniffs the format.
            if (in.read(new byte[4096]) < 0) {
                throw new EOFException("No data: " + uri);
            }
        }
        return new Handle(1, -9223372036854775807L, false);
    }

    /** Reads the whole text at a URI (manifests and playlists). */
    public String readText(Uri textUri) throws IOException {
        try (InputStream in = dataSourceFactory.open(textUri)) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
