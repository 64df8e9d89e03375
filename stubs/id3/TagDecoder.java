// Stand-in for Media3 Id3Decoder.
package id3;

public class TagDecoder {
}
