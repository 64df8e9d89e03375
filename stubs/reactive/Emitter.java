// Stand-in for RxJava Emitter (stopPlayback = onComplete).
package reactive;

public interface Emitter {
    void onNext(Object value);

    void onError(Throwable t);

    void stopPlayback();
}
