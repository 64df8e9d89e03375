// Stand-in for RxJava Consumer<Throwable> (the onError action): extends io.reactivex.functions.Consumer.
package functions;

public interface ErrorAction extends io.reactivex.functions.Consumer<Throwable> {
}
