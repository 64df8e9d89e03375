/*
 * Pass-through holder; nothing beyond handing the row view to BaseViewHolder.
 */
package app.adapters;

import android.view.View;
import recycler.BaseViewHolder;

/** Holder of a list row; its adapter binds the row's views. */
public class FavoriteSeriesHolder extends BaseViewHolder {
    public FavoriteSeriesHolder(View itemView) {
        super(itemView);
    }
}
