/*
 * stop sets a volatile flag, so any thread that reads the flag afterwards sees true.
 */
package runner;

/** A runner that keeps going until stop() is called on it. */
public class StopRunner {
    public volatile boolean stopped;

    public static void stop(StopRunner runner) {
        runner.stopped = true;
    }
}
