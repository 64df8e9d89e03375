// Stand-in for RxJava Observer (subscribeTo = onSubscribe, stopPlayback = onComplete).
package reactive;

import disposable.CancelHandle;

public interface Observer {
    void subscribeTo(CancelHandle handle);

    void onNext(Object value);

    void onError(Throwable t);

    void stopPlayback();
}
