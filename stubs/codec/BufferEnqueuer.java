// Stand-in for Media3 MediaCodecBufferEnqueuer: queues input buffers to a codec.
package codec;

public interface BufferEnqueuer {
    void queueInputBuffer(int index, int offset, int size, long presentationTimeUs, int flags);

    void start();

    void shutdown();
}
