// Stand-in for RxJava Consumer (the onNext action): extends io.reactivex.functions.Consumer.
package functions;

public interface ValueConsumer extends io.reactivex.functions.Consumer<Object> {
}
