package app.adapters;

/**
 * Callback that SettingsAdapter row taps call with the row's allItems index, or -1.
 */
public interface SelectionCallback {
    void onItemSelected(int position);
}
