/*
 * Holds a single deferred result, and the completed flag guards result so only the first
 * complete() call takes effect.
 */
package actions;

/** A callback completed later with a result; it keeps the first result it gets. */
public class PendingCallback {
    public boolean completed;
    public Object result;

    public void complete(Object value) {
        // Even a null first value sets completed, so every later value is dropped.
        if (!completed) {
            completed = true;
            result = value;
        }
    }
}
