/*
 * Adds no fields or lookups; the constructor only passes the row view to BaseViewHolder.
 */
package app.adapters;

import android.view.View;
import recycler.BaseViewHolder;

/** Holder of a list row; its adapter binds the row's views. */
public class ChoiceHolder extends BaseViewHolder {
    public ChoiceHolder(View itemView) {
        super(itemView);
    }
}
