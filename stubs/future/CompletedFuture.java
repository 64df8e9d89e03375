// Stand-in for Guava ImmediateFuture, whose value the code reads directly: already done with its value.
package future;

import futures.TrustedFuture;

public class CompletedFuture extends TrustedFuture {
    public CompletedFuture(Object result) {
        set(result);
    }
}
