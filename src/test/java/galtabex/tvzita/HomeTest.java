/*
 * Robolectric tests that start the app through LauncherActivity against the JSON data held by
 * ReplacementServer, then check each themed home screen. setUp snapshots that data, fixes the
 * device id, signs in and sets the panel's is_theme to 5. Tests then change the live data in
 * place, and tearDown copies the snapshot back. start() casts to GlossyActivity, so it relies on
 * theme 5 from setUp. home(theme) picks another theme before launching. ContentTest.settle() is
 * called after every click that loads content, so the background work is done before the asserts
 * run.
 */
package galtabex.tvzita;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import app.module.SettingsStore;
import config.AppConstants;
import galtabex.tvzita.activity.LauncherActivity;
import galtabex.tvzita.activity.LiveTvActivity;
import galtabex.tvzita.activity.MovieActivity;
import galtabex.tvzita.activity.ui.BlackPantherActivity;
import galtabex.tvzita.activity.ui.ChristmasUIActivity;
import galtabex.tvzita.activity.ui.GlossyActivity;
import galtabex.tvzita.activity.ui.HalloweenUIActivity;
import galtabex.tvzita.activity.ui.OneUIActivity;
import galtabex.tvzita.activity.ui.SingleStreamActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ReplacementServer;

/** The home screen that a signed-in start opens: content loads with progress, and the account's expiry shows. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class HomeTest {
    /**
     * Snapshot of the server data, stored as a JSON string so that later in-place edits cannot
     * change it.
     */
    private String savedData;

    @Before
    public void setUp() throws Exception {
        savedData = ReplacementServer.start().data.toString();
        Application app = RuntimeEnvironment.getApplication();
        // The device id is set before signing in and before any start, so the launcher sees the
        // same device every time.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, StartTest.DEVICE_ID);
        ContentTest.signIn(0);
        // Theme 5 is the one start() expects; it casts the resulting screen to GlossyActivity.
        ReplacementServer.start().data.getJSONObject("panel").getJSONObject("config").put("is_theme", 5);
    }

    @After
    public void tearDown() throws Exception {
        JSONObject data = ReplacementServer.start().data;
        JSONObject saved = new JSONObject(savedData);
        // Only the snapshot's top-level keys are put back. Nested edits such as
        // panel.config.is_theme are undone because the whole "panel" object is replaced, but a
        // top-level key that a test adds stays.
        for (java.util.Iterator<String> keys = saved.keys(); keys.hasNext(); ) {
            String key = keys.next();
            data.put(key, saved.get(key));
        }
    }

    private static GlossyActivity start() throws Exception {
        // current() is the screen that AppRun ends on after the launcher has run; the cast fails
        // if the theme is not 5.
        return (GlossyActivity) new AppRun().start(new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class)).current();
    }

    /** Starts the app with the home theme that the panel's is_theme picks. */
    private static Activity home(int theme) throws Exception {
        // The theme is written into the live panel config just before launch, so each call can
        // open a different home within one test.
        ReplacementServer.start().data.getJSONObject("panel").getJSONObject("config").put("is_theme", theme);
        return new AppRun().start(new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class)).current();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Cache of sizes that the home screens write; the tests read the "*_size_all" counts from it.
     */
    private static SharedPreferences cache() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("galtabex_json", Context.MODE_PRIVATE);
    }

    @Test
    public void homeLoadsLiveMoviesAndSeriesWithProgressAndShowsTheExpiry() throws Exception {
        GlossyActivity home = start();
        String expiry = ((TextView) home.findViewById(R.id.expirationTv)).getText().toString();
        // The expiry is seconds since the epoch, multiplied by 1000 to get milliseconds. It is
        // formatted in the default locale, the same way the screen's label is expected to end.
        String expires = new java.text.SimpleDateFormat("dd, MMMM yyyy").format(new java.util.Date(1893456000L * 1000));
        assertTrue(expiry, expiry.endsWith(expires));
        assertEquals("http://provider.example:8080/", new SettingsStore(home).getServerUrl());
        // Before any section has loaded, the live date label is empty.
        assertEquals("", home.tvDateView.getText().toString());

        home.findViewById(R.id.tvLayout).performClick();
        home.findViewById(R.id.moviesLayout).performClick();
        home.findViewById(R.id.seriesLayout).performClick();
        // Only the live bar is checked before settling; it must be visible while the three loads
        // started above are still running.
        assertEquals(View.VISIBLE, home.tvProgressBar.getVisibility());
        ContentTest.settle();
        assertEquals(100, home.tvProgress);
        assertEquals(100, home.movieProgress);
        assertEquals(100, home.seriesProgress);
        assertEquals(View.GONE, home.tvProgressBar.getVisibility());
        // Each section stores its item count once loaded: 3 live, 2 movies and 1 series in the
        // server data.
        assertEquals(3, cache().getInt("live_size_all", 0));
        assertEquals(2, cache().getInt("movie_size_all", 0));
        assertEquals(1, cache().getInt("series_size_all", 0));
        for (TextView date : new TextView[] {home.tvDateView, home.movieDateView, home.seriesDateView}) {
            assertTrue(date.getText().toString().startsWith(home.getString(R.string.server_date_msg)));
        }

        // Clicked again after its content has loaded, the live tile opens the live list instead of
        // loading.
        home.findViewById(R.id.tvLayout).performClick();
        assertTrue(ContentTest.next() instanceof LiveTvActivity);
    }

    @Test
    public void failedLoadsLeaveTheSectionUnloaded() throws Exception {
        GlossyActivity home = start();
        JSONObject data = ReplacementServer.start().data;
        // An empty category array makes the series load fail; no date is stored and its bar is
        // hidden again.
        data.put("series_categories", new JSONArray());
        home.findViewById(R.id.seriesLayout).performClick();
        ContentTest.settle();
        assertEquals("No series categories found", ShadowToast.getTextOfLatestToast());
        assertEquals("", new SettingsStore(home).getDate("date_series"));
        assertEquals(View.GONE, home.seriesProgressBar.getVisibility());

        // Changing the password of the first account makes the server refuse the stored
        // credentials. The live load then stores no date and no count, and a fresh launch ends on
        // device sign-in.
        data.getJSONArray("accounts").getJSONObject(0).put("password", "changed");
        home.findViewById(R.id.tvLayout).performClick();
        ContentTest.settle();
        assertEquals("", new SettingsStore(home).getDate("date_tv"));
        assertEquals(0, cache().getInt("live_size_all", 0));
        assertEquals(View.GONE, home.tvProgressBar.getVisibility());

        assertTrue(new AppRun().start(new Intent(home, LauncherActivity.class)).current()
                instanceof galtabex.tvzita.activity.SignInDeviceActivity);
    }

    @Test
    public void blackPantherMoviesTileShowsItsDateAndOpensTheListAfterOneLoad() throws Exception {
        // Theme 4 gives the BlackPanther home. Its first movies click loads and sets a date label
        // starting with str_hi; the second click opens MovieActivity.
        BlackPantherActivity home = (BlackPantherActivity) home(4);
        home.findViewById(R.id.ll_movies).performClick();
        ContentTest.settle();
        assertTrue(home.movieDateView.getText().toString().startsWith(home.getString(R.string.str_hi)));
        home.findViewById(R.id.ll_movies).performClick();
        assertTrue(ContentTest.next() instanceof MovieActivity);
    }

    @Test
    public void liveAndSeriesTilesShowTheirOwnCounts() throws Exception {
        OneUIActivity home = (OneUIActivity) home(1);
        home.findViewById(R.id.home_tv).performClick();
        ContentTest.settle();
        // Only live was loaded, so the series tile still shows "0" while live shows its 3
        // channels.
        assertEquals("3", home.tvTitleView.getText().toString());
        assertEquals("0", home.seriesTitleView.getText().toString());
    }

    /** The next account (here the provider's catalogue with one channel less) loads its own lists. */
    @Test
    public void halloweenSignOutLeavesNoCatalogueForTheNextAccount() throws Exception {
        HalloweenUIActivity home = (HalloweenUIActivity) home(7);
        home.findViewById(R.id.home_tv).performClick();
        ContentTest.settle();
        assertEquals("3", home.tvTitleView.getText().toString());
        // Sign-out asks for confirmation; only the positive button of the latest dialog signs out.
        home.findViewById(R.id.home_logout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ContentTest.settle();
        assertTrue(ContentTest.next() instanceof galtabex.tvzita.activity.SignInDeviceActivity);

        // Removing a channel makes the next account's catalogue 2 channels long. The title reads
        // "0" before loading and "2" after, so nothing from the previous account's 3 is shown.
        ReplacementServer.start().data.getJSONArray("live_streams").remove(0);
        ContentTest.signIn(7);
        home = (HalloweenUIActivity) home(7);
        assertEquals("0", home.tvTitleView.getText().toString());
        home.findViewById(R.id.home_tv).performClick();
        ContentTest.settle();
        assertEquals("2", home.tvTitleView.getText().toString());
    }

    @Test
    public void movieThemeLoadsThePanelsPosters() throws Exception {
        Activity home = home(3);
        // Theme 3's poster list progress is gone once the start has finished, and the panel's
        // posters were read into AppConstants.POSTERS.
        assertEquals(View.GONE, home.findViewById(R.id.progress_list).getVisibility());
        assertFalse(AppConstants.POSTERS.isEmpty());
    }

    @Test
    public void blackPantherShowsNoAppIdAsAPackage() throws Exception {
        assertEquals("", text(home(4), R.id.tv_personal_package_name));
    }

    @Test
    public void addedThemesHideRadioWhenThePanelTurnsItOff() throws Exception {
        // Themes 1, 2 and 7 all hide the radio tile with the panel config that setUp leaves in
        // place.
        for (int theme : new int[] {1, 2, 7}) {
            assertEquals(View.GONE, home(theme).findViewById(R.id.home_radio).getVisibility());
        }
    }

    @Test
    public void playlistAndSingleStreamHomesLabelSignOutPlainly() throws Exception {
        SettingsStore settings = new SettingsStore(RuntimeEnvironment.getApplication());
        // The login type chooses which sign-out view the theme 5 home uses: playlist_sign_out for
        // "playlist", txt_logout for "single_stream".
        settings.setLoginType("playlist");
        assertEquals("Sign out", text(home(5), R.id.playlist_sign_out));
        settings.setLoginType("single_stream");
        assertEquals("Sign out", text(home(5), R.id.txt_logout));
    }

    @Test
    public void sectionAdSwitchesMakeFourHomesAskForTheirAdAtStart() throws Exception {
        JSONObject config = ReplacementServer.start().data.getJSONObject("panel").getJSONObject("config");
        // With ads on but no section switch, none of the four homes asks for an ad at start.
        // Turning on ad_live and ad_placement_1 makes each ask once.
        config.put("ads_enabled", true).put("ad_network", "admob").put("rewarded_ad_id", "my-rewarded");
        assertEquals(Map.of(BlackPantherActivity.class, 0, GlossyActivity.class, 0, ChristmasUIActivity.class, 0,
                SingleStreamActivity.class, 0), noFillsAtStartOfFourHomes());
        config.put("ad_live", true).put("ad_placement_1", true);
        assertEquals(Map.of(BlackPantherActivity.class, 1, GlossyActivity.class, 1, ChristmasUIActivity.class, 1,
                SingleStreamActivity.class, 1), noFillsAtStartOfFourHomes());
    }

    /** The ads stand-in's "no fill" answers as each home starts: themes 4, 5 and 6, then the single-stream home. */
    private static Map<Class<?>, Integer> noFillsAtStartOfFourHomes() throws Exception {
        // The result is keyed by screen class, so the expected four-entry maps also prove that the
        // four starts reached four different homes.
        Map<Class<?>, Integer> noFills = new HashMap<>();
        for (int theme : new int[] {4, 5, 6, 0}) {
            // Theme 0 uses the "single_stream" login type to reach SingleStreamActivity; the other
            // themes use "one_ui".
            new SettingsStore(RuntimeEnvironment.getApplication()).setLoginType(theme == 0 ? "single_stream" : "one_ui");
            int before = StartTest.noFills();
            Activity home = home(theme);
            assertFalse(home.isFinishing());
            // The count is the change in StartTest.noFills() across one start. For example, 7
            // before and 8 after records 1 for that home.
            noFills.put(home.getClass(), StartTest.noFills() - before);
        }
        return noFills;
    }
}
