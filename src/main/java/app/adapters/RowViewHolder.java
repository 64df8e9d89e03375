/*
 * Holds a title, an arrow icon and a RelativeLayout row found by id. SettingsAdapter sets the
 * title, optionally sets the icon image, and attaches its click listener to the row layout.
 */
package app.adapters;

import V1.a0_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import galtabex.tvzita.R;

public final class RowViewHolder extends a0_2 {
    public final ImageView iconView;
    public final RelativeLayout rowLayout;
    public final TextView titleView;

    public RowViewHolder(View view) {
        super(view);
        this.titleView = (TextView) view.findViewById(R.id.row_layout_tv_name);
        this.rowLayout = (RelativeLayout) view.findViewById(R.id.row_layout);
        this.iconView = (ImageView) view.findViewById(R.id.row_layout_img_arrow);
    }
}
