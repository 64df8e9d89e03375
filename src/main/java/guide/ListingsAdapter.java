/*
 * Flattens a list of Section objects into one scrolling list of poster rows. A "logo" section
 * contributes its channels and any other section its listings, in section order. getItemCount and
 * itemAt walk the sections the same way, and onBindViewHolder fills the shared row layout
 * differently for a channel and for a listing.
 */
package guide;

import android.content.Context;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;

import adapters.PosterHolder;
import app.module.SettingsStore;
import galtabex.tvzita.R;
import imaging.ImageLoader;
import model.Channel;
import models.Listing;
import recycler.BaseListAdapter;
import recycler.BaseViewHolder;
import utils.AppUtils;

/** The guide (the flag says whether the source has live listings): each section's channel (logo and name) or programmes (title and times), in order. */
public final class ListingsAdapter extends BaseListAdapter {
    public final Context context;
    /**
     * Read once here, so a changed time setting appears only in a newly built adapter.
     */
    public final boolean timeFormat24;
    public final ArrayList sections;

    public ListingsAdapter(Context context, boolean liveSupported, ArrayList sections) {
        this.context = context;
        this.timeFormat24 = new SettingsStore(context).getTimeFormat();
        this.sections = sections;
    }

    /** The channel or listing shown at a position. */
    private Object itemAt(int position) {
        // Subtracts each section's size until the position falls inside one. With a one-channel
        // logo section followed by three listings, position 0 is the channel, 1 to 3 are listings
        // 0 to 2, and 4 returns null.
        for (Object item : sections) {
            Section section = (Section) item;
            ArrayList rows = "logo".equals(section.type) ? section.channels : section.listings;
            if (position < rows.size()) {
                return rows.get(position);
            }
            position -= rows.size();
        }
        return null;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Object item : sections) {
            Section section = (Section) item;
            // Must pick rows exactly as itemAt does, or the count and the positions disagree.
            count += ("logo".equals(section.type) ? section.channels : section.listings).size();
        }
        return count;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Channels and listings share one row layout, so binding must reset whatever the other
        // kind changed.
        return new PosterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_poster, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, int position) {
        PosterHolder holder = (PosterHolder) viewHolder;
        Object item = itemAt(position);
        if (item instanceof Channel) {
            Channel channel = (Channel) item;
            holder.name.setText(channel.name);
            holder.info.setText("");
            // Made visible again because a recycled holder may last have shown a listing, which
            // hides the image.
            holder.image.setVisibility(android.view.View.VISIBLE);
            // A null or empty icon becomes the text "null", so load never receives null or an
            // empty path.
            ImageLoader.get().load(channel.icon == null || channel.icon.isEmpty() ? "null" : channel.icon)
                    .placeholder(R.drawable.placeholder_poster).into(holder.image);
        } else {
            Listing listing = (Listing) item;
            String title;
            try {
                // Titles are read as Base64 and decoded with the platform default charset; text
                // that is not valid Base64 is shown unchanged.
                title = new String(Base64.decode(listing.title, Base64.DEFAULT)).trim();
            } catch (IllegalArgumentException e) {
                title = listing.title;
            }
            holder.name.setText(title);
            // An empty start leaves the times blank; otherwise start and end are both formatted
            // with the 24-hour setting.
            holder.info.setText(listing.start.isEmpty() ? "" : AppUtils.formatTime(listing.start, timeFormat24)
                    + " - " + AppUtils.formatTime(listing.end, timeFormat24));
            holder.image.setVisibility(android.view.View.GONE);
        }
    }
}
