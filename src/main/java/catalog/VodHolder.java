/*
 * Caches the views of one programme row when the row is created, so rebinding skips the lookups.
 */
package catalog;

import android.view.View;
import android.widget.TextView;
import galtabex.tvzita.R;
import recycler.BaseViewHolder;

/** Holder of an EPG programme row: title, time, and whether it can be replayed (archive). */
public class VodHolder extends BaseViewHolder {
    public final View container;
    public final TextView titleText;
    public final TextView timeText;
    public final View activeView;
    public final View inactiveView;

    public VodHolder(View itemView) {
        super(itemView);
        container = itemView.findViewById(R.id.item_container);
        titleText = itemView.findViewById(R.id.item_title);
        timeText = itemView.findViewById(R.id.item_time);
        // Two separate marks, one for archive on and one for archive off, rather than a single
        // view that is toggled.
        activeView = itemView.findViewById(R.id.item_archive_on);
        inactiveView = itemView.findViewById(R.id.item_archive_off);
    }
}
