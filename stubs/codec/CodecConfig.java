// Stand-in for Media3 MediaCodecAdapter.Configuration: the codec to create and what to configure it with.
package codec;

import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

public class CodecConfig {
    public final app.media.codec.Filter codecInfo;
    public final MediaFormat mediaFormat;
    public final format.Format format;
    public final Surface surface;
    public final MediaCrypto crypto;

    public CodecConfig(app.media.codec.Filter codecInfo, MediaFormat mediaFormat, format.Format format, Surface surface,
            MediaCrypto crypto) {
        this.codecInfo = codecInfo;
        this.mediaFormat = mediaFormat;
        this.format = format;
        this.surface = surface;
        this.crypto = crypto;
    }
}
