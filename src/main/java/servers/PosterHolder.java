/*
 * Looks up the row's container, logo, name and selection views once, when the holder is built, so
 * binding a row sets them without searching the layout again.
 */
package servers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import galtabex.tvzita.R;
import recycler.BaseViewHolder;

/** Row of item_servers: a logo and a name, with a mark on the selected row. */
public final class PosterHolder extends BaseViewHolder {
    public final View container;
    public final ImageView logo;
    public final TextView nameText;
    public final View selectedIndicator;

    public PosterHolder(View view) {
        super(view);
        container = view.findViewById(R.id.server_container);
        logo = view.findViewById(R.id.server_logo);
        nameText = view.findViewById(R.id.server_name);
        selectedIndicator = view.findViewById(R.id.server_selected);
    }
}
