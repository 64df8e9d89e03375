// Stand-in for Media3 HlsPlaylistParserFactory: makes the parser for a multivariant or a media playlist.
package hls;

import app.compat.ResponseParser;

public interface ParserFactory {
    ResponseParser createParser();

    ResponseParser createParser(MasterPlaylist masterPlaylist, MediaPlaylist previousMediaPlaylist);
}
