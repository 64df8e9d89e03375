// Stand-in for Guava Futures (getDone, immediateFuture): getDone hands on to com.google.common.util.concurrent.Futures.
package helpers;

import com.google.common.util.concurrent.Futures;

import future.CompletedFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class FutureUtils {
    public static Object getDone(Future<?> future) throws ExecutionException {
        return Futures.getDone(future);
    }

    public static CompletedFuture immediate(Object value) {
        // Guava reuses one shared instance for null; this stub always allocates a new one.
        return new CompletedFuture(value);
    }
}
