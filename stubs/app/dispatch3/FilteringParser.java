// Stand-in for Media3 FilteringManifestParser: parses with the wrapped parser, then keeps only the streams the stream keys name.
package app.dispatch3;

import android.net.Uri;

import app.compat.ResponseParser;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Only HLS master playlists are filtered here; Media3 filters any FilterableManifest, so other
 * manifests come back whole.
 */
public class FilteringParser implements ResponseParser {
    public final int kind;
    public final ResponseParser parser;
    public final List streamKeys;

    public FilteringParser(int kind, ResponseParser parser, List streamKeys, boolean unused) {
        this.kind = kind;
        this.parser = parser;
        this.streamKeys = streamKeys;
    }

    @Override
    public Object parse(Uri uri, InputStream in) throws IOException {
        Object manifest = parser.parse(uri, in);
        if (streamKeys == null || streamKeys.isEmpty() || !(manifest instanceof hls.MasterPlaylist)) {
            return manifest;
        }
        return ((hls.MasterPlaylist) manifest).copy(streamKeys);
    }
}
