/*
 * Implementers supply startPlayerAt, and the default onCategorySelected routes every category
 * selection to it with the same position.
 */
package app.adapters;

import listeners.OnCategorySelectedListener;

/** Opens the live player at a channel, as the interstitial's follow-up. */
public interface ChannelPlayListener extends OnCategorySelectedListener {
    void startPlayerAt(int position);

    @Override
    default void onCategorySelected(int position) {
        startPlayerAt(position);
    }
}
