// Stand-in for Okio BufferedSource: holds the okio.BufferedSource the frame reader reads.
package buffers;

import okio.BufferedSource;

public final class ByteInput {
    public final BufferedSource source;

    public ByteInput(BufferedSource source) {
        this.source = source;
    }
}
