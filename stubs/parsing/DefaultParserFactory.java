// Stand-in for Media3 DefaultHlsPlaylistParserFactory.
package parsing;

import app.compat.ResponseParser;
import hls.MasterPlaylist;
import hls.MediaPlaylist;
import hls.PlaylistParser;

public class DefaultParserFactory implements hls.ParserFactory {
    @Override
    public ResponseParser createParser() {
        return new PlaylistParser();
    }

    @Override
    public ResponseParser createParser(MasterPlaylist masterPlaylist, MediaPlaylist previousMediaPlaylist) {
        return new PlaylistParser(masterPlaylist, previousMediaPlaylist);
    }
}
