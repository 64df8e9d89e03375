/*
 * Provides a call object whose cancel, halfClose, request and sendMessage do nothing, while start
 * depends on the level fixed at construction. For levels 0 and 1 the listener passed to start is
 * never called back. Any other level closes it at once and passes a fresh ResolverState.
 */
package app.dispatch4;

import base.MessageValue;
import rpc.ResolverBase;
import rpc.ResolverListener;
import rpc.ResolverState;
import rpc.Status;

public final class ResolverCallbackAdapter extends ResolverListener {

    public final int level;

    public ResolverCallbackAdapter(int level) {
        this.level = level;
    }

    @Override
    public final void cancel(String message, Throwable cause) {
    }

    @Override
    public final void halfClose() {
    }

    @Override
    public final void request() {
    }

    @Override
    public final void sendMessage(MessageValue message) {
    }

    @Override
    public final void start(ResolverBase listener, ResolverState state) {
        switch (level) {

            case 0:
            case 1: {
                // No-op for these cases
                break;
            }

            default: {
                // Close right away with the channel's shutdown status
                Status error = ManagedChannelImpl.SHUTDOWN_STATUS;
                listener.onClose(error, new ResolverState());
                break;
            }
        }
    }
}
