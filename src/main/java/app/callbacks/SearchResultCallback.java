/*
 * Opens the right screen for a tapped search result, reading the entry at the tapped position from
 * the items list passed in. Mode 0 treats the entries as series and opens their details. Mode 1
 * treats them as channels and opens the live player. Any other mode treats them as movies: they
 * play directly when the saved login type is playlist and open the movie details page otherwise.
 * The list reference is stored as given, and in mode 1 its contents are also copied into the
 * global channel list that the player reads.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.Aq;

import adapters.AdapterCallback;
import adapters.ItemClickCallback;
import adapters.ItemClickListener;
import listeners.CastClickListener;
import config.AppConstants;
import model.Channel;
import model.FavoriteMovie;
import model.FavoriteSeries;
import security.PasswordHasher;
import utils.AppUtils;

import galtabex.tvzita.activity.DetailsMovieActivity;
import galtabex.tvzita.activity.DetailsSeriesActivity;
import galtabex.tvzita.activity.SearchActivity;
import galtabex.tvzita.activity.player.PlayerLiveActivity;
import galtabex.tvzita.activity.player.PlayerSingleURLActivity;

import java.util.ArrayList;

public final class SearchResultCallback implements ItemClickCallback, AdapterCallback, ItemClickListener {

    public final int mode;
    public final SearchActivity activity;
    public final ArrayList items;

    public SearchResultCallback(SearchActivity activity, ArrayList items, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final void onItemClick(int position) {
        ArrayList list = items;
        Context context = activity;
        switch (mode) {
            case 0:
                // Each extra calls list.get(position) again and casts it. A position outside the
                // list, or an entry of a different type, throws before the screen opens.
                Intent intent = new Intent(context, DetailsSeriesActivity.class);
                intent.putExtra("series_id", ((FavoriteSeries) list.get(position)).seriesId);
                intent.putExtra("series_name", ((FavoriteSeries) list.get(position)).name);
                intent.putExtra("series_rating", ((FavoriteSeries) list.get(position)).rating);
                intent.putExtra("series_cover", ((FavoriteSeries) list.get(position)).cover);
                context.startActivity(intent);
                break;
            case 1:
                Intent intent2 = new Intent(context, PlayerLiveActivity.class);
                // The player takes its index and list from AppConstants. The global list is
                // refilled with every search result so the index lines up: tapping the third
                // result sets index 2 over that same list.
                AppConstants.channelIndex = position;
                ArrayList playlistItems = AppConstants.channelList;
                if (!playlistItems.isEmpty()) {
                    playlistItems.clear();
                }
                playlistItems.addAll(list);

                // Adult channels go through a confirmation dialog first
                if (AppUtils.isAdult(((Channel) list.get(position)).name)) {
                    // In this branch the player intent is not started here; it is handed to a
                    // CastClickListener instead.
                    new Aq(context, position,
                            new CastClickListener(context, intent2));
                } else {
                    context.startActivity(intent2);
                }
                break;
            default:
                new PasswordHasher(context, 24);
                // Login state is kept in the streambox_sph preferences. A missing login_type reads
                // as none, which takes the details branch below.
                SharedPreferences sph = context.getSharedPreferences("streambox_sph", 0);
                SharedPreferences.Editor editor = sph.edit();

                int selectlist = AppConstants.selectedIndex;

                String lastLoginType = sph.getString("login_type", "none");
                if (lastLoginType.equals("playlist")) {
                    // A playlist login plays the tapped entry directly.
                    Intent intent3 = new Intent(context, PlayerSingleURLActivity.class);
                    intent3.putExtra("channel_title", ((FavoriteMovie) list.get(position)).name);
                    intent3.putExtra("channel_url", ((FavoriteMovie) list.get(position)).streamId);
                    context.startActivity(intent3);
                } else {

                    // Any login type other than playlist opens the details screen, passing the id,
                    // name, icon and rating, instead of playing the movie.
                    Intent intent3 = new Intent(context, DetailsMovieActivity.class);
                    intent3.putExtra("stream_id",  ((FavoriteMovie) list.get(position)).streamId);
                    intent3.putExtra("stream_name", ((FavoriteMovie) list.get(position)).name);
                    intent3.putExtra("stream_icon",  ((FavoriteMovie) list.get(position)).icon);
                    intent3.putExtra("stream_rating", ((FavoriteMovie) list.get(position)).rating);
                    context.startActivity(intent3);
                }
                break;
        }
    }
}
