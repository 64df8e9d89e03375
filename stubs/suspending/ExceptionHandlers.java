// Stand-in for kotlinx-coroutines handleCoroutineException: hands on to kotlinx.coroutines.CoroutineExceptionHandlerKt.
package suspending;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class ExceptionHandlers {
    public static void handle(CoroutineContext context, Throwable t) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, t);
    }
}
