/*
 * Dispatches every step on kind. Each public constructor fixes kind; g() inflates row_poster and
 * wraps it in the matching holder; f() casts the item and holder to that kind's types, fills name,
 * info and image, and attaches click handlers. kind and holder type must agree, because f() casts
 * without checks. items and allItems start as the same list object and are not final, and a() and
 * f() read only items.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import V1.C_2;
import V1.a0_2;
import app.callbacks.EpisodeSelectedListener;
import app.catchup.CatchUpStreamListener;
import hosts.DialogHost;
import app.ui.callbacks.SwitchingHandler;
import galtabex.tvzita.R;
import galtabex.tvzita.activity.DetailsSeriesActivity;
import galtabex.tvzita.activity.UsersListActivity;
import galtabex.tvzita.activity.ui.SingleStreamActivity;
import imaging.ImageLoader;
import model.Channel;
import model.UserItem;
import models.EpisodeItem;
import models.SingleStreamItem;

/**
 * One list adapter for four lists, chosen by the constructor: saved single streams (kind 0),
 * saved users (1), catch-up channels (2, filterable) and a series' episodes (3).
 */
public final class CatchUpAdapter extends C_2 {
    /**
     * g() and f() switch on this value and treat anything other than 0, 1 or 2 as the episode
     * kind.
     */
    public final int kind;
    /**
     * Typed Object. For kind 2 it comes from the listener's screen field rather than from an
     * activity argument.
     */
    public final Object context;
    /**
     * Typed Object, but every constructor stores an ArrayList here. a() and f() cast it, so
     * assigning anything else fails at the next count or bind.
     */
    public Object items;
    /**
     * Starts as the very same list instance as items, so changes through one are seen through the
     * other until items is reassigned.
     */
    public Object allItems;
    public final Object listener;
    /**
     * Set from the same constructor argument as listener, so both fields hold one object.
     */
    public final Object owner;
    /**
     * Null until getItemFilter is first called.
     */
    public ItemFilter filter;

    public CatchUpAdapter(SingleStreamActivity activity, ArrayList items, SwitchingHandler listener) {
        this(0, activity, items, listener);
    }

    public CatchUpAdapter(UsersListActivity activity, ArrayList items, DialogHost listener) {
        this(1, activity, items, listener);
    }

    public CatchUpAdapter(ArrayList items, CatchUpStreamListener listener) {
        // Reads listener.screen, so a null listener throws here, and screen must already be set
        // and be a Context when the adapter is built.
        this(2, listener.screen, items, listener);
    }

    public CatchUpAdapter(DetailsSeriesActivity activity, ArrayList items, EpisodeSelectedListener listener) {
        this(3, activity, items, listener);
    }

    /**
     * All four public constructors funnel here. The kind picked by the overload decides every
     * later cast in g() and f().
     */
    private CatchUpAdapter(int kind, Context context, ArrayList items, Object listener) {
        this.kind = kind;
        this.context = context;
        this.items = items;
        this.allItems = items;
        this.listener = listener;
        this.owner = listener;
    }

    /** The channel filter (kind 2), made once. */
    public final ItemFilter getItemFilter() {
        // Built on the first call and reused afterwards. The 2 passed in is the same number as the
        // channel kind.
        if (filter == null) {
            filter = new ItemFilter(this, 2);
        }
        return filter;
    }

    @Override
    public int a() {
        // Counts the visible list, items, not allItems.
        return ((ArrayList) items).size();
    }

    @Override
    public a0_2 g(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_poster, parent, false);
        // Any kind other than 0 to 2 falls through to the episode holder, matching f()'s default
        // branch.
        switch (kind) {
            case 0:
                return new SingleStreamHolder(view);
            case 1:
                return new UserHolder(view);
            case 2:
                return new ChannelRowHolder(view);
            default:
                return new EpisodeHolder(view);
        }
    }

    @Override
    public void f(a0_2 holder, int position) {
        // Looked up by bind position. Kinds 0 and 1 also give this same bind-time position to
        // their click listener.
        Object item = ((ArrayList) items).get(position);
        switch (kind) {
            case 0: {
                SingleStreamHolder row = (SingleStreamHolder) holder;
                row.name.setText(((SingleStreamItem) item).title);
                row.info.setText(((SingleStreamItem) item).url);
                // The trailing numbers are codes for the shared listener classes and differ from
                // the adapter's own kind. Kind 0 uses click code 2 and long-press code 1.
                row.itemView.setOnClickListener(new ItemClickListener(this, row, position, 2));
                row.itemView.setOnLongClickListener(new ItemLongClickListener(this, row, 1));
                break;
            }
            case 1: {
                UserHolder row = (UserHolder) holder;
                row.name.setText(((UserItem) item).name);
                row.info.setText(((UserItem) item).userType);
                // Kind 1 uses click code 3 and long-press code 2.
                row.itemView.setOnClickListener(new ItemClickListener(this, row, position, 3));
                row.itemView.setOnLongClickListener(new ItemLongClickListener(this, row, 2));
                break;
            }
            case 2: {
                ChannelRowHolder row = (ChannelRowHolder) holder;
                Channel channel = (Channel) item;
                row.name.setText(channel.name);
                // Cleared because a recycled row_poster view may still show another row's text.
                row.info.setText("");
                // A null or empty icon becomes the literal path "null", so the loader always gets
                // a non-empty string. The placeholder is set in every case.
                ImageLoader.get().load(channel.icon == null || channel.icon.isEmpty() ? "null" : channel.icon)
                        .placeholder(R.drawable.placeholder_poster).into(row.image);
                // Channel rows only react to taps, via RowClickListener code 2. Neither channels
                // nor episodes get a long-press handler.
                row.itemView.setOnClickListener(new RowClickListener(this, position, 2));
                break;
            }
            default: {
                EpisodeHolder row = (EpisodeHolder) holder;
                EpisodeItem episode = (EpisodeItem) item;
                row.name.setText(episode.title);
                row.info.setText("");
                // Episodes take their picture from coverUrl, with the same null-or-empty fallback
                // as channel icons.
                ImageLoader.get().load(episode.coverUrl == null || episode.coverUrl.isEmpty() ? "null" : episode.coverUrl)
                        .placeholder(R.drawable.placeholder_poster).into(row.image);
                // Unlike kinds 0 to 2, no bind-time position is passed. ClickHandler code 3
                // receives the holder itself.
                row.itemView.setOnClickListener(new ClickHandler(this, 3, row));
                break;
            }
        }
    }

    /** Row of row_poster for a catch-up channel. */
    public static final class ChannelRowHolder extends a0_2 {
        public final android.widget.ImageView image;
        public final android.widget.TextView name;
        public final android.widget.TextView info;

        /**
         * Looks up the three row_poster views once per holder, using the same ids as the other
         * poster holders.
         */
        public ChannelRowHolder(View view) {
            super(view);
            image = view.findViewById(R.id.row_poster_image);
            name = view.findViewById(R.id.row_poster_name);
            info = view.findViewById(R.id.row_poster_info);
        }
    }
}
