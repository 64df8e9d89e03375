// Stand-in for gRPC OkHttp transport's HTTP/2 frame reader: reads frame headers (length, type, flags, stream id) from its source.
package frames;

import buffers.ByteInput;

import java.io.IOException;

public final class FrameReader {
    public final ByteInput input;

    public FrameReader(ByteInput input) {
        this.input = input;
    }

    /** The next frame's header as {length, type, flags, streamId}; its payload is skipped. */
    public int[] nextFrame() throws IOException {
        int length = ((input.source.readByte() & 0xff) << 16) | ((input.source.readByte() & 0xff) << 8) | (input.source.readByte() & 0xff);
        int type = input.source.readByte() & 0xff;
        int flags = input.source.readByte() & 0xff;
        int streamId = input.source.readInt() & 0x7fffffff;
        // gRPC's reader passes each payload on to a handler; this stub discards it.
        input.source.skip(length);
        return new int[]{length, type, flags, streamId};
    }
}
