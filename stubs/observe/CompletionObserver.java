// Stand-in for RxJava CompletableObserver, with the disposable type the code passes.
package observe;

import disposables.Disposable;

public interface CompletionObserver {
    void onSubscribe(Disposable d);

    void onComplete();

    void onError(Throwable t);
}
