// Stand-in for AndroidX core's Consumer of a background call's result.
package async;

public interface ResultConsumer {
    void accept(Object value);
}
