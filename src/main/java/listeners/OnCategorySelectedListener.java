/*
 * Implemented by screens that defer an item's action; position identifies the chosen item.
 */
package listeners;

/** Runs the chosen item's action once the interstitial step is over. */
public interface OnCategorySelectedListener {
    void onCategorySelected(int position);
}
