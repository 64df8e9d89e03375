/*
 * Looks up the logo and name views of an item_radio row once per holder, for RadioAdapter to fill
 * on each bind.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import galtabex.tvzita.R;
import recycler.BaseViewHolder;

/** Holder of a radio station row: logo and name. */
public class RadioHolder extends BaseViewHolder {
    public final ImageView logo;
    public final TextView name;

    public RadioHolder(View itemView) {
        super(itemView);
        logo = itemView.findViewById(R.id.item_icon);
        name = itemView.findViewById(R.id.item_title);
    }
}
