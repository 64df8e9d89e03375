/*
 * Looks up one stream row's views once, at construction: a root view, a poster image, a title and
 * a subtitle, with the subtitle found by the item_description id.
 */
package app.adapters;

import recycler.BaseViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.nemosofts.view.ImageHelperView;

import galtabex.tvzita.R;

public final class StreamHolder extends BaseViewHolder {

    public final View root;
    public final ImageHelperView poster;
    public final TextView titleText;
    public final TextView subtitleText;

    public StreamHolder(View itemView) {
        super(itemView);

        root = itemView.findViewById(2131427687);
        poster = itemView.findViewById(2131427839);
        titleText = itemView.findViewById(2131428441);
        subtitleText = itemView.findViewById(R.id.item_description);
    }
}
