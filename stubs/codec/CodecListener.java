// Stand-in for Media3 MediaCodecAdapter.Factory: creates a codec adapter for a configuration.
package codec;

import java.io.IOException;

public interface CodecListener {
    Codec createCodec(CodecConfig config) throws IOException;
}
