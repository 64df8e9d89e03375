// Stand-in for gRPC CallOptions: the per-call executor (null means the channel's).
package rpc;

import java.util.concurrent.Executor;

public final class CallSettings {
    public static final CallSettings DEFAULT = new CallSettings(null);
    public final Executor executor;

    public CallSettings(Executor executor) {
        this.executor = executor;
    }
}
