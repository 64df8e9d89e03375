/*
 * Creates calls for a channel described by a ChannelDescriptor. It reports the descriptor's
 * authority and builds a new ClientStreamImpl for each newCall, filling it in from the channel's
 * executor, stream provider, tracer and decompression settings.
 */
package app.dispatch4;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import network.TransportFactoryImpl;
import rpc.CallSettings;
import rpc.ChannelBase;
import rpc.MethodInfo;
import rpc.ResolverListener;

public final class TransportProvider extends ChannelBase {
    public final ChannelDescriptor factory;

    public TransportProvider(ChannelDescriptor channelDescriptor) {
        factory = channelDescriptor;
    }

    @Override
    public final String authority() {
        return factory.authority;
    }

    @Override
    public final ResolverListener newCall(MethodInfo methodInfo, CallSettings callSettings) {
        Executor callExecutor = callSettings.executor;
        // The executor in the call settings takes priority; without one, the channel's own
        // executor is used.
        Executor executor = callExecutor == null ? factory.channel.executor : callExecutor;
        // A terminated channel gives the stream a null scheduler. Otherwise the scheduler comes
        // from the transport factory's delegate, which must be a TransportFactoryImpl or the cast
        // fails.
        ScheduledExecutorService service = factory.channel.terminated ? null : ((TransportFactoryImpl) factory.channel.transportFactory.delegate).scheduledExecutor;
        ClientStreamImpl clientStream = new ClientStreamImpl(methodInfo, executor, callSettings, factory.channel.streamProvider, service, factory.channel.callsTracer);
        // The decompression setting is copied from the channel after construction, since the
        // constructor does not take it.
        clientStream.streamDecompression = factory.channel.streamDecompression;
        return clientStream;
    }
}
