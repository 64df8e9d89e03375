/*
 * Looks up the views of one device row once, at construction, so binding code reads them from
 * fields instead of searching the row each time: a click container, a title, an icon and a badge.
 */
package app.adapters;

import recycler.BaseViewHolder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ImageView;
import galtabex.tvzita.R;
import android.widget.TextView;

public final class DeviceHolder extends BaseViewHolder {

    public final RelativeLayout container;
    public final TextView titleText;
    public final TextView title;
    public final ImageView icon;
    public final View badge;

    public DeviceHolder(View itemView) {
        super(itemView);

        container = itemView.findViewById(2131428219);
        titleText = itemView.findViewById(2131428484);
        // The access-type tiles (ItemAdapter) show the same title with an icon and a badge.
        title = titleText;
        icon = itemView.findViewById(R.id.item_icon);
        badge = itemView.findViewById(R.id.item_badge);
    }
}
