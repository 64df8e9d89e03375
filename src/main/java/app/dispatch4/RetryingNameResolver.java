/*
 * Decorates another ResolverBase. serviceAuthority and refresh are forwarded as they are. start
 * wraps the caller's listener in a RetryingListener, so each error leads to a retry scheduled
 * through the helper. shutdown stops the delegate first and then queues a UiTaskRunner on the
 * helper's syncContext.
 */
package app.dispatch4;

import format.ToStringHelper;
import dialogs.DialogHelper;
import rpc.AttributeKey;
import rpc.ResolverBase;
import rpc.ResolverListener;
import rpc.SerializingExecutor;
import app.ui.callbacks.UiTaskRunner;

public final class RetryingNameResolver extends ResolverBase {
    /**
     * RetryingListener stores its callback under this key, and it rejects any result that already
     * carries the key.
     */
    public static final AttributeKey RESULT_LISTENER_KEY = new AttributeKey("io.grpc.internal.RetryingNameResolver.RESOLUTION_RESULT_LISTENER_KEY");
    public final ResolverBase delegate;
    public final DelayedHelper helper;
    /**
     * RetryingListener.onError queues its retry task here. This is a separate field from the
     * helper's syncContext, which shutdown uses.
     */
    public final SerializingExecutor syncContext;

    public RetryingNameResolver(ResolverBase nameResolver, DelayedHelper helper2, SerializingExecutor serializingExecutor) {
        delegate = nameResolver;
        helper = helper2;
        syncContext = serializingExecutor;
    }

    @Override
    public String serviceAuthority() {
        return delegate.serviceAuthority();
    }

    @Override
    public final void refresh() {
        delegate.refresh();
    }

    @Override
    public final void shutdown() {
        delegate.shutdown();
        DelayedHelper helper2 = helper;
        SerializingExecutor context = helper2.syncContext;
        // The helper's context is checked only after the delegate has been shut down and before
        // the UiTaskRunner is queued.
        context.checkInContext();
        context.execute(new UiTaskRunner(29, helper2));
    }

    @Override
    public final void start(ResolverListener resolverListener) {
        RetryingListener retryingListener = new RetryingListener(this, resolverListener);
        delegate.start(retryingListener);
    }

    @Override
    public final String toString() {
        ToStringHelper stringHelper = DialogHelper.describe(this);
        stringHelper.add(delegate, "delegate");
        return stringHelper.toString();
    }
}
