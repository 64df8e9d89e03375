// Stand-in for gRPC OkHttp transport's placeholder source: an okio.Source that is always at its end.
package app.tasks;

import okio.Buffer;
import okio.Source;
import okio.Timeout;

public final class IdleSource implements Source {
    @Override
    public long read(Buffer sink, long byteCount) {
        return -1L;
    }

    @Override
    public Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public void close() {
    }
}
