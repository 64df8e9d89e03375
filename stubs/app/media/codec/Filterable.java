// Stand-in for Media3 MediaCodecUtil.ScoreProvider: scores a decoder.
package app.media.codec;

public interface Filterable {
    int matchesTrigger(Object decoderInfo);
}
