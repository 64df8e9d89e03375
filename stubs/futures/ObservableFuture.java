// Stand-in for Guava ListenableFuture: extends com.google.common.util.concurrent.ListenableFuture.
package futures;

import com.google.common.util.concurrent.ListenableFuture;

public interface ObservableFuture extends ListenableFuture<Object> {
}
