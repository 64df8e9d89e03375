// Stand-in for Media3 Id3Decoder.FramePredicate.
package id3;

public class FrameFilter {
}
