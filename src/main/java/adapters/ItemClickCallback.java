/*
 * Bridges the two click contracts: implementers write onItemClick, and the default onItemSelected
 * forwards every adapter selection to it with the same position.
 */
package adapters;

import app.adapters.SelectionListener;

/** Tap on an adapter row, with its position; adapters hand taps on as SelectionListener.onItemSelected. */
public interface ItemClickCallback extends SelectionListener {
    void onItemClick(int position);

    @Override
    default void onItemSelected(int position) {
        onItemClick(position);
    }
}
