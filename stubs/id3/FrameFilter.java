// Stand-in for Media3 Id3Decoder.FramePredicate: which ID3 frames to decode.
package id3;

public interface FrameFilter {
    boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
}
