// Stand-in for Glide RecyclableBufferedInputStream (the same stream as decode.BufferedStream).
package bitmap;

import java.io.InputStream;

import decode.BufferedStream;
import pool.ArrayPool;

public class RecyclableBufferedInputStream extends BufferedStream {
    public RecyclableBufferedInputStream(InputStream in, ArrayPool pool) {
        super(in, pool);
    }
}
