/*
 * The default onCategorySelected forwards the position unchanged to onEpisodeSelected, so
 * implementers write only the episode handler.
 */
package app.listeners;

/** Episode tap of the series details screen, run as the interstitial's follow-up. */
public interface OnCategorySelectedListener extends listeners.OnCategorySelectedListener {
    void onEpisodeSelected(int position);

    @Override
    default void onCategorySelected(int position) {
        onEpisodeSelected(position);
    }
}
