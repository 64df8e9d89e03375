package app.adapters;

import recycler.BaseViewHolder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Holder for a device row: its container and title.
 */
public final class DeviceHolder extends BaseViewHolder {

    public final RelativeLayout container;
    public final TextView titleText;

    public DeviceHolder(View itemView) {
        super(itemView);

        container = itemView.findViewById(2131428219);
        titleText = itemView.findViewById(2131428484);
    }
}
