/*
 * Shows one series. The intent extras fill the title, rating and blurred backdrop at once; then
 * InfoTask fetches the series info and fills in plot, genre, cast, trailer id and the season list.
 * The raw episodes object is kept in episodesBySeason, and choosing a season sets selectedId,
 * after which onItemSelected rebuilds the episode list from it. InfoTask's onPostExecute writes
 * straight into the views and adapters, so onCreate sets all of them up first and starts the task
 * last, and only when a network is available. Clicks on back, favourite and trailer go to
 * SeriesDetailsClickListener with modes 0, 1 and 2.
 */
package galtabex.tvzita.activity;

import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;

import app.adapters.CatchUpAdapter;
import app.adapters.MultiTypeAdapter;
import app.callbacks.BlurImageCallback;
import app.callbacks.EpisodeSelectedListener;
import app.callbacks.SeriesDetailsClickListener;
import app.main.AppController;
import app.module.SettingsStore;
import base.BaseActivity;
import database.LocalDatabase;
import galtabex.tvzita.R;
import imaging.ImageLoader;
import models.ChannelItem;
import models.EpisodeEntry;
import utils.AppUtils;

/**
 * Details of a series (from the "series_id", "series_name", "series_rating" and "series_cover"
 * extras): its info from get_series_info, a favourite toggle, the trailer, and its episodes by
 * season. A tapped episode goes to the episode player.
 */
public class DetailsSeriesActivity extends BaseActivity {
    public LocalDatabase dbHelper;
    public SettingsStore settings;
    public AppController pager;
    public String seriesId, seriesName, seriesIcon, seriesRating;
    /**
     * Stays empty until the info response supplies youtube_trailer.
     */
    public String trailerId = "";
    /**
     * Key into episodesBySeason, exactly as the season appears in the response. It stays empty
     * until a season is chosen.
     */
    public String selectedId = "";
    /**
     * Background resource from AppUtils, set on the backdrop before the cover is loaded.
     */
    public int placeholderImage;
    /** The seasons (id = season number). */
    public final ArrayList itemList = new ArrayList();
    /** Episodes of the selected season. */
    public final ArrayList episodes = new ArrayList();
    /** All episodes by season number, from the info request. */
    public JSONObject episodesBySeason = new JSONObject();
    public ImageView favoriteButton;
    public ImageView backdropView;
    public TextView titleView, plotView, genreView, castView, ratingView;
    public ProgressBar progressBar;
    public RecyclerView seasonList;
    public RecyclerView episodeList;
    public MultiTypeAdapter seasonAdapter;
    public CatchUpAdapter episodeAdapter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_series_details;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        AppUtils.setupWindow(this);
        AppUtils.hideSystemUi(this);
        seriesId = getIntent().getStringExtra("series_id");
        seriesName = getIntent().getStringExtra("series_name");
        seriesRating = getIntent().getStringExtra("series_rating");
        seriesIcon = getIntent().getStringExtra("series_cover");
        dbHelper = new LocalDatabase(this);
        settings = new SettingsStore(this);
        placeholderImage = AppUtils.getBackground(this);

        EpisodeSelectedListener episodeListener = new EpisodeSelectedListener(this);
        // The pager and both adapters share this one EpisodeSelectedListener instance.
        pager = new AppController(this, 3, episodeListener);

        backdropView = findViewById(R.id.details_backdrop);
        favoriteButton = findViewById(R.id.details_favorite);
        titleView = findViewById(R.id.details_title);
        plotView = findViewById(R.id.details_plot);
        genreView = findViewById(R.id.details_genre);
        castView = findViewById(R.id.details_cast);
        ratingView = findViewById(R.id.details_rating);
        progressBar = findViewById(R.id.details_progress);
        seasonList = findViewById(R.id.details_seasons);
        episodeList = findViewById(R.id.details_episodes);

        titleView.setText(seriesName);
        ratingView.setText(seriesRating);
        backdropView.setImageResource(placeholderImage);
        // A null or empty cover is replaced by the literal "null", so the loader is never given an
        // empty path. The image goes to BlurImageCallback, which targets backdropView.
        ImageLoader.get().load(seriesIcon == null || seriesIcon.isEmpty() ? "null" : seriesIcon)
                .into(new BlurImageCallback(this, backdropView, 1));
        // The result is compared with Boolean.TRUE, so a null answer shows the unselected icon.
        favoriteButton.setImageResource(Boolean.TRUE.equals(dbHelper.isSeriesSaved("fav_series", seriesId))
                ? R.drawable.fav_selected : R.drawable.fav_unselected);

        findViewById(R.id.details_back).setOnClickListener(new SeriesDetailsClickListener(this, 0));
        favoriteButton.setOnClickListener(new SeriesDetailsClickListener(this, 1));
        findViewById(R.id.details_trailer).setOnClickListener(new SeriesDetailsClickListener(this, 2));

        seasonList.setLayoutManager(new LinearLayoutManager(this));
        episodeList.setLayoutManager(new LinearLayoutManager(this));
        seasonAdapter = new MultiTypeAdapter(this, itemList, episodeListener);
        seasonList.setAdapter(seasonAdapter);
        episodeAdapter = new CatchUpAdapter(this, episodes, episodeListener);
        episodeList.setAdapter(episodeAdapter);

        // Offline, no request is made: the screen keeps only the title, rating and cover from the
        // extras, and both lists stay empty.
        if (AppUtils.isNetworkAvailable(this)) {
            new InfoTask(this).execute();
        }
    }

    /** Shows the episodes of the season in selectedId. */
    public final void onItemSelected() {
        // The list is cleared first, so switching seasons replaces the episodes rather than
        // appending to them.
        episodes.clear();
        // A season key with no array, including an empty selectedId, leaves the list empty.
        JSONArray list = episodesBySeason.optJSONArray(selectedId);
        if (list != null) {
            for (int i = 0; i < list.length(); i++) {
                JSONObject episode = list.optJSONObject(i);
                // Entries that are not JSON objects are skipped.
                if (episode == null) {
                    continue;
                }
                JSONObject info = episode.optJSONObject("info");
                // An episode without info gets an empty image, and a missing container_extension
                // defaults to "mp4". Each entry carries the series id along with the episode id.
                episodes.add(new EpisodeEntry(episode.optString("id"), seriesId, episode.optString("title"),
                        info == null ? "" : info.optString("movie_image"), episode.optString("container_extension", "mp4")));
            }
        }
        episodeAdapter.d();
    }

    /** Loads get_series_info and fills the screen with it. */
    static final class InfoTask extends AsyncTask<Void, Void, String> {
        final DetailsSeriesActivity activity;
        final String serverUrl, username, password;

        InfoTask(DetailsSeriesActivity activity) {
            this.activity = activity;
            // Credentials are read here on the main thread, when the task is created, so
            // doInBackground uses these fields and not the settings store.
            this.serverUrl = activity.settings.getServerUrl();
            this.username = activity.settings.getUsername();
            this.password = activity.settings.getPassword();
        }

        @Override
        protected void onPreExecute() {
            activity.progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(Void... params) {
            try {
                return AppUtils.readUrl(serverUrl, AppController.buildActionRequest("get_series_info", "series_id",
                        activity.seriesId, username, password));
            } catch (RuntimeException e) {
                // A runtime failure becomes an empty string. onPostExecute then fails to parse it,
                // prints the JSONException and leaves the screen as it was.
                return "";
            }
        }

        @Override
        protected void onPostExecute(String json) {
            DetailsSeriesActivity activity = this.activity;
            // The progress bar is hidden before the finishing check, so it goes away even when the
            // result is dropped.
            activity.progressBar.setVisibility(View.GONE);
            if (activity.isFinishing()) {
                return;
            }
            try {
                // A missing info or episodes object is skipped on its own; only a response that
                // isn't a JSON object stops the whole fill.
                JSONObject root = new JSONObject(json);
                JSONObject info = root.optJSONObject("info");
                if (info != null) {
                    activity.plotView.setText(info.optString("plot"));
                    activity.genreView.setText(info.optString("genre"));
                    activity.castView.setText(info.optString("cast"));
                    activity.trailerId = info.optString("youtube_trailer");
                }
                JSONObject byseason = root.optJSONObject("episodes");
                if (byseason != null) {
                    activity.episodesBySeason = byseason;
                    Iterator keys = byseason.keys();
                    while (keys.hasNext()) {
                        // Each key becomes one row labelled with the season string followed by the
                        // key. For example, key "2" gives the season string plus " 2", and the key
                        // itself is the second argument.
                        String season = (String) keys.next();
                        activity.itemList.add(new ChannelItem(activity.getString(R.string.season) + " " + season, season));
                    }
                }
                if (!activity.itemList.isEmpty()) {
                    // The first season is pre-selected in both the adapter and selectedId, so its
                    // episodes appear without a tap.
                    activity.seasonAdapter.selectedPosition = 0;
                    activity.selectedId = ((ChannelItem) activity.itemList.get(0)).id;
                    activity.onItemSelected();
                }
                // Runs even when no seasons arrived, so the season list is redrawn after every
                // successful parse.
                activity.seasonAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
