/*
 * Drives the app's screens under Robolectric against a replacement server whose JSON data each
 * test may edit. setUp snapshots that data, stores a signed-in account, builds the home screen and
 * fetches the catalogue, and tearDown restores the snapshot. Tests click home tiles and open each
 * started screen with next(), which runs AppRun and so follows any screens that screen opens in
 * turn. They call item() to lay out a list before clicking a row. settle() must follow any action
 * whose result arrives from a background thread before the asserts read the screen.
 */
package galtabex.tvzita;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.module.SettingsStore;
import database.LocalDatabase;
import galtabex.tvzita.activity.CategoriesActivity;
import galtabex.tvzita.activity.DetailsMovieActivity;
import galtabex.tvzita.activity.DetailsSeriesActivity;
import galtabex.tvzita.activity.DownloadService;
import galtabex.tvzita.activity.LiveTvActivity;
import galtabex.tvzita.activity.MovieActivity;
import galtabex.tvzita.activity.NetworkSpeedActivity;
import galtabex.tvzita.activity.SearchActivity;
import galtabex.tvzita.activity.SeriesActivity;
import galtabex.tvzita.activity.catchup.CatchUpActivity;
import galtabex.tvzita.activity.catchup.CatchUpEpgActivity;
import galtabex.tvzita.activity.epg.EPGOneActivity;
import galtabex.tvzita.activity.epg.EPGTwoActivity;
import galtabex.tvzita.activity.player.PlayerLiveActivity;
import galtabex.tvzita.activity.ui.GlossyActivity;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ReplacementServer;

/** Live TV, movies, series, their details, search, EPG, catch-up and the speed test, for a signed-in account. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class ContentTest {
    /**
     * The server data serialized before the test. A string is a deep copy, so the in-place edits
     * tests make to nested arrays and objects cannot reach it.
     */
    private String savedData;
    private GlossyActivity home;

    @Before
    public void setUp() throws Exception {
        savedData = ReplacementServer.start().data.toString();
        Application app = RuntimeEnvironment.getApplication();
        // Fixes the secure device id to the value StartTest uses, before any screen is built.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, StartTest.DEVICE_ID);
        // Runs before the home screen is built, so that screen's setup already finds the stored
        // account and preferences.
        signIn(5);
        home = Robolectric.buildActivity(GlossyActivity.class).setup().get();
        loadCatalogue();
    }

    @After
    public void tearDown() throws Exception {
        // Puts each top-level value of the snapshot back into the live data object, replacing it
        // whole, so nested edits such as appended streams or changed info are undone.
        JSONObject data = ReplacementServer.start().data;
        JSONObject saved = new JSONObject(savedData);
        for (java.util.Iterator<String> keys = saved.keys(); keys.hasNext(); ) {
            String key = keys.next();
            data.put(key, saved.get(key));
        }
    }

    /** The account as the sign-in's callback stores it, with the home theme to open. */
    static void signIn(int theme) {
        Application app = RuntimeEnvironment.getApplication();
        SettingsStore settings = new SettingsStore(app);
        // The user demo, the password demo123 and the provider address reappear in the download
        // and timeshift URLs asserted below.
        settings.saveAccount("demo", "demo123", "Welcome", 1, "Active", "1893456000", "0", "0", "1735689600", "2",
                false, "", 0, "http://provider.example:8080/", "8080", "", "http", "", 0, "", "UTC");
        settings.setLoginType("one_ui");
        // commit() writes synchronously, so an activity built right after reads these values.
        // is_theme receives the theme argument.
        app.getSharedPreferences(utils.AppUtils.PREFS, Context.MODE_PRIVATE).edit().putInt("is_theme", theme)
                .putBoolean("first_open", false).putBoolean("autologin", true).commit();
    }

    /** Lets background tasks and the main looper run. */
    static void settle() throws InterruptedException {
        // Each of the 30 rounds sleeps 50 ms, giving background threads real time, and then
        // advances the main looper 250 ms on its clock. That is about 1.5 s of wall time and 7.5 s
        // of looper time in all.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
    }

    /** Opens the next screen that the app has asked for. */
    static Activity next() throws Exception {
        // Takes, and so removes, the oldest started-activity intent recorded for the application.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        // AppRun keeps following any screens the new one starts, so the result is the last screen
        // opened, not necessarily the one this intent names.
        return new AppRun().start(intent).current();
    }

    /** The row of a list at a position, once the list is laid out. */
    static View item(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        // 960 by 540 px matches the w960dp-h540dp qualifier at mdpi. Without a measure and layout
        // pass the list has no view holders, and the lookup below would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 960, 540);
        // Throws a NullPointerException when the position is not among the rows that fit in that
        // 960 by 540 area.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The home screen's three tiles fetch live TV, movies and series into the app's cache. */
    private void loadCatalogue() throws Exception {
        home.findViewById(R.id.tvLayout).performClick();
        home.findViewById(R.id.moviesLayout).performClick();
        home.findViewById(R.id.seriesLayout).performClick();
        // Lets the fetches started by the three clicks finish before any test runs.
        settle();
    }

    /**
     * Reads each item's public field name by reflection. An item without such a field fails the
     * test with an AssertionError, and a non-String value throws a ClassCastException.
     */
    static List<String> names(List<?> items) {
        List<String> out = new ArrayList<>();
        for (Object item : items) {
            try {
                out.add((String) item.getClass().getField("name").get(item));
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        return out;
    }

    private static int indexOf(List<?> categories, String name) {
        // Returns -1 when no entry has that name, and that value is passed on unchecked to the
        // select and item calls.
        return names(categories).indexOf(name);
    }

    @Test
    public void liveTvListsTheChannelsOfACategoryAndItsFavourites() throws Exception {
        home.findViewById(R.id.tvLayout).performClick();
        LiveTvActivity live = (LiveTvActivity) next();
        assertTrue(names(live.channels).containsAll(List.of("News", "Sports")));
        assertEquals(List.of("World News", "City News"), names(live.items));

        // selectCategory takes a position in channels, the category list, while items holds the
        // selected category's channels.
        live.selectCategory(indexOf(live.channels, "Sports"));
        settle();
        assertEquals(List.of("Goal TV"), names(live.items));
        assertEquals(View.VISIBLE, live.channelGrid.getVisibility());

        item(live.channelGrid, 0).performClick();
        PlayerLiveActivity player = (PlayerLiveActivity) next();
        // favoriteButton toggles the favourite. This first click stores stream 201 under fav_live,
        // and the click at the end of the test removes it.
        player.favoriteButton.performClick();
        LocalDatabase db = new LocalDatabase(live);
        assertTrue(db.isStored("fav_live", "201"));
        // The favourites category is found by its localized title from the string resource, not by
        // a fixed text.
        live.selectCategory(indexOf(live.channels, live.getString(R.string.favorites)));
        settle();
        assertEquals(List.of("Goal TV"), names(live.items));
        player.favoriteButton.performClick();
        assertFalse(db.isStored("fav_live", "201"));
    }

    @Test
    public void moviesAndSeriesListByCategory() throws Exception {
        home.findViewById(R.id.moviesLayout).performClick();
        MovieActivity movies = (MovieActivity) next();
        movies.selectCategory(indexOf(movies.movies, "Comedy"));
        settle();
        assertEquals(List.of("Laugh Out"), names(movies.items));

        home.findViewById(R.id.seriesLayout).performClick();
        SeriesActivity series = (SeriesActivity) next();
        // selectSeries takes a position in items, which is the category list here, and the
        // matching series land in episodes.
        series.selectSeries(indexOf(series.items, "Documentary"));
        settle();
        assertEquals(List.of("Deep Oceans"), names(series.episodes));
    }

    @Test
    public void movieDetailsShowItsInfoAndToggleTheFavourite() throws Exception {
        home.findViewById(R.id.moviesLayout).performClick();
        MovieActivity movies = (MovieActivity) next();
        movies.selectCategory(indexOf(movies.movies, "Drama"));
        settle();
        // The first Drama row is The Long Road, stream 301, as the asserts below confirm.
        item(movies.movieGrid, 0).performClick();
        DetailsMovieActivity details = (DetailsMovieActivity) next();
        assertEquals("301", details.streamId);
        assertEquals("C. Director", ((TextView) details.findViewById(R.id.textDirector_Value)).getText().toString());
        assertEquals("Drama", ((TextView) details.findViewById(R.id.textGenre_Value)).getText().toString());

        LocalDatabase db = new LocalDatabase(details);
        // On this screen playButton toggles the favourite. One click saves stream 301 under
        // fav_movie, and the second click at the end removes it.
        details.findViewById(R.id.playButton).performClick();
        assertTrue(db.isMovieSaved("fav_movie", "301"));
        movies.selectCategory(indexOf(movies.movies, movies.getString(R.string.favorites)));
        settle();
        assertEquals(List.of("The Long Road"), names(movies.items));

        details.findViewById(R.id.playButton).performClick();
        assertFalse(db.isMovieSaved("fav_movie", "301"));
    }

    @Test
    public void movieDetailsLabelEachControlAndDownloadTheMovieOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_VIDEO", "android.permission.POST_NOTIFICATIONS");
        LocalDatabase db = new LocalDatabase(app);
        // The saved position feeds the watched bar: 10 000 ms of a 6 300 000 ms movie is 0.159
        // percent, which is within 0.01 of the asserted 0.16.
        db.saveSeek("movie_seek", "301", "The Long Road", 10_000);
        // Puts a trailer id on the first movie's info. The trailer control must later pass this id
        // on as stream_id.
        ReplacementServer.start().data.getJSONArray("vod_streams").getJSONObject(0).getJSONObject("info").put("youtube_trailer", "abc123");
        home.findViewById(R.id.moviesLayout).performClick();
        MovieActivity movies = (MovieActivity) next();
        movies.selectCategory(indexOf(movies.movies, "Drama"));
        settle();
        item(movies.movieGrid, 0).performClick();
        // The intent is kept so that the same details screen can be opened a second time after the
        // download.
        Intent open = shadowOf(app).getNextStartedActivity();
        DetailsMovieActivity details = (DetailsMovieActivity) new AppRun().start(open).current();
        List<String> labels = new ArrayList<>();
        // Each id's first child holds the label. The expected list shows that the ids do not name
        // their controls: favoriteLayout reads Trailer and downloadButton reads Report.
        for (int id : new int[]{R.id.playTrailerButton, R.id.favoriteLayout, R.id.downloadButton, R.id.downloadMovieButton}) {
            labels.add(((TextView) ((ViewGroup) details.findViewById(id)).getChildAt(0)).getText().toString());
        }
        assertEquals(List.of("Restart last seen", "Trailer", "Report", "Download"), labels);
        ProgressBar watched = details.findViewById(R.id.progressWatching);
        assertEquals(0.16, 100.0 * watched.getProgress() / watched.getMax(), 0.01); // 10 s of 105 min, in percent

        details.findViewById(R.id.favoriteLayout).performClick();
        // Clicking the Trailer control starts a screen that receives the trailer id as stream_id.
        assertEquals("abc123", shadowOf(app).getNextStartedActivity().getStringExtra("stream_id"));
        details.findViewById(R.id.downloadButton).performClick();
        // The Report control opens a dialog titled with the section name and the movie name.
        assertEquals("Movies - The Long Road", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.report_title)).getText().toString());

        details.findViewById(R.id.downloadMovieButton).performClick();
        Intent start = shadowOf(app).getNextStartedService();
        // The URL joins the provider base, movie, the user, the password and the stream id with a
        // .mp4 extension.
        assertEquals("http://provider.example:8080/movie/demo/demo123/301.mp4", start.getStringExtra("downloadUrl"));
        // Runs the service by hand with the recorded intent, using flags 0 and start id 1.
        Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1);
        // Waits while DownloadService.downloadList is non-empty, for at most 100 settle rounds,
        // which is roughly 150 s of wall time.
        for (int i = 0; i < 100 && !DownloadService.downloadList.isEmpty(); i++) {
            settle();
        }
        assertEquals("The Long Road", db.getDownloads().get(0).title);
        // The stored url is a local file path, and the file must exist once the download is done.
        assertTrue(new File(db.getDownloads().get(0).url).isFile());
        // Opens a fresh details screen from the kept intent. A second download click must show the
        // already_downloaded toast.
        details = (DetailsMovieActivity) new AppRun().start(open).current();
        details.findViewById(R.id.downloadMovieButton).performClick();
        assertEquals(details.getString(R.string.already_downloaded), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void seriesDetailsShowSeasonsAndEpisodes() throws Exception {
        home.findViewById(R.id.seriesLayout).performClick();
        SeriesActivity series = (SeriesActivity) next();
        series.selectSeries(indexOf(series.items, "Documentary"));
        settle();
        item(series.episodeGrid, 0).performClick();
        DetailsSeriesActivity details = (DetailsSeriesActivity) next();
        assertEquals("401", details.seriesId);
        // Series 401 is expected to show two seasons, and its episode list two rows.
        assertEquals(2, details.seasonList.getAdapter().getItemCount());
        assertEquals(2, details.episodeList.getAdapter().getItemCount());
    }

    @Test
    public void searchFindsLiveMoviesAndSeries() throws Exception {
        // A radio station whose name matches stays out of the live results.
        JSONArray streams = ReplacementServer.start().data.getJSONArray("live_streams");
        // Copies the first live stream through a JSON string round trip so the original stays
        // untouched, then renames the copy, gives it id 109 and marks it radio_streams.
        streams.put(new JSONObject(streams.getJSONObject(0).toString()).put("name", "News Radio").put("stream_id", "109")
                .put("stream_type", "radio_streams"));
        // Fetches live data again so the added stream reaches the app's cache before the searches
        // run.
        home.loadTvData();
        settle();
        // Each case holds the page extra, the query and the expected hit count. The query news
        // matches World News and City News but not News Radio, hence 2.
        String[][] cases = {{"Live", "news", "2"}, {"Movie", "road", "1"}, {"Series", "ocean", "1"}};
        for (String[] c : cases) {
            Intent intent = new Intent(home, SearchActivity.class).putExtra("page", c[0]);
            SearchActivity search = (SearchActivity) new AppRun().start(intent).current();
            search.searchInput.setText(c[1]);
            search.findViewById(R.id.search_go).performClick();
            settle();
            assertEquals(View.VISIBLE, search.recyclerView.getVisibility());
            // The page name is the assert message, so a failure names its case.
            assertEquals(c[0], Integer.parseInt(c[2]), search.recyclerView.getAdapter().getItemCount());
        }
    }

    @Test
    public void epgShowsTheListingsOfACategorysChannels() throws Exception {
        home.findViewById(R.id.categoriesLayout).performClick();
        CategoriesActivity categories = (CategoriesActivity) next();
        // item() lays out the list first, so the News row must fall within the 960 by 540 area.
        item(categories.categoryList, indexOf(categories.categories, "News")).performClick();
        EPGTwoActivity epg = (EPGTwoActivity) next();
        assertEquals(List.of("World News", "City News"), names(epg.channels));
        assertEquals("Morning Bulletin", epg.epgTitleView.getText().toString());
        assertEquals(6, epg.programList.getAdapter().getItemCount());
    }

    @Test
    public void catchUpListsPastProgrammes() throws Exception {
        home.findViewById(R.id.catchUpLayout).performClick();
        CatchUpActivity catchUp = (CatchUpActivity) next();
        // The first catch-up category opens a channel list whose grid holds a single channel,
        // stream 101.
        item(catchUp.recyclerView, 0).performClick();
        Activity channels = next();
        RecyclerView list = channels.findViewById(R.id.react_grid_view);
        assertEquals(1, list.getAdapter().getItemCount());
        item(list, 0).performClick();
        CatchUpEpgActivity guide = (CatchUpEpgActivity) next();
        assertEquals("101", guide.streamId);
        assertEquals(2, guide.dates.size());
        assertEquals(3, guide.epgList.size());

        // Picks the first day. Its ChannelItem id is the date prefix that every programme start
        // must carry.
        item(guide.findViewById(R.id.recycle_date), 0).performClick();
        settle();
        String day = ((models.ChannelItem) guide.dates.get(0)).id;
        assertEquals(3, guide.epgList.size());
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US);
        format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        for (Object o : guide.epgList) {
            models.EpgEntry programme = (models.EpgEntry) o;
            assertTrue(programme.start.startsWith(day));
            // End times are parsed as UTC. A programme must have hasArchive 1 exactly when it has
            // already ended by the current time.
            assertEquals(format.parse(programme.end).getTime() < System.currentTimeMillis(), programme.hasArchive == 1);
        }
    }

    @Test
    public void epgTimesFollowTheChosenTimeFormat() throws Exception {
        home.findViewById(R.id.categoriesLayout).performClick();
        CategoriesActivity categories = (CategoriesActivity) next();
        item(categories.categoryList, indexOf(categories.categories, "News")).performClick();
        // Times are 24-hour by default. After time_format is set to false, the same listing reads
        // 12:00 AM - 06:00 AM.
        assertEquals("00:00 - 06:00", ((EPGTwoActivity) next()).epgTimeView.getText().toString());
        home.getSharedPreferences(utils.AppUtils.PREFS, Context.MODE_PRIVATE).edit().putBoolean("time_format", false).commit();
        // The categories screen is still open, so its list is clicked again to get a second EPG
        // screen.
        item(categories.categoryList, indexOf(categories.categories, "News")).performClick();
        assertEquals("12:00 AM - 06:00 AM", ((EPGTwoActivity) next()).epgTimeView.getText().toString());
    }

    @Test
    public void epgOneShowsThePickedChannel() throws Exception {
        // With is_theme_epg set to 1, the category click opens EPGOneActivity instead of
        // EPGTwoActivity.
        home.getSharedPreferences(utils.AppUtils.PREFS, Context.MODE_PRIVATE).edit().putInt("is_theme_epg", 1).commit();
        home.findViewById(R.id.categoriesLayout).performClick();
        CategoriesActivity categories = (CategoriesActivity) next();
        item(categories.categoryList, indexOf(categories.categories, "News")).performClick();
        EPGOneActivity epg = (EPGOneActivity) next();
        // No item() call here: this relies on the list having been laid out while AppRun ran the
        // screen, and a null holder would throw. Position 1 is the second channel.
        epg.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        settle();
        // The listing rows on screen must include the picked channel's name and the No Data Found
        // text.
        assertTrue(onScreen(epg.listingsList, R.id.row_poster_name).containsAll(List.of("City News", "No Data Found")));
    }

    @Test
    public void catchUpGuideShowsTheDaysProgrammesBelowItsDaysAndPlaysAnArchivedOne() throws Exception {
        // Replaces channel 101's programmes with three entries whose minutes are 0, 300 and 1140.
        // org.json accepts the unquoted keys and strings.
        ReplacementServer.start().data.getJSONObject("epg").put("101", new org.json.JSONArray("[{title: Headlines, "
                + "description: Briefly, minutes: 0}, {title: Mornings, description: Talk, minutes: 300}, "
                + "{title: Evenings, description: Films, minutes: 1140}]"));
        // Selects the 12-hour format, so the rows below read in AM and PM.
        home.getSharedPreferences(utils.AppUtils.PREFS, Context.MODE_PRIVATE).edit().putBoolean("time_format", false).commit();
        home.findViewById(R.id.catchUpLayout).performClick();
        CatchUpActivity catchUp = (CatchUpActivity) next();
        item(catchUp.recyclerView, 0).performClick();
        item(next().findViewById(R.id.react_grid_view), 0).performClick();
        CatchUpEpgActivity guide = (CatchUpEpgActivity) next();
        RecyclerView days = guide.findViewById(R.id.recycle_date);
        RecyclerView programmes = guide.findViewById(R.id.recycle_epg);
        // The day list is clicked without item(), so it relies on the layout already done while
        // the screen was run.
        days.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();
        // The programme list must start at or below the bottom of the day list, not overlap it.
        assertTrue(programmes.getTop() >= days.getBottom());
        assertEquals(List.of("12:00 AM - 12:00 AM", "12:00 AM - 05:00 AM", "05:00 AM - 12:00 AM"),
                onScreen(programmes, R.id.item_time));

        ((catalog.VodHolder) programmes.findViewHolderForAdapterPosition(0)).container.performClick();
        // The day id goes into the timeshift start with :00:00:00 appended. duration=0 matches the
        // first programme, which starts and ends at 12:00 AM.
        String day = ((models.ChannelItem) guide.dates.get(0)).id;
        // The first programme's container starts a player. Its channel_url carries the credentials
        // stored by signIn and stream 101.
        assertTrue(next().getIntent().getStringExtra("channel_url").endsWith(
                "timeshift.php?username=demo&password=demo123&stream=101&start=" + day + ":00:00:00&duration=0"));
    }

    /** The texts (of a view of each row) of the rows that a list shows on screen. */
    static List<String> onScreen(RecyclerView list, int textId) {
        // Only attached children are checked. A row without a view of textId throws a
        // NullPointerException.
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // A row counts when its span overlaps scrollY up to scrollY plus height. In a 540 px
            // list at scroll 0, a row from 500 to 620 is kept, but one starting at 540 is not.
            if (row.getBottom() > list.getScrollY() && row.getTop() < list.getScrollY() + list.getHeight()) {
                shown.add(((TextView) row.findViewById(textId)).getText().toString());
            }
        }
        return shown;
    }

    @Test
    public void speedTestMeasuresTheDownload() throws Exception {
        NetworkSpeedActivity speed = (NetworkSpeedActivity) new AppRun().start(new Intent(home, NetworkSpeedActivity.class)).current();
        // The video control starts the download measurement, and settle lets it finish.
        speed.findViewById(R.id.video).performClick();
        settle();
        String total = speed.totalSpeedView.getText().toString();
        assertTrue(total, total.matches("Total Speed: [0-9.]+ Mbps"));
        // Strips everything but digits and dots, so Total Speed: 12.5 Mbps gives 12.5, and the
        // value must be above zero.
        assertTrue(total, Double.parseDouble(total.replaceAll("[^0-9.]", "")) > 0);
    }

    @Test
    public void emptyAndLockedCategories() throws Exception {
        JSONObject data = ReplacementServer.start().data;
        // Adds category 3, which receives a stream below, and category 4, which stays empty.
        data.getJSONArray("live_categories")
                .put(new JSONObject().put("category_id", "3").put("category_name", "Adult XXX"))
                .put(new JSONObject().put("category_id", "4").put("category_name", "Kids"));
        // Copies the second live stream into category 3 as Late Show, with stream id 103.
        data.getJSONArray("live_streams").put(new JSONObject(data.getJSONArray("live_streams").getJSONObject(1).toString())
                .put("name", "Late Show").put("stream_id", "103").put("category_id", "3"));
        // Fetches again so that the live screen opened next sees the new categories.
        home.loadTvData();
        settle();
        home.findViewById(R.id.tvLayout).performClick();
        LiveTvActivity live = (LiveTvActivity) next();

        live.selectCategory(indexOf(live.channels, "Kids"));
        settle();
        assertTrue(live.items.isEmpty());
        // An empty category must show the empty container and hide the channel grid.
        assertEquals(View.VISIBLE, live.emptyContainer.getVisibility());
        assertEquals(View.GONE, live.channelGrid.getVisibility());

        live.selectCategory(indexOf(live.channels, "Adult XXX"));
        settle();
        assertTrue(live.items.isEmpty());
        // Selecting category 3 must show a PIN dialog and leave the list empty until it is
        // unlocked.
        Dialog lock = ShadowDialog.getLatestDialog();
        assertTrue(lock.isShowing());
        // find returns the first EditText and the first Button in a depth-first walk, so this
        // depends on the order of the dialog's views.
        EditText pin = find(lock.getWindow().getDecorView(), EditText.class);
        Button ok = find(lock.getWindow().getDecorView(), Button.class);
        pin.setText("1234");
        ok.performClick();
        settle();
        // PIN 1234 is refused, so the dialog stays open and the list stays empty. PIN 0000 below
        // is accepted and loads Late Show.
        assertTrue(lock.isShowing());
        assertTrue(live.items.isEmpty());
        pin.setText("0000");
        ok.performClick();
        settle();
        assertFalse(lock.isShowing());
        assertEquals(List.of("Late Show"), names(live.items));
    }

    @Test
    public void sortOrderReversesTheList() throws Exception {
        home.findViewById(R.id.tvLayout).performClick();
        LiveTvActivity live = (LiveTvActivity) next();
        assertEquals(List.of("World News", "City News"), names(live.items));
        // txt_previous opens the sort-order dialog on this screen.
        live.findViewById(R.id.txt_previous).performClick();
        Dialog order = ShadowDialog.getLatestDialog();
        order.findViewById(R.id.order_newest).performClick();
        order.findViewById(R.id.order_save).performClick();
        settle();
        // Saving the newest order must reverse the default order of World News and City News.
        assertEquals(List.of("City News", "World News"), names(live.items));
    }

    /**
     * Pre-order, depth-first search that checks the root itself first and returns null when no
     * view of that type exists.
     */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
