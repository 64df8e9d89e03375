/*
 * Pass-through constructor. DetailHolder extends it, so code typed against NotificationHolder also
 * accepts detail rows.
 */
package app.adapters;

import android.view.View;
import recycler.BaseViewHolder;

/** Holder of a notification row (the rows are DetailHolders). */
public class NotificationHolder extends BaseViewHolder {
    public NotificationHolder(View itemView) {
        super(itemView);
    }
}
