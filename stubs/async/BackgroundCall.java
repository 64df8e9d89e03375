// Stand-in for the Callable that AndroidX core's RequestExecutor runs off the main thread.
package async;

public interface BackgroundCall {
    Object call() throws Exception;
}
