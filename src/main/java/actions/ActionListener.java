/*
 * Callback contract whose one method receives the value a scheduled action carries.
 */
package actions;

/** Receives the value of a scheduled action once it has run. */
public interface ActionListener {
    void onResult(Object value);
}
