/*
 * Holds references to an icon, a label and a LinearLayout row, each found once by id in a row
 * view, so binding code can reach them without looking them up again.
 */
package app.adapters;

import V1.a0_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import galtabex.tvzita.R;

public final class IconRowViewHolder extends a0_2 {
    public final ImageView iconView;
    public final TextView labelView;
    public final LinearLayout rowLayout;

    public IconRowViewHolder(View view) {
        super(view);
        this.iconView = (ImageView) view.findViewById(R.id.row_layout_tv_abrir_em);
        this.labelView = (TextView) view.findViewById(R.id.row_layout_tv_name2);
        this.rowLayout = (LinearLayout) view.findViewById(R.id.row_layout2);
    }
}
