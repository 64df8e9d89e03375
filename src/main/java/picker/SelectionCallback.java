/*
 * Implemented by a picker's caller to receive the chosen option's int value.
 */
package picker;

/** A value chosen in a picker dialog. */
public interface SelectionCallback {
    void onSelected(int value);
}
