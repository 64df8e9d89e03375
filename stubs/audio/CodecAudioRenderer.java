// Stand-in for ExoPlayer MediaCodecAudioRenderer.
package audio;

public class CodecAudioRenderer {
}
