/*
 * Pass-through holder; the constructor only forwards the row view.
 */
package app.adapters;

import android.view.View;
import recycler.BaseViewHolder;

/** Holder of a list row; its adapter binds the row's views. */
public class SeriesHolder extends BaseViewHolder {
    public SeriesHolder(View itemView) {
        super(itemView);
    }
}
