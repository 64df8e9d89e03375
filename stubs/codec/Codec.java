// Stand-in for Media3 AsynchronousMediaCodecAdapter: configures and starts a MediaCodec with its callback thread
// and input enqueuer, and releases them.
package codec;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.HandlerThread;
import android.view.Surface;

public class Codec {
    public final MediaCodec codec;
    public final HandlerThread callbackThread;
    public final BufferEnqueuer enqueuer;
    public boolean released;

    public Codec(MediaCodec codec, HandlerThread callbackThread, BufferEnqueuer enqueuer) {
        this.codec = codec;
        this.callbackThread = callbackThread;
        this.enqueuer = enqueuer;
    }

    /**
     * Media3 first attaches its asynchronous callback on the callback thread; here none is set, so
     * the codec runs in synchronous mode.
     */
    public static void initialize(Codec adapter, MediaFormat format, Surface surface, MediaCrypto crypto, int flags) {
        adapter.codec.configure(format, surface, crypto, flags);
        adapter.enqueuer.start();
        adapter.codec.start();
    }

    public void release() {
        if (released) {
            return;
        }
        released = true;
        enqueuer.shutdown();
        codec.release();
        callbackThread.quit();
    }
}
