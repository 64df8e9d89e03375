/*
 * Shows FavoriteSeries and FavoriteMovie entries, mixed or not, in row_poster rows.
 * onBindViewHolder takes the name, image and rating from whichever type the item is, writes them
 * into PosterHolder and loads the image with a placeholder. Taps report the row's current adapter
 * position to the SelectionListener.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import adapters.PosterHolder;
import galtabex.tvzita.R;
import imaging.ImageLoader;
import model.FavoriteMovie;
import model.FavoriteSeries;
import recycler.BaseListAdapter;
import recycler.BaseViewHolder;

/** Poster grid of movies or series (category pages, favourites, search results); a tap goes to the listener. */
public final class SeriesAdapter extends BaseListAdapter {
    public final Context context;
    public final List items;
    public final SelectionListener listener;

    public SeriesAdapter(Context context, List items, SelectionListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PosterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_poster, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, int position) {
        PosterHolder holder = (PosterHolder) viewHolder;
        Object item = items.get(position);
        String name, image, rating;
        // Anything that is not a FavoriteSeries is cast to FavoriteMovie, so any other type in the
        // list throws ClassCastException when bound.
        if (item instanceof FavoriteSeries) {
            FavoriteSeries series = (FavoriteSeries) item;
            name = series.name;
            // Series use cover as their image, while movies use icon.
            image = series.cover;
            rating = series.rating;
        } else {
            FavoriteMovie movie = (FavoriteMovie) item;
            name = movie.name;
            image = movie.icon;
            rating = movie.rating;
        }
        holder.name.setText(name);
        // The rating goes into the info line, and a null rating shows as empty text.
        holder.info.setText(rating);
        // A null or empty image becomes the literal path "null", as in ChannelAdapter, so load()
        // always gets a non-empty string.
        ImageLoader.get().load(image == null || image.isEmpty() ? "null" : image)
                .placeholder(R.drawable.placeholder_poster).into(holder.image);
        // The position is read from the holder at tap time, so it stays current if rows shift
        // after binding.
        holder.itemView.setOnClickListener(v -> listener.onItemSelected(holder.getAdapterPosition()));
    }
}
