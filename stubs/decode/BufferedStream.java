// Stand-in for Glide RecyclableBufferedInputStream under a renamed name: a buffered stream whose mark limit can be raised to its buffer.
package decode;

import java.io.BufferedInputStream;
import java.io.InputStream;

import pool.ArrayPool;

public class BufferedStream extends BufferedInputStream {
    public byte[] buffer;
    public int markLimit;

    public BufferedStream(InputStream in, ArrayPool pool) {
        // The pool is ignored; Glide takes this buffer from it.
        super(in, 65536);
        buffer = buf;
    }

    @Override
    public synchronized void mark(int readLimit) {
        markLimit = Math.max(markLimit, readLimit);
        super.mark(markLimit);
    }
}
