/*
 * Single-method callback that takes one Object and returns nothing.
 */
package functional;

/** Takes a value and returns nothing. */
public interface Consumer {
    void accept(Object value);
}
