/*
 * Implementers supply openDetailsAt, and the default onCategorySelected routes every category
 * selection to it with the same position.
 */
package app.adapters;

import listeners.OnCategorySelectedListener;

/** Opens a movie's details, as the interstitial's follow-up. */
public interface MovieItemListener extends OnCategorySelectedListener {
    void openDetailsAt(int position);

    @Override
    default void onCategorySelected(int position) {
        openDetailsAt(position);
    }
}
