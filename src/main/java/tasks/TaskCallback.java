/*
 * Untyped function; implementations and callers must agree on the real types of the value and the
 * result.
 */
package tasks;

/** A task's one-value callback: takes a value and gives back a result. */
public interface TaskCallback {
    Object apply(Object value);
}
