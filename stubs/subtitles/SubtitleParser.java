// Stand-in for Media3 SubtitleParser: parses a sample into cues (parse) or into a whole subtitle (decode).
package subtitles;

public interface SubtitleParser {
    void parse(byte[] data, int offset, int length, OutputOptions options, media.Acceptor output);

    SubtitleDecodeOutput decode(byte[] data, int offset, int length);
}
