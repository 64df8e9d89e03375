/*
 * Implemented by whoever starts a fetch task and must react to its start and its outcome.
 */
package listeners;

/** Result of a content fetch task: onStart before it runs, onResult with "1", "3" (message) or "0". */
public interface DialogResultListener {
    void onStart();

    void onResult(String status, String message);
}
