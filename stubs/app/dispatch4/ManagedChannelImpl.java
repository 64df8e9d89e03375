// Stand-in for gRPC ManagedChannelImpl: the channel state that resolver listeners, calls and transports share.
package app.dispatch4;

import java.util.Collection;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import app.dispatch3.OrderDialogHolder;
import rpc.ResolutionResult;
import rpc.SerializingExecutor;
import rpc.Status;

/**
 * InUseAggregator only tracks a set and runs nothing when the channel becomes used or unused,
 * unlike gRPC's InUseStateAggregator; DelayedTransport.shutdown only keeps the first status and
 * tells no listener.
 */
public final class ManagedChannelImpl {
    public static final Status SHUTDOWN_STATUS = Status.UNAVAILABLE.withDescription("Channel shutdown invoked");
    public final SerializingExecutor syncContext = new SerializingExecutor();
    public final AtomicBoolean shutdown = new AtomicBoolean();
    public final InUseAggregator inUseAggregator = new InUseAggregator();
    public final Object pendingCallsToken = new Object();
    public final DelayedTransport delayedTransport = new DelayedTransport();
    public final Factory transportFactory;
    public final Executor executor;
    public Collection pendingCalls;
    public OrderDialogHolder streamsRegistry;
    public boolean terminated;
    public Object streamProvider;
    public Object callsTracer;
    public boolean streamDecompression;
    public ResolutionResult lastResult;
    public Status lastError;

    public ManagedChannelImpl(Executor executor, Object transportFactory) {
        this.executor = executor;
        this.transportFactory = new Factory(transportFactory);
    }

    /** Holds the transport factory that calls get their scheduled executor from. */
    public static final class Factory {
        public final Object delegate;

        public Factory(Object delegate) {
            this.delegate = delegate;
        }
    }

    /** Counts the objects that keep the channel in use. */
    public static final class InUseAggregator {
        public final java.util.Set<Object> inUse = new java.util.HashSet<>();

        public synchronized void updateObjectInUse(Object object, boolean used) {
            if (used) {
                inUse.add(object);
            } else {
                inUse.remove(object);
            }
        }
    }

    /** The transport that holds calls until a real one is ready; shutdown keeps its status. */
    public static final class DelayedTransport {
        public Status shutdownStatus;

        public void shutdown(Status status) {
            if (shutdownStatus == null) {
                shutdownStatus = status;
            }
        }
    }
}
