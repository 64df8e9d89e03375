/*
 * Single callback, and implementers must handle -1 as well as valid indexes.
 */
package app.adapters;

/** A filter row picked: its index in the full list, or -1. */
public interface ItemPickListener {
    void onItemSelected(int position);
}
