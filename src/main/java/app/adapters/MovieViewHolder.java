/*
 * Holds the container, poster and name views of a cast card, looked up once from the row view so
 * that ItemAdapter's type-0 binding can fill them.
 */
package app.adapters;

import recycler.BaseViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.nemosofts.view.ImageHelperView;

import galtabex.tvzita.R;

public final class MovieViewHolder extends BaseViewHolder {

    public final LinearLayout container;
    public final ImageHelperView poster;
    public final TextView title;

    public MovieViewHolder(View itemView) {
        super(itemView);

        container = itemView.findViewById(R.id.movie_grid);
        poster = itemView.findViewById(R.id.poster);
        title = itemView.findViewById(R.id.movie_name);
    }
}
