// Stand-in for Glide ExceptionPassthroughInputStream under a renamed name: keeps the IOException a read gave.
package stream;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ExceptionHolder extends FilterInputStream {
    public IOException exception;

    public ExceptionHolder(InputStream in) {
        super(in);
    }

    /**
     * Single-byte reads and skip keep no exception here, unlike Glide.
     */
    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        try {
            return super.read(b, off, len);
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }
}
