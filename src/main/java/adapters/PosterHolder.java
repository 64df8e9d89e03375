/*
 * Looks up the image, name and info views of a row_poster row once, when the holder is made.
 * ChannelAdapter, SearchResultAdapter and SeriesAdapter then only set their content on each bind.
 */
package adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import galtabex.tvzita.R;
import recycler.BaseViewHolder;

/** Row of row_poster: an image, a name and a small info line (rating or time). */
public final class PosterHolder extends BaseViewHolder {
    public final ImageView image;
    public final TextView name;
    public final TextView info;

    public PosterHolder(View view) {
        super(view);
        image = view.findViewById(R.id.row_poster_image);
        name = view.findViewById(R.id.row_poster_name);
        info = view.findViewById(R.id.row_poster_info);
    }
}
