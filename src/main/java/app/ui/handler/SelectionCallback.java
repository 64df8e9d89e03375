/*
 * Single callback that receives the index of a selected item as an int.
 */
package app.ui.handler;

public interface SelectionCallback {
    void onSelected(int index);
}
