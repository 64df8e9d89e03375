package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;

import app.adapters.SelectionListener;
import galtabex.tvzita.R;
import imaging.ImageLoader;
import model.Channel;
import recycler.BaseListAdapter;
import recycler.BaseViewHolder;

/** Live channels found by a search: logo and name; a tap goes to the listener. */
public final class SearchResultAdapter extends BaseListAdapter {
    public final Context context;
    public final ArrayList items;
    public final SelectionListener listener;

    public SearchResultAdapter(Context context, ArrayList items, SelectionListener listener) {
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
        Channel channel = (Channel) items.get(position);
        holder.name.setText(channel.name);
        holder.info.setText("");
        ImageLoader.get().load(channel.icon == null || channel.icon.isEmpty() ? "null" : channel.icon)
                .placeholder(R.drawable.placeholder_poster).into(holder.image);
        holder.itemView.setOnClickListener(v -> listener.onItemSelected(holder.getAdapterPosition()));
    }
}
