/*
 * Robolectric tests of device sign-in, the channel picker, the movie report dialog and the speed
 * test, all run against the JSON data and report list held by ReplacementServer. setUp snapshots
 * that data and fixes the device id, but does not sign in. Tests that need an account call
 * signedIn() or go through clickDeviceUser(). tearDown restores the data's top-level keys and
 * clears the recorded reports, so every test starts with an empty report list. Background work is
 * awaited with settle(), and offline() cuts the network for the rest of a test.
 */
package galtabex.tvzita;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.adapters.DeviceHolder;
import app.module.SettingsStore;
import database.LocalDatabase;
import galtabex.tvzita.activity.DetailsMovieActivity;
import galtabex.tvzita.activity.FilterActivity;
import galtabex.tvzita.activity.NetworkSpeedActivity;
import galtabex.tvzita.activity.SignInDeviceActivity;
import galtabex.tvzita.activity.ui.OneUIActivity;
import model.Channel;
import models.DeviceUser;

import java.time.Duration;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ReplacementServer;

/**
 * The hub classes' jobs: device sign-in storing the account (DispatchHolder, the provider's login request), the
 * JSON store and local database behind the channel picker (DatabaseHelper, BundleBuilder), the panel report
 * request (AppController) and the speed test (DelayedTask).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class HubsTest {
    /**
     * Server data as a JSON string, so edits during a test cannot change the snapshot.
     */
    private String savedData;

    @Before
    public void setUp() throws Exception {
        savedData = ReplacementServer.start().data.toString();
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, StartTest.DEVICE_ID);
    }

    @After
    public void tearDown() throws Exception {
        JSONObject data = ReplacementServer.start().data;
        JSONObject saved = new JSONObject(savedData);
        for (java.util.Iterator<String> keys = saved.keys(); keys.hasNext(); ) {
            String key = keys.next();
            data.put(key, saved.get(key));
        }
        // Reports are cleared while holding the list's lock, since the server may add to it from
        // another thread.
        synchronized (ReplacementServer.start().reports) {
            ReplacementServer.start().reports.clear();
        }
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(utils.AppUtils.PREFS, Context.MODE_PRIVATE);
    }

    /** Lets background tasks and the main looper run. */
    private static void settle() throws InterruptedException {
        // Forty rounds of 25 ms real sleep let background threads progress. Each round then runs
        // 250 ms of main-looper time so their posted results are handled: about 1 s real and 10 s
        // of looper time in all.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) throws Exception {
        // setup() takes the screen through create, start and resume. setClass changes the intent
        // passed in.
        T screen = Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
        settle();
        return screen;
    }

    private static void offline() {
        Application app = RuntimeEnvironment.getApplication();
        // With no active network the app's connectivity checks report offline; this lasts for the
        // rest of the test.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private static String startedScreen() {
        // getNextStartedActivity removes the intent it returns from the queue; null means no
        // screen was started since the last call.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** The device sign-in screen with its users from the panel; clicks the provider (xui) user. */
    private static SignInDeviceActivity clickDeviceUser() throws Exception {
        SignInDeviceActivity screen = open(SignInDeviceActivity.class, new Intent());
        // Drains whatever the screen itself started while opening, so that a later startedScreen()
        // reports only what the click started.
        startedScreen();
        int xui = -1;
        // Keeps the last user whose type is "xui". If there is none, xui stays -1, no view holder
        // is found and the click throws.
        for (int i = 0; i < screen.devices.size(); i++) {
            if (((DeviceUser) screen.devices.get(i)).type.equals("xui")) {
                xui = i;
            }
        }
        ((DeviceHolder) screen.devicesList.findViewHolderForAdapterPosition(xui)).container.performClick();
        settle();
        return screen;
    }

    private static JSONObject account(String username) throws Exception {
        JSONArray accounts = ReplacementServer.start().data.getJSONArray("accounts");
        for (int i = 0; i < accounts.length(); i++) {
            if (accounts.getJSONObject(i).getString("username").equals(username)) {
                return accounts.getJSONObject(i);
            }
        }
        // A missing username fails the test, with the name as the message.
        throw new AssertionError(username);
    }

    /** The account as device sign-in stores it. */
    private static void signedIn() {
        SettingsStore settings = new SettingsStore(RuntimeEnvironment.getApplication());
        // Stores an account directly, the same way device sign-in does, so screens can open
        // without a login round trip.
        settings.saveAccount("demo", "demo123", "Welcome", 1, "Active", "1893456000", "0", "0", "1735689600", "2",
                false, "", 0, "http://provider.example:8080/", "8080", "", "http", "", 0, "", "UTC");
        // With login type "one_ui", the sign-in test expects OneUIActivity as the home.
        settings.setLoginType("one_ui");
    }

    private static List<String> names(List<?> items) throws Exception {
        List<String> out = new java.util.ArrayList<>();
        for (Object item : items) {
            // Reads a public field "name" by reflection; an item without one throws, which fails
            // the test.
            out.add((String) item.getClass().getField("name").get(item));
        }
        return out;
    }

    @Test
    public void deviceUserSignInStoresTheAccountAndOpensHome() throws Exception {
        // The account allows m3u8 and ts output, and sign-in is expected to store live_format 2
        // for it.
        account("demo").put("allowed_output_formats", new JSONArray().put("m3u8").put("ts"));
        clickDeviceUser();
        SettingsStore settings = new SettingsStore(RuntimeEnvironment.getApplication());
        assertEquals("demo", settings.getUsername());
        assertEquals("demo123", settings.getPassword());
        assertTrue(settings.isAccountActive());
        assertEquals("1893456000", prefs().getString("exp_date", ""));
        assertEquals("2", prefs().getString("max_connections", ""));
        assertEquals("http://provider.example:8080/", settings.getServerUrl());
        assertEquals("one_ui", settings.getLoginType());
        assertEquals(2, prefs().getInt("live_format", 0));
        assertTrue(settings.isLoggedIn());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.welcome), ShadowToast.getTextOfLatestToast());
        // The sign-in click starts the home, and the welcome toast is shown.
        assertEquals(OneUIActivity.class.getName(), startedScreen());
    }

    /** Wrong credentials get the provider's refusal; offline no request is made. Neither signs in. */
    @Test
    public void deviceUserSignInRefusedOrOfflineStaysOnTheScreen() throws Exception {
        JSONArray users = ReplacementServer.start().data.getJSONObject("panel").getJSONArray("device_users");
        // A wrong password for the first device user makes the provider refuse the login; no
        // account is stored and no screen is started.
        users.getJSONObject(0).put("user_password", "wrong");
        SignInDeviceActivity screen = clickDeviceUser();
        assertEquals(screen.getString(R.string.thisisincorrect), ShadowToast.getTextOfLatestToast());
        assertFalse(new SettingsStore(screen).isLoggedIn());
        assertNull(startedScreen());

        users.getJSONObject(0).put("user_password", "demo123");
        screen = open(SignInDeviceActivity.class, new Intent());
        // The network is cut only after the screen has loaded its users, so the list exists but
        // the click finds no internet.
        offline();
        ((DeviceHolder) screen.devicesList.findViewHolderForAdapterPosition(0)).container.performClick();
        settle();
        assertEquals(screen.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        assertFalse(new SettingsStore(screen).isLoggedIn());
    }

    /** Live TV fetched from the home screen fills the JSON store; the channel picker lists it and the favourites. */
    @Test
    public void channelPickerListsStoredCategoriesChannelsAndFavourites() throws Exception {
        signedIn();
        OneUIActivity home = open(OneUIActivity.class, new Intent());
        home.findViewById(R.id.home_tv).performClick();
        settle();
        // A favourite added straight to the local database, so the Favourites entry has exactly
        // one channel.
        new LocalDatabase(home).addItem("fav_live", new Channel("Goal TV", "201", "https://files.example/icon.png", "2"), 0);

        FilterActivity picker = open(FilterActivity.class, new Intent());
        // Three fixed entries come first, then the stored categories in server order. The first
        // category, id "1", is selected on open.
        assertEquals(List.of(picker.getString(R.string.favorites), picker.getString(R.string.recently_watched),
                picker.getString(R.string.recently_added), "News", "Sports"), names(picker.items));
        assertEquals("1", picker.currentId);
        assertEquals(List.of("World News", "City News"), names(picker.results));

        picker.selectItem(0);
        settle();
        assertEquals(List.of("Goal TV"), names(picker.results));
        // Index 4 is the second stored category, Sports, whose one channel is Goal TV.
        picker.selectItem(4);
        settle();
        assertEquals(List.of("Goal TV"), names(picker.results));
    }

    /** The general setting "category order" reverses the stored categories; an empty store shows the empty view. */
    @Test
    public void channelPickerFollowsTheCategoryOrderAndAnEmptyStore() throws Exception {
        SharedPreferences json = RuntimeEnvironment.getApplication().getSharedPreferences("galtabex_json", 0);
        // The store is filled directly instead of through a home load, together with the order
        // flag.
        json.edit().putString("json_live_cat", ReplacementServer.start().data.getJSONArray("live_categories").toString())
                .putString("json_live", ReplacementServer.start().data.getJSONArray("live_streams").toString())
                .putBoolean("is_categories_order", true).commit();
        FilterActivity picker = open(FilterActivity.class, new Intent());
        // Reversed order puts Sports first among the categories after the three fixed entries, and
        // it is selected, so its channel is listed.
        assertEquals(List.of("Sports", "News"), names(picker.items).subList(3, 5));
        assertEquals(List.of("Goal TV"), names(picker.results));

        // With the store cleared, there are no entries at all, and the empty view replaces the
        // list.
        json.edit().clear().commit();
        picker = open(FilterActivity.class, new Intent());
        assertTrue(picker.items.isEmpty());
        assertEquals(View.GONE, picker.playlistView.getVisibility());
        assertEquals(View.VISIBLE, picker.emptyView.getVisibility());
    }

    private static DetailsMovieActivity movieDetails() throws Exception {
        signedIn();
        return open(DetailsMovieActivity.class, new Intent().putExtra("stream_id", "301")
                .putExtra("stream_name", "The Long Road").putExtra("stream_rating", "7.5"));
    }

    private static Dialog sendReport(DetailsMovieActivity details, String reason) throws Exception {
        // The download button opens the report dialog. The latest dialog is taken as that dialog,
        // and the reason typed into it is sent.
        details.findViewById(R.id.downloadButton).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.report_reason)).setText(reason);
        dialog.findViewById(R.id.report_send).performClick();
        settle();
        return dialog;
    }

    @Test
    public void movieReportReachesThePanelWithTheAccount() throws Exception {
        DetailsMovieActivity details = movieDetails();
        Dialog dialog = sendReport(details, "No sound after ten minutes");
        // The title is "Movies - " followed by the stream_name extra.
        assertEquals("Movies - The Long Road", ((TextView) dialog.findViewById(R.id.report_title)).getText().toString());
        List<JSONObject> reports = ReplacementServer.start().reports;
        assertEquals(1, reports.size());
        JSONObject report = reports.get(0);
        // The report carries the helper name, the app id and the stored credentials besides the
        // title and message.
        assertEquals("post_report", report.getString("helper_name"));
        assertEquals("galtabex.tvzita", report.getString("application_id"));
        assertEquals("demo", report.getString("user_name"));
        assertEquals("demo123", report.getString("user_pass"));
        assertEquals("Movies - The Long Road", report.getString("report_title"));
        assertEquals("No sound after ten minutes", report.getString("report_msg"));
        assertEquals(details.getString(R.string.report_sent), ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    /** A blank reason is refused in the dialog; a panel refusal keeps the dialog open; offline nothing is sent. */
    @Test
    public void movieReportRefusals() throws Exception {
        DetailsMovieActivity details = movieDetails();
        // A reason of only spaces is rejected with an error on the field, and the dialog stays
        // open.
        Dialog dialog = sendReport(details, "  ");
        assertNotNull(((EditText) dialog.findViewById(R.id.report_reason)).getError());
        assertTrue(dialog.isShowing());

        // Changing the panel's application_id makes the panel refuse the report; the dialog stays
        // open for another try.
        ReplacementServer.start().data.getJSONObject("panel").put("application_id", "other.app");
        dialog = sendReport(details, "Wrong subtitles");
        assertEquals(details.getString(R.string.report_failed), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        offline();
        sendReport(details, "Wrong subtitles");
        assertEquals(details.getString(R.string.toast_no_internet), ShadowToast.getTextOfLatestToast());
        // The list being empty proves that none of the three attempts in this test was recorded.
        assertTrue(ReplacementServer.start().reports.isEmpty());
    }

    /** Offline the speed test does not start: no result is shown and the user is told. */
    @Test
    public void speedTestOfflineDoesNotStart() throws Exception {
        NetworkSpeedActivity speed = open(NetworkSpeedActivity.class, new Intent());
        // The result view's visibility before the click is kept, so the check does not depend on
        // the layout's default.
        int result = speed.viewResult.getVisibility();
        offline();
        speed.findViewById(R.id.video).performClick();
        settle();
        assertEquals(result, speed.viewResult.getVisibility());
        // No speed is written, and the no-internet toast is the latest.
        assertEquals("", speed.totalSpeedView.getText().toString());
        assertEquals(speed.getString(R.string.toast_no_internet), ShadowToast.getTextOfLatestToast());
    }
}
