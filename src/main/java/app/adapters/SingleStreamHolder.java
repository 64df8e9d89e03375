/*
 * Looks up the three row_poster views once per holder. CatchUpAdapter kind 0 writes the stream
 * title into name and its URL into info, and never sets the image.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import V1.a0_2;
import galtabex.tvzita.R;

/** Row of row_poster for a single stream in CatchUpAdapter. */
public final class SingleStreamHolder extends a0_2 {
    public final ImageView image;
    public final TextView name;
    public final TextView info;

    public SingleStreamHolder(View view) {
        super(view);
        image = view.findViewById(R.id.row_poster_image);
        name = view.findViewById(R.id.row_poster_name);
        info = view.findViewById(R.id.row_poster_info);
    }
}
