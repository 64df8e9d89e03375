// Stand-in for RxJava's subscribe-on observer: the reference that holds its upstream Disposable.
package observers;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public class LinkedObserver extends AtomicReference<Disposable> {
}
