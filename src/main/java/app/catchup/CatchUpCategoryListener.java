/*
 * Bridges the categories list's selection callback to the catch-up screen's adapter and passes the
 * position through unchanged.
 */
package app.catchup;

import app.adapters.SelectionCallback;
import galtabex.tvzita.activity.catchup.CatchUpActivity;

/** Catch-up categories list: a tapped category goes through the screen's interstitial step. */
public final class CatchUpCategoryListener implements SelectionCallback {
    public final CatchUpActivity activity;

    public CatchUpCategoryListener(CatchUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position) {
        // A negative position, such as -1 when no row is selected, never reaches the adapter.
        if (position >= 0) {
            activity.adapter.showInterstitial(position);
        }
    }
}
