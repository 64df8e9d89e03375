/*
 * Tests each player screen under Robolectric against the provider that ReplacementServer serves at
 * SERVER, checking playback state, visible views, toasts and what LocalDatabase keeps. setUp
 * starts the server, keeps its JSON for building channel and episode lists, and stores a signed-in
 * account so the players build provider URLs with that user and password. Most tests fill static
 * lists in AppConstants that the players read, start a screen, and then let background loading and
 * the main looper advance with settle. tearDown clears those statics so one test's lists and
 * timers cannot reach the next. The last test feeds hand-built WebVTT sample boxes straight to the
 * subtitle parser.
 */
package galtabex.tvzita;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import app.callbacks.ContextHolder;
import app.main.AppController;
import app.module.SettingsStore;
import config.AppConstants;
import database.LocalDatabase;
import galtabex.tvzita.activity.DownloadService;
import galtabex.tvzita.activity.LauncherActivity;
import galtabex.tvzita.activity.MovieActivity;
import galtabex.tvzita.activity.MultipleScreenActivity;
import galtabex.tvzita.activity.SeriesActivity;
import galtabex.tvzita.activity.player.PlayerDownloadActivity;
import galtabex.tvzita.activity.player.PlayerEpisodesActivity;
import galtabex.tvzita.activity.player.PlayerLiveActivity;
import galtabex.tvzita.activity.player.PlayerLocalActivity;
import galtabex.tvzita.activity.player.PlayerMovieActivity;
import galtabex.tvzita.activity.player.PlayerSingleURLActivity;
import galtabex.tvzita.activity.ui.GlossyActivity;
import media.ParsableByteArray;
import model.Channel;
import models.DownloadItem;
import models.EpisodeEntry;
import subtitles.OutputOptions;
import subtitles.SubtitleResult;
import text.Cue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import server.ReplacementServer;

/** The player screens, driven by the media engine stand-in against the replacement IPTV provider. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class PlayerTest {
    /**
     * Must match the server saved by signIn; stream URLs take the form
     * movie/<user>/<password>/<id>.<ext> under it, so a wrong password segment gets refused by the
     * provider.
     */
    private static final String SERVER = "http://provider.example:8080/";
    /**
     * Playback state the tests expect once a stream plays; failed loads are checked against state
     * 1 instead.
     */
    private static final int READY = 3;

    /**
     * The server's JSON, read to build channel and episode lists and, in the panel timer test,
     * changed in place to alter the panel config the launcher loads.
     */
    private JSONObject data;
    private Application app;

    @Before
    public void setUp() throws Exception {
        data = ReplacementServer.start().data;
        app = RuntimeEnvironment.getApplication();
        // Every test starts signed in with the working password; tests that need a refused stream
        // sign in again with "wrong".
        signIn("demo123");
    }

    @After
    public void tearDown() {
        // The player screens read these statics directly, so leaving them set would hand channels,
        // episodes or an armed sleep timer to the next test.
        AppConstants.channelList.clear();
        AppConstants.channelIndex = 0;
        AppConstants.episodeList.clear();
        AppConstants.selectedEpisodeIndex = 0;
        AppConstants.movieTimerEnabled = false;
        AppConstants.liveTimerEnabled = false;
        AppConstants.sleepTimerMinutes = 0;
    }

    /** Stores the account as a provider sign-in does (AsyncJsonFetch's values, login type of an XUI user). */
    private void signIn(String password) {
        // Only the password differs between calls, so signIn("wrong") changes just the credential
        // part of every stream URL the players build.
        SettingsStore settings = new SettingsStore(app);
        settings.saveAccount("demo", password, "Welcome", 1, "Active", "1893456000", "0", "0", "1735689600", "2",
                false, "", 0, SERVER, "8080", "", "http", "", 0, "", "UTC");
        // Stored after the account so the login type matches what a sign-in to that kind of
        // provider leaves behind.
        settings.setLoginType("one_ui");
    }

    /** Lets the player's loader thread and the main looper run for about two seconds of clock time. */
    private static void settle() throws InterruptedException {
        // Each pass sleeps 25 ms of real time for worker threads and advances the main looper by
        // 50 ms, so 40 passes give about 1 s of real time and 2 s of looper time.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private static <T> T run(Intent intent, Class<T> type) throws Exception {
        // Cast so callers get the activity as its own type; a different screen in front would
        // throw ClassCastException here rather than fail a later assertion.
        return type.cast(new AppRun().start(intent).current());
    }

    private Intent stream(Class<?> screen, String title, String url) {
        // The two extras every URL-based player reads: the title it shows and the address it
        // opens.
        return new Intent(app, screen).putExtra("channel_title", title).putExtra("channel_url", url);
    }

    private static String text(View view) {
        // Throws ClassCastException if the view is not a TextView, which catches a test pointing
        // at the wrong view.
        return ((TextView) view).getText().toString();
    }

    private static byte[] serverBytes() {
        // A 64 KiB pattern where byte i is i % 251, for example out[300] = 49. The tests compare
        // files and played bytes against it, so it must match what the server and the local-file
        // test write.
        byte[] out = new byte[64 * 1024];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) (i % 251);
        }
        return out;
    }

    @Test
    public void liveChannelPlaysChangesChannelAndTogglesFavourite() throws Exception {
        // The channel list as LiveTvCallback.startPlayerAt hands it over.
        JSONArray streams = data.getJSONArray("live_streams");
        // Copies every live stream in server order, so index 0 is "World News" and the player
        // opens at channelIndex 0.
        for (int i = 0; i < streams.length(); i++) {
            JSONObject s = streams.getJSONObject(i);
            AppConstants.channelList.add(new Channel(s.getString("name"), s.getString("stream_id"),
                    s.getString("stream_icon"), s.getString("category_id")));
        }
        // Playback, the hidden loading bar and the filled EPG are all checked right after start,
        // so the first channel's load and guide must finish while the screen starts.
        PlayerLiveActivity screen = run(new Intent(app, PlayerLiveActivity.class), PlayerLiveActivity.class);
        assertEquals("World News", text(screen.channelNameView));
        assertEquals(READY, PlayerLiveActivity.player.getPlaybackState());
        assertEquals(View.GONE, screen.loadingBar.getVisibility());
        assertEquals("Morning Bulletin", text(screen.epgTitleView));
        assertEquals(View.VISIBLE, screen.epgLayout.getVisibility());

        // Switching channels shows the loading bar again at once; it only clears after settle lets
        // the new stream load.
        screen.nextButton.performClick();
        assertEquals("City News", text(screen.channelNameView));
        assertEquals(View.VISIBLE, screen.loadingBar.getVisibility());
        settle();
        assertEquals(View.GONE, screen.loadingBar.getVisibility());
        assertEquals(READY, PlayerLiveActivity.player.getPlaybackState());

        // Two steps back from index 1 go to 0 and then wrap to the last channel, index 2, which is
        // "Goal TV".
        screen.previousButton.performClick();
        screen.previousButton.performClick();
        settle();
        assertEquals(2, AppConstants.channelIndex);
        assertEquals("Goal TV", text(screen.channelNameView));
        assertEquals(READY, PlayerLiveActivity.player.getPlaybackState());

        LocalDatabase storage = new LocalDatabase(app);
        // Favourites use the stream id, and "201" is Goal TV's id. The first click stores it and
        // shows the mark toast, and the second click removes it again.
        screen.favoriteButton.performClick();
        assertTrue(storage.isStored("fav_live", "201"));
        assertEquals(app.getString(R.string.action_mark_fav), ShadowToast.getTextOfLatestToast());
        screen.favoriteButton.performClick();
        assertFalse(storage.isStored("fav_live", "201"));
    }

    @Test
    public void liveProgrammeTimesFollowTheChosenTimeFormat() throws Exception {
        // false selects 12-hour times, so the first programme's range is shown with AM/PM rather
        // than 00:00 - 06:00.
        app.getSharedPreferences(utils.AppUtils.PREFS, Context.MODE_PRIVATE).edit().putBoolean("time_format", false).commit();
        AppConstants.channelList.add(new Channel("World News", "101", "", "1"));
        PlayerLiveActivity screen = run(new Intent(app, PlayerLiveActivity.class), PlayerLiveActivity.class);
        assertEquals("12:00 AM - 06:00 AM", text(screen.epgDescriptionView));
    }

    @Test
    public void liveStreamRefusedByTheProviderGivesUpAfterFiveRetriesAndOfflineNothingLoads() throws Exception {
        // The account now carries the refused password, so every attempt for the channel fails
        // until the screen gives up.
        signIn("wrong");
        AppConstants.channelList.add(new Channel("World News", "101", "", "1"));
        PlayerLiveActivity screen = run(new Intent(app, PlayerLiveActivity.class), PlayerLiveActivity.class);
        // After giving up, the player is in state 1 with the error view shown, the top bar and
        // loading bar hidden, loadState at 1 and an error toast.
        assertEquals(1, PlayerLiveActivity.player.getPlaybackState());
        assertEquals(View.VISIBLE, screen.errorView.getVisibility());
        assertEquals(View.GONE, screen.topBar.getVisibility());
        assertEquals(View.GONE, screen.loadingBar.getVisibility());
        assertEquals(1, screen.loadState);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(app.getString(R.string.player_error)));

        // The password is restored so the only remaining failure is the network: with no active
        // network the player stays in state 1 and shows the no-internet toast.
        signIn("demo123");
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        run(new Intent(app, PlayerLiveActivity.class), PlayerLiveActivity.class);
        assertEquals(1, PlayerLiveActivity.player.getPlaybackState());
        assertEquals(app.getString(R.string.toast_no_internet), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void singleUrlPlaysAGoodUrlAndGivesUpOnA404() throws Exception {
        // A working provider URL plays with no toast at all.
        PlayerSingleURLActivity good = run(stream(PlayerSingleURLActivity.class, "The Long Road",
                SERVER + "movie/demo/demo123/301.mp4"), PlayerSingleURLActivity.class);
        assertEquals("The Long Road", text(good.titleView));
        assertEquals(READY, PlayerSingleURLActivity.player.getPlaybackState());
        assertEquals(0, ShadowToast.shownToastCount());

        // The same movie under the wrong password path ends in state 1 with itemIndex at 1 and a
        // toast that starts with the player error text.
        PlayerSingleURLActivity missing = run(stream(PlayerSingleURLActivity.class, "Gone",
                SERVER + "movie/demo/wrong/301.mp4"), PlayerSingleURLActivity.class);
        assertEquals(1, PlayerSingleURLActivity.player.getPlaybackState());
        assertEquals(1, missing.itemIndex);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(app.getString(R.string.player_error)));
    }

    @Test
    public void localFilePlaysAndAMissingOneStopsAtOnce() throws Exception {
        // The player opens the file from its absolute path, so it is written into app storage
        // first.
        File video = new File(app.getFilesDir(), "holiday.mp4");
        Files.write(video.toPath(), serverBytes());
        Intent holiday = stream(PlayerLocalActivity.class, "holiday.mp4", video.getAbsolutePath());
        // A player still open from before, destroyed once the new one plays, leaves the new one playing.
        ActivityController<PlayerLocalActivity> before = Robolectric.buildActivity(PlayerLocalActivity.class, holiday).setup();
        // The older screen is destroyed only after the new one plays; the player is read through
        // the static field, and it must still be READY after that destroy.
        PlayerLocalActivity screen = run(holiday, PlayerLocalActivity.class);
        before.destroy();
        assertEquals("holiday.mp4", text(screen.titleView));
        assertEquals(READY, PlayerLocalActivity.player.getPlaybackState());

        // A path with no file behind it gives exactly one error toast and state 1, with nothing
        // shown before it.
        run(stream(PlayerLocalActivity.class, "gone.mp4", new File(app.getFilesDir(), "gone.mp4").getAbsolutePath()),
                PlayerLocalActivity.class);
        assertEquals(1, PlayerLocalActivity.player.getPlaybackState());
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(app.getString(R.string.player_error)));
    }

    @Test
    public void downloadedMovieIsStoredEncryptedAndDecryptedAsItPlays() throws Exception {
        // As MovieDetailsClickListener's download button does.
        String url = SERVER + "movie/demo/demo123/301.mp4";
        // Queues the download and starts DownloadService. Robolectric does not run started
        // services, so the next lines take the start intent and drive the service by hand.
        new AppController(app, 3).downloadFile(new DownloadItem("The Long Road", "301", "", url, "mp4"));
        Intent start = shadowOf(app).getNextStartedService();
        Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1);
        LocalDatabase database = new LocalDatabase(app);
        // Polls up to 100 settle rounds (about 100 s of real time) until the finished download is
        // recorded.
        for (int i = 0; i < 100 && database.getDownloads().isEmpty(); i++) {
            settle();
        }
        DownloadItem saved = database.getDownloads().get(0);
        // The saved file must differ from what the server sent, so the download is not stored as
        // plain bytes.
        assertFalse(java.util.Arrays.equals(serverBytes(), Files.readAllBytes(new File(saved.url).toPath())));

        // As DownloadActivity's row click does.
        PlayerDownloadActivity screen = run(stream(PlayerDownloadActivity.class, saved.title, saved.url),
                PlayerDownloadActivity.class);
        assertEquals("The Long Road", text(screen.titleView));
        assertEquals(READY, PlayerDownloadActivity.player.getPlaybackState());
        ByteArrayOutputStream played = new ByteArrayOutputStream();
        // Reads the file back through the player's own data source. Those bytes must equal the
        // server's, so the decoding happens inside that source as the player reads.
        try (InputStream in = PlayerDownloadActivity.player.getSource().dataSourceFactory.open(Uri.parse(saved.url))) {
            in.transferTo(played);
        }
        assertArrayEquals(serverBytes(), played.toByteArray());
    }

    @Test
    public void movieResumesFromWhereItWasLeft() throws Exception {
        // As MovieDetailsClickListener's play button builds it.
        Intent intent = new Intent(app, PlayerMovieActivity.class).putExtra("stream_id", "301")
                .putExtra("movie_name", "The Long Road").putExtra("container", "mp4");
        ActivityController<PlayerMovieActivity> first = Robolectric.buildActivity(PlayerMovieActivity.class, intent).setup();
        settle();
        assertEquals(View.GONE, first.get().progressBar.getVisibility());
        assertEquals(READY, PlayerMovieActivity.player.getPlaybackState());
        // Advances 30 s of looper time while playing. Pause, stop and destroy then save the
        // position under the stream id and movie name, which must be at least 30000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        first.pause().stop().destroy();
        long saved = new LocalDatabase(app).getSeek("movie_seek", "301", "The Long Road");
        assertTrue("saved " + saved, saved >= 30000);

        // A fresh screen for the same intent must start at or after the saved position instead of
        // at zero.
        Robolectric.buildActivity(PlayerMovieActivity.class, intent).setup();
        assertTrue(PlayerMovieActivity.player.getCurrentPosition() >= saved);
    }

    /** The season's episodes as DetailsSeriesActivity lists them and EpisodeSelectedListener hands them over. */
    private void pickFirstSeason() throws Exception {
        // Season "1" of the first series, in server order. Each entry becomes an EpisodeEntry with
        // its id and title and the fixed values the players expect.
        JSONArray season = data.getJSONArray("series").getJSONObject(0).getJSONObject("episodes").getJSONArray("1");
        for (int i = 0; i < season.length(); i++) {
            JSONObject e = season.getJSONObject(i);
            AppConstants.episodeList.add(new EpisodeEntry(e.getString("id"), "401", e.getString("title"), "", "mp4"));
        }
    }

    /** Plays a movie as MovieDetailsClickListener's play button starts it, and backs out. */
    private void playMovie(String id, String name) {
        // The full lifecycle through destroy is what records the movie, so each call adds one
        // entry to recently watched.
        Robolectric.buildActivity(PlayerMovieActivity.class, new Intent(app, PlayerMovieActivity.class).putExtra("stream_id", id)
                .putExtra("movie_name", name).putExtra("container", "mp4").putExtra("stream_icon", "").putExtra("stream_rating", "7"))
                .setup().pause().stop().destroy();
    }

    @Test
    public void playedMoviesAndSeriesShowNewestFirstInRecentlyWatchedUpToTheMovieLimit() throws Exception {
        // Opening movies and series from the home screen first lets their lists load before any
        // playback is recorded.
        GlossyActivity home = Robolectric.buildActivity(GlossyActivity.class).setup().get();
        home.findViewById(R.id.moviesLayout).performClick();
        home.findViewById(R.id.seriesLayout).performClick();
        settle();
        playMovie("301", "The Long Road");
        playMovie("302", "Laugh Out");
        pickFirstSeason();
        // Moving to the next episode records the series, so "Deep Oceans" becomes the only
        // recently watched series.
        Robolectric.buildActivity(PlayerEpisodesActivity.class).setup().get().nextEpisodeButton.performClick();
        String recent = app.getString(R.string.recently_watched);

        // The recently watched category is found by its visible name, not by a fixed index.
        SeriesActivity series = Robolectric.buildActivity(SeriesActivity.class).setup().get();
        settle();
        series.selectSeries(ContentTest.names(series.items).indexOf(recent));
        settle();
        assertEquals(List.of("Deep Oceans"), ContentTest.names(series.episodes));
        MovieActivity movies = Robolectric.buildActivity(MovieActivity.class).setup().get();
        settle();
        movies.selectCategory(ContentTest.names(movies.movies).indexOf(recent));
        settle();
        // Newest first: "Laugh Out" played last, so it comes before "The Long Road".
        assertEquals(List.of("Laugh Out", "The Long Road"), ContentTest.names(movies.items));

        // With movie_limit at 1, playing "The Long Road" again makes it the newest and drops
        // "Laugh Out" from the list.
        app.getSharedPreferences(utils.AppUtils.PREFS, Context.MODE_PRIVATE).edit().putInt("movie_limit", 1).commit();
        playMovie("301", "The Long Road");
        movies.selectCategory(ContentTest.names(movies.movies).indexOf(recent));
        settle();
        assertEquals(List.of("The Long Road"), ContentTest.names(movies.items));
    }

    @Test
    public void multiScreenPlaysTheChosenChannelFormat() throws Exception {
        // Format 2 makes the live URL end in .m3u8, as the assertion below shows for stream 101.
        new SettingsStore(app).setStreamFormat(2);
        MultipleScreenActivity screens = Robolectric.buildActivity(MultipleScreenActivity.class, new Intent(app,
                MultipleScreenActivity.class).putExtra("is_player", true).putExtra("stream_id", "101")).setup().get();
        settle();
        assertEquals(SERVER + "live/demo/demo123/101.m3u8", screens.firstPlayer.getSource().uri.toString());
        assertEquals(READY, screens.firstPlayer.getPlaybackState());
    }

    @Test
    public void episodesPlayInTurnAndEachKeepsItsPosition() throws Exception {
        // The first episode is shown as "<series> - S01E01". Its next button is visible only
        // because another episode follows it.
        pickFirstSeason();
        PlayerEpisodesActivity screen = run(new Intent(app, PlayerEpisodesActivity.class), PlayerEpisodesActivity.class);
        assertEquals("Deep Oceans - S01E01", text(screen.titleView));
        assertEquals(View.VISIBLE, screen.nextEpisodeButton.getVisibility());
        assertEquals(READY, PlayerEpisodesActivity.player.getPlaybackState());

        // On the last episode the next button is hidden. Leaving the first episode saved a
        // non-zero position under "epi_seek".
        screen.nextEpisodeButton.performClick();
        settle();
        assertEquals("Deep Oceans - S01E02", text(screen.titleView));
        assertEquals(View.GONE, screen.nextEpisodeButton.getVisibility());
        assertEquals(READY, PlayerEpisodesActivity.player.getPlaybackState());
        assertTrue(screen.dbHelper.getSeek("epi_seek", "4011", "Deep Oceans - S01E01") > 0);
    }

    @Test
    public void resizeButtonCyclesStretchZoomFitAndTheSleepTimerClosesThePlayer() throws Exception {
        // The movie timer reads these statics, so they are set before the screen is built;
        // tearDown clears them afterwards.
        AppConstants.movieTimerEnabled = true;
        AppConstants.sleepTimerMinutes = 1;
        Intent intent = new Intent(app, PlayerMovieActivity.class).putExtra("stream_id", "302")
                .putExtra("movie_name", "Laugh Out").putExtra("container", "mkv");
        PlayerMovieActivity screen = Robolectric.buildActivity(PlayerMovieActivity.class, intent).setup().get();
        List<Integer> modes = new ArrayList<>();
        // Each click moves to the next resize mode. Three clicks give 3, 4 and then 0, so the
        // cycle has three modes and wraps.
        for (int i = 0; i < 3; i++) {
            screen.resizeButton.performClick();
            modes.add(screen.playerView.resizeMode);
        }
        assertEquals(List.of(3, 4, 0), modes);

        // settle lets the player start, and after that the sleep timer exists but the screen is
        // still open.
        settle();
        assertNotNull(screen.sleepTimer);
        assertFalse(screen.isFinishing());
        // 61 s covers the one-minute timer plus a second of margin.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void panelSleepTimerClosesTheLiveAndMoviePlayersAfterAMinuteAndNotTheEpisodes() throws Exception {
        // The config object lives inside the server's data, so the puts below change what the
        // launcher fetches on its next start.
        JSONObject config = data.getJSONObject("panel").getJSONObject("config");
        AppConstants.channelList.add(new Channel("World News", "101", "", "1"));
        pickFirstSeason();
        // Both timers are on and set to one minute: the live and movie players close, and the
        // episode player does not.
        config.put("live_timer", true).put("movie_timer", true).put("sleep_timer_minutes", 1);
        assertEquals(List.of(true, true, false), closedAfterAMinute());
        // With both timers off, none of the three closes within the same window.
        config.put("live_timer", false).put("movie_timer", false);
        assertEquals(List.of(false, false, false), closedAfterAMinute());
    }

    /** Starts the app, which loads the panel's configuration, then plays a live channel, a movie and an episode. */
    private List<Boolean> closedAfterAMinute() throws Exception {
        // The launcher must run first so the panel config is fetched before the players are built
        // and read it.
        new AppRun().start(new Intent(app, LauncherActivity.class));
        List<Activity> players = List.of(Robolectric.buildActivity(PlayerLiveActivity.class).setup().get(),
                Robolectric.buildActivity(PlayerMovieActivity.class, new Intent(app, PlayerMovieActivity.class)
                        .putExtra("stream_id", "302").putExtra("movie_name", "Laugh Out").putExtra("container", "mkv")).setup().get(),
                Robolectric.buildActivity(PlayerEpisodesActivity.class).setup().get());
        settle();
        // 55 s is still under the minute, so no player may be finishing yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(55));
        assertFalse(players.stream().anyMatch(Activity::isFinishing));
        // 10 more seconds reach 65 s in total. The result is in the order live, movie, episode.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        return players.stream().map(Activity::isFinishing).collect(Collectors.toList());
    }

    @Test
    public void webVttSampleBoxesBecomeCuesWithTheirSettingsAndStyledText() throws Exception {
        // Builds one sample: a vttc box holding an sttg settings box and a payl text box, then a
        // 12-byte free box and an empty 8-byte vtte box.
        ByteArrayOutputStream sample = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(sample);
        byte[] settings = "line:90% position:25% align:start".getBytes(StandardCharsets.UTF_8);
        byte[] payload = "<b>Hello</b> &amp; bye".getBytes(StandardCharsets.UTF_8);
        // Each box size includes its own 8-byte header. Settings are 33 bytes and payload 22, so
        // vttc is 8 + 41 + 30 = 79 bytes and the whole sample is 99.
        out.writeInt(8 + 8 + settings.length + 8 + payload.length);
        out.writeBytes("vttc");
        out.writeInt(8 + settings.length);
        out.writeBytes("sttg");
        out.write(settings);
        out.writeInt(8 + payload.length);
        out.writeBytes("payl");
        out.write(payload);
        // The free box is an 8-byte header plus 4 bytes of zero content that the parser must skip.
        out.writeInt(12);
        out.writeBytes("free");
        out.writeInt(0);
        out.writeInt(8);
        out.writeBytes("vtte");
        byte[] bytes = sample.toByteArray();

        List<Object> results = new ArrayList<>();
        // Each result the parser produces goes into results; only the first is read, as a
        // SubtitleResult.
        new ContextHolder(16, new ParsableByteArray()).parse(bytes, 0, bytes.length, OutputOptions.ALL, results::add);
        List cues = ((SubtitleResult) results.get(0)).cues;
        assertEquals(1, cues.size());
        Cue cue = (Cue) cues.get(0);
        // "&amp;" is turned back into "&" and the <b> tags are removed from the text.
        assertEquals("Hello & bye", cue.text.toString());
        // The bold style spans the first five characters, "Hello", where the <b> tag was.
        StyleSpan[] bold = ((Spanned) cue.text).getSpans(0, 5, StyleSpan.class);
        assertEquals(Typeface.BOLD, bold[0].getStyle());
        // The settings map "line:90%" to 0.9, "position:25%" to 0.25 and "align:start" to
        // ALIGN_NORMAL.
        assertEquals(0.9f, cue.line, 0.001f);
        assertEquals(0.25f, cue.position, 0.001f);
        assertEquals(Layout.Alignment.ALIGN_NORMAL, cue.textAlignment);

        // A box header cut short is refused.
        byte[] cut = java.util.Arrays.copyOf(bytes, 5);
        // The five bytes are shorter than an 8-byte box header, so parsing must throw
        // IllegalStateException.
        try {
            new ContextHolder(16, new ParsableByteArray()).parse(cut, 0, cut.length, OutputOptions.ALL, results::add);
            throw new AssertionError("an incomplete box was parsed");
        } catch (IllegalStateException expected) {
            // The failed parse added nothing, so only the result of the first sample is left.
            assertEquals(1, results.size());
        }
    }
}
