/*
 * Holds two text-and-divider pairs from an options row. OptionsAdapter shows the secondary pair on
 * TV devices and the primary pair elsewhere, and hides the other pair.
 */
package app.adapters;

import V1.a0_2;

import android.view.View;
import android.widget.TextView;

import galtabex.tvzita.R;

public final class PairViewHolder extends a0_2 {
    public final TextView primaryText;
    public final View primaryDivider;
    public final TextView secondaryText;
    public final View secondaryDivider;

    public PairViewHolder(View view) {
        super(view);
        this.primaryText = (TextView) view.findViewById(R.id.row_option_tv_name_phone);
        this.primaryDivider = view.findViewById(R.id.row_option_divider_phone);
        this.secondaryText = (TextView) view.findViewById(R.id.row_option_tv_name);
        this.secondaryDivider = view.findViewById(R.id.row_option_divider);
    }
}
