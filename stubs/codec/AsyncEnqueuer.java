// Stand-in for Media3 AsynchronousMediaCodecBufferEnqueuer: queues input buffers to the codec on its own thread.
package codec;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.HandlerThread;

public class AsyncEnqueuer implements BufferEnqueuer {
    public final MediaCodec codec;
    public final HandlerThread thread;
    public Handler handler;

    public AsyncEnqueuer(MediaCodec codec, HandlerThread thread) {
        this.codec = codec;
        this.thread = thread;
    }

    @Override
    public void queueInputBuffer(int index, int offset, int size, long presentationTimeUs, int flags) {
        // Posts with no error check; Media3 rethrows, on this call, a failure from a buffer queued
        // earlier.
        handler.post(() -> codec.queueInputBuffer(index, offset, size, presentationTimeUs, flags));
    }

    @Override
    public void start() {
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    @Override
    public void shutdown() {
        thread.quit();
    }
}
