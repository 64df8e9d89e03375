// Stand-in for ExoPlayer MediaCodecAdapter.Factory (createCodec).
package codec;

public interface CodecListener {
}
