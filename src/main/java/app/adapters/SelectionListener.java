package app.adapters;

/**
 * Callback that OptionsAdapter taps call with the option's allItems index, or -1.
 */
public interface SelectionListener {
    void onItemSelected(int position);
}
