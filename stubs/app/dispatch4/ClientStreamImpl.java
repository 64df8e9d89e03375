// Stand-in for gRPC ClientCallImpl: a call of one method with its executor and options.
package app.dispatch4;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import rpc.CallSettings;
import rpc.MethodInfo;
import rpc.ResolverListener;

public final class ClientStreamImpl extends ResolverListener {
    public final MethodInfo method;
    public final Executor executor;
    public final CallSettings settings;
    public final Object streamProvider;
    public final ScheduledExecutorService deadlineExecutor;
    public final Object callsTracer;
    public boolean streamDecompression;

    public ClientStreamImpl(MethodInfo method, Executor executor, CallSettings settings, Object streamProvider, ScheduledExecutorService deadlineExecutor, Object callsTracer) {
        this.method = method;
        // Stored as given, while gRPC wraps the executor to serialize callbacks.
        this.executor = executor;
        this.settings = settings;
        this.streamProvider = streamProvider;
        this.deadlineExecutor = deadlineExecutor;
        this.callsTracer = callsTracer;
    }
}
