// Stand-in for the kotlinx-coroutines dispatcher under a limited queue: hands its workers on to a kotlinx.coroutines.CoroutineDispatcher.
package dispatchers;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

public final class QueueDispatcher {
    public final CoroutineDispatcher dispatcher;

    public QueueDispatcher(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void dispatch(Object queue, Runnable worker) {
        dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, worker);
    }
}
