// Stand-in for Guava InternalFutureFailureAccess: extends com.google.common.util.concurrent.internal.InternalFutureFailureAccess.
package futuresupport;

import com.google.common.util.concurrent.internal.InternalFutureFailureAccess;

public abstract class InternalFuture extends InternalFutureFailureAccess {
}
