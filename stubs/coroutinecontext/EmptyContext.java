// Stand-in for Kotlin EmptyCoroutineContext: INSTANCE is kotlin.coroutines.EmptyCoroutineContext.INSTANCE.
package coroutinecontext;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContext {
    public static final CoroutineContext INSTANCE = EmptyCoroutineContext.INSTANCE;
}
