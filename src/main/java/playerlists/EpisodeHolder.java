/*
 * Only stores the row view through BaseViewHolder; the four public view fields stay null until the
 * adapter assigns them.
 */
package playerlists;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.BaseViewHolder;

/** Row of the player's Episode list; its adapter looks its views up. */
public final class EpisodeHolder extends BaseViewHolder {
    public View container;
    public ImageView poster;
    public TextView counterText;
    public TextView nameText;

    public EpisodeHolder(View view) {
        super(view);
    }
}
