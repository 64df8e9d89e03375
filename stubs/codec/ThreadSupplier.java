// Stand-in for the Media3 AsynchronousMediaCodecAdapter thread supplier: a new HandlerThread for a track type
// (kind 1 queueing, otherwise callback).
package codec;

import android.os.HandlerThread;

public class ThreadSupplier {
    public final int trackType;
    public final int kind;

    public ThreadSupplier(int trackType, int kind) {
        this.trackType = trackType;
        this.kind = kind;
    }

    public HandlerThread get() {
        // Appends the raw number; Media3 appends the track type's name, such as Video.
        return new HandlerThread((kind == 1 ? "ExoPlayer:MediaCodecQueueingThread:" : "ExoPlayer:MediaCodecAsyncAdapter:") + trackType);
    }
}
