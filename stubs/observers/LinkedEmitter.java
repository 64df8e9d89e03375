// Stand-in for RxJava's create-emitter: the reference that holds its Disposable.
package observers;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public class LinkedEmitter extends AtomicReference<Disposable> {
}
