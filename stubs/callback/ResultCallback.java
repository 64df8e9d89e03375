// Stand-in for an R8-merged class picked by kind: 13 Media3 SynchronousMediaCodecBufferEnqueuer (value: the codec,
// input queued straight to it); an RTSP callback holding a value (value: the timeline state or reply); 26 a task
// completion listener counting down a latch (value: the latch).
package callback;

import android.media.MediaCodec;

public class ResultCallback implements codec.BufferEnqueuer {
    public final int kind;
    public Object value;

    public ResultCallback(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void queueInputBuffer(int index, int offset, int size, long presentationTimeUs, int flags) {
        ((MediaCodec) value).queueInputBuffer(index, offset, size, presentationTimeUs, flags);
    }

    @Override
    public void start() {
    }

    @Override
    public void shutdown() {
    }

    /** Task completion (kind 26): counts the latch down. */
    public void onComplete(Object task) {
        ((java.util.concurrent.CountDownLatch) value).countDown();
    }
}
