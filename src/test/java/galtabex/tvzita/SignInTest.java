/*
 * Drives the sign-in screens under Robolectric against a ReplacementServer, then checks what each
 * flow stores, which toast it shows and which screen it starts next. setUp snapshots the panel
 * configuration and tearDown restores it, so a test may edit that configuration in place without
 * affecting later tests. The helpers open an activity and let background work and the main looper
 * run, then drain the queue of started intents so each check sees only its own step. signedIn
 * writes a stored account with auto-login on, and the launcher tests start from that account.
 */
package galtabex.tvzita;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.DeviceHolder;
import app.module.SettingsStore;

import database.LocalDatabase;

import galtabex.tvzita.activity.AboutUsActivity;
import galtabex.tvzita.activity.LauncherActivity;
import galtabex.tvzita.activity.ProfileActivity;
import galtabex.tvzita.activity.SelectPlayerActivity;
import galtabex.tvzita.activity.SignInActivity;
import galtabex.tvzita.activity.SignInDeviceActivity;
import galtabex.tvzita.activity.UsersListActivity;
import galtabex.tvzita.activity.ui.OneUIActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import config.AppConstants;

import model.DnsEntry;
import model.UserItem;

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

/** Sign-in (Xtream form, device users, other ways), auto-login, saved users, profile and about. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class SignInTest {
    /**
     * The trailing slash and the port are part of the URL the app stores, so the stored server URL
     * and each saved user's url are compared against this exact string. The blocked entry uses its
     * host.
     */
    private static final String SERVER = "http://provider.example:8080/";

    /**
     * Kept as JSON text rather than as the live object, so in-place edits made during a test do
     * not change the snapshot.
     */
    private String savedConfig;

    @Before
    public void setUp() throws Exception {
        // Tests edit the configuration through this same start().data path and expect the app to
        // see the change on its next load.
        savedConfig = ReplacementServer.start().data.getJSONObject("panel").getJSONObject("config").toString();
        Application app = RuntimeEnvironment.getApplication();
        // Fixes the device id so the contact-link test can look for StartTest.DEVICE_ID in the
        // text the app builds.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, StartTest.DEVICE_ID);
    }

    @After
    public void tearDown() throws Exception {
        // Replaces the config with a fresh parse of the snapshot, which undoes the extra xui_dns
        // row or the blank app_contact that some tests add.
        ReplacementServer.start().data.getJSONObject("panel").put("config", new JSONObject(savedConfig));
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    private static SharedPreferences prefs() {
        // The preference file the tests write first_open, autologin, select_xui, select_stream and
        // app_zap into before the app reads them.
        return app().getSharedPreferences(utils.AppUtils.PREFS, Context.MODE_PRIVATE);
    }

    /** Lets background tasks and the main looper run. */
    private static void settle() throws InterruptedException {
        // 30 rounds, each a 20 ms real sleep for background threads followed by 250 ms of
        // main-looper clock. In total that is about 600 ms of wall time and 7.5 s of looper time,
        // so posts delayed by up to that long have run.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) throws Exception {
        // The class is set on the intent here, so callers pass a bare intent that carries only
        // extras. setup() takes the activity through create, start and resume, and settle lets
        // async loads finish before any assertion.
        T screen = Robolectric.buildActivity(type, intent.setClass(app(), type)).setup().get();
        settle();
        return screen;
    }

    /** The next screen the app asked for, or null; clears the queue of started screens. */
    private static Intent next() {
        // Returns the first queued intent and discards the rest. This keeps screens left over from
        // an earlier step, such as those the launcher starts, out of a later next() or
        // assertNull(next()).
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent more = next;
        while (more != null) {
            more = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return next;
    }

    private static String screen(Intent intent) {
        // A null intent gives null, so a comparison against an expected class fails cleanly
        // instead of throwing.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The text as the field shows it, after its transformation (dots for a hidden password). */
    private static String shown(Activity screen, int id) {
        TextView field = screen.findViewById(id);
        // With the hiding transformation each character becomes one bullet: the 7 characters of
        // demo123 give the 7 bullets asserted in the eye test.
        return field.getTransformationMethod() == null ? field.getText().toString()
                : field.getTransformationMethod().getTransformation(field.getText(), field).toString();
    }

    /**
     * Sets the text directly, with no key events, so only the field's content is under test.
     */
    private static void type(Activity screen, int id, String value) {
        ((TextView) screen.findViewById(id)).setText(value);
    }

    /** The account as the provider's sign-in stores it, with a later start's auto-login on. */
    private static void signedIn(String username, String password, String status, String expDate) {
        SettingsStore settings = new SettingsStore(app());
        // The account uses SERVER, port 8080, http and UTC, with the status and expiry given by
        // the caller. The profile test reads its "0 / 2" connection count and its "Welcome" text
        // from these arguments.
        settings.saveAccount(username, password, "Welcome", 1, status, expDate, "0", "0", "1735689600", "2",
                false, "", 0, SERVER, "8080", "", "http", "", 0, "", "UTC");
        settings.setLoginType("one_ui");
        // first_open false makes the next start count as a later start. commit() writes at once,
        // so the launcher reads these values when the test starts it.
        prefs().edit().putBoolean("first_open", false).putBoolean("autologin", true).commit();
    }

    private static void offline() {
        // With no active network the app's connectivity check reports offline. The state lasts for
        // the rest of the test, so the field-error test does it only in its last step.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void xtreamSignInWithAServerFromTheListStoresTheAccountAndOpensHome() throws Exception {
        // Running the launcher loads the panel configuration, which fills the server list. The
        // following next() discards the screens that run started.
        new AppRun().start(new Intent(app(), LauncherActivity.class));
        next();
        SignInActivity form = open(SignInActivity.class, new Intent().putExtra("from", "xtream"));
        RecyclerView servers = form.findViewById(R.id.list_dns);
        assertEquals(View.VISIBLE, servers.getVisibility());
        // Two servers come from the default configuration. The one at position 1 is the one whose
        // URL ends up stored as SERVER.
        assertEquals(2, servers.getAdapter().getItemCount());
        servers.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Choosing a listed server hides the manual server entry, so no URL is typed.
        assertEquals(View.GONE, form.findViewById(R.id.layout_server_entry).getVisibility());

        type(form, R.id.edit_display_name, "Living room");
        type(form, R.id.edit_username, "demo");
        type(form, R.id.edit_password, "demo123");
        form.findViewById(R.id.btn_sign_in).performClick();
        settle();

        // A new SettingsStore reads back the persisted values instead of any state held by the
        // form.
        SettingsStore settings = new SettingsStore(form);
        assertTrue(settings.isLoggedIn());
        assertEquals("demo", settings.getUsername());
        assertEquals("demo123", settings.getPassword());
        assertEquals(SERVER, settings.getServerUrl());
        assertEquals("one_ui", settings.getLoginType());
        assertEquals("Living room", settings.getDisplayName());
        assertTrue(prefs().getBoolean("autologin", false));
        List<UserItem> users = new LocalDatabase(form).getUsers();
        assertEquals(1, users.size());
        assertEquals("Living room", users.get(0).name);
        assertEquals("demo", users.get(0).username);
        assertEquals(SERVER, users.get(0).url);
        // Xtream sign-ins are saved with user type xui, the same type the saved-users list shows
        // after the name.
        assertEquals("xui", users.get(0).userType);
        assertEquals(form.getString(R.string.login_success), ShadowToast.getTextOfLatestToast());
        assertEquals(OneUIActivity.class.getName(), screen(next()));
    }

    /** Rows of the server list take their name's width, so a chosen second server of one's own shows in the list. */
    @Test
    public void chosenServerShowsItsNameInTheList() throws Exception {
        // Adds a third server with the same base URL, so choosing it still reaches the replacement
        // server.
        ReplacementServer.start().data.getJSONObject("panel").getJSONObject("config").getJSONArray("xui_dns")
                .put(new JSONObject().put("dns_title", "Second server").put("dns_base", SERVER));
        new AppRun().start(new Intent(app(), LauncherActivity.class));
        next();
        SignInActivity form = open(SignInActivity.class, new Intent().putExtra("from", "xtream"));
        RecyclerView servers = form.findViewById(R.id.list_dns);
        // Position 2 is the appended row, which follows the two default ones.
        View chosen = servers.findViewHolderForAdapterPosition(2).itemView;
        chosen.performClick();
        settle();
        assertEquals("Second server", ((TextView) chosen.findViewById(R.id.row_layout_tv_name2)).getText().toString());
        // The row lies inside the list's visible window: its left edge is not before scrollX and
        // its right edge is not past scrollX plus width.
        assertTrue(chosen.getLeft() >= servers.getScrollX());
        assertTrue(chosen.getRight() <= servers.getScrollX() + servers.getWidth());
    }

    /** The eye shows the typed password and hides it again; the user name stays as typed. */
    @Test
    public void eyeShowsAndHidesTheTypedPassword() throws Exception {
        SignInActivity form = open(SignInActivity.class, new Intent().putExtra("from", "xtream"));
        type(form, R.id.edit_username, "demo");
        type(form, R.id.edit_password, "demo123");
        View eye = form.findViewById(R.id.image_password_toggle);
        // The first click shows the password and the second hides it again.
        eye.performClick();
        settle();
        assertEquals("demo123", shown(form, R.id.edit_password));
        assertEquals("demo", shown(form, R.id.edit_username));
        eye.performClick();
        settle();
        assertEquals("\u2022\u2022\u2022\u2022\u2022\u2022\u2022", shown(form, R.id.edit_password));
        assertEquals("demo", shown(form, R.id.edit_username));
    }

    /** Empty fields get their errors and send nothing; a refusal, a blocked server or no network keeps the form. */
    @Test
    public void signInFieldErrorsRefusalAndOfflineStayOnTheForm() throws Exception {
        SignInActivity form = open(SignInActivity.class, new Intent().putExtra("from", "xtream"));
        // No launcher run has loaded a server list here, so the list stays hidden and the manual
        // server field is used.
        assertEquals(View.GONE, form.findViewById(R.id.list_dns).getVisibility());
        form.findViewById(R.id.btn_sign_in).performClick();
        settle();
        String required = form.getString(R.string.error_required);
        // With all fields empty, the required error lands on passwordField, emailField and
        // confirmField while userField stays clear. No toast is shown, so no request result was
        // reported.
        assertEquals(required, String.valueOf(form.passwordField.getError()));
        assertEquals(required, String.valueOf(form.emailField.getError()));
        assertEquals(required, String.valueOf(form.confirmField.getError()));
        assertNull(form.userField.getError());
        assertNull(ShadowToast.getLatestToast());

        type(form, R.id.edit_username, "demo");
        // A trailing space in the password is rejected before sending. The error shows on
        // emailField and the typed user name is left unchanged.
        type(form, R.id.edit_password, "demo123 ");
        type(form, R.id.edit_server_url, SERVER);
        form.findViewById(R.id.btn_sign_in).performClick();
        settle();
        assertEquals(form.getString(R.string.error_trailing_space), String.valueOf(form.emailField.getError()));
        assertNull(form.passwordField.getError());
        assertEquals("demo", form.userField.getText().toString());
        assertNull(ShadowToast.getLatestToast());

        // The replacement refuses this password. The form comes back visible with loading hidden,
        // nothing is stored or saved, and no screen starts.
        type(form, R.id.edit_password, "wrong");
        form.findViewById(R.id.btn_sign_in).performClick();
        settle();
        assertEquals(form.getString(R.string.sign_in_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, form.findViewById(R.id.layout_form).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.layout_loading).getVisibility());
        assertFalse(new SettingsStore(form).isLoggedIn());
        assertTrue(new LocalDatabase(form).getUsers().isEmpty());
        assertNull(next());

        type(form, R.id.edit_password, "demo123");
        // AppConstants.blockedCategories is static. This entry's host matches SERVER, and the
        // finally clears it even if the click throws, so later tests are not blocked.
        AppConstants.blockedCategories.add(new DnsEntry("Blocked", "provider.example"));
        try {
            form.findViewById(R.id.btn_sign_in).performClick();
            settle();
        } finally {
            AppConstants.blockedCategories.clear();
        }
        // This toast is checked against the literal text rather than a string resource.
        assertEquals("Tente Outras", ShadowToast.getTextOfLatestToast());
        assertFalse(new SettingsStore(form).isLoggedIn());

        // The fields are still valid, so only the missing network stops the sign-in.
        offline();
        form.findViewById(R.id.btn_sign_in).performClick();
        settle();
        assertEquals(form.getString(R.string.toast_no_internet), ShadowToast.getTextOfLatestToast());
        assertFalse(new SettingsStore(form).isLoggedIn());
        assertNull(next());
    }

    /** The device sign-in screen's "other ways" opens the choice; each choice opens its screen. */
    @Test
    public void otherWaysToSignInOpenTheirScreens() throws Exception {
        SignInDeviceActivity device = open(SignInDeviceActivity.class, new Intent());
        // The select-player button opens the choice screen and finishes the device sign-in screen.
        device.findViewById(R.id.btn_select_player).performClick();
        Intent choice = next();
        assertEquals(SelectPlayerActivity.class.getName(), screen(choice));
        assertTrue(device.isFinishing());

        // Each row holds the string-resource name of a tile's title, the class that tile must
        // open, and its expected "from" extra. An empty expected value means the intent carries
        // "from" as an empty string, because an absent extra would read as null and fail.
        String[][] expected = {
                {"access_device_code", SignInDeviceActivity.class.getName(), ""},
                {"access_xtream", SignInActivity.class.getName(), "xtream"},
                {"access_stream", SignInActivity.class.getName(), "stream"},
                {"access_playlist", "galtabex.tvzita.activity.AddPlaylistActivity", ""},
                {"access_single_url", "galtabex.tvzita.activity.AddSingleURLActivity", ""},
                {"access_saved_accounts", UsersListActivity.class.getName(), ""},
                {"access_local_videos", "galtabex.tvzita.activity.ui.LocalStorageActivity", ""},
        };
        for (String[] row : expected) {
            // Each row opens a fresh choice screen from a copy of the choice intent, since a tile
            // click may leave the screen.
            SelectPlayerActivity select = open(SelectPlayerActivity.class, new Intent(choice));
            RecyclerView tiles = select.findViewById(R.id.list_access_types);
            // All ten tiles are present with the default preferences.
            // findViewHolderForAdapterPosition returns null for a tile that is not laid out, so
            // every tile has to fit in the test's screen size.
            assertEquals(10, tiles.getAdapter().getItemCount());
            // Looks up the title by resource name, so the match is on the text the tile actually
            // displays.
            String title = select.getString(select.getResources().getIdentifier(row[0], "string", select.getPackageName()));
            boolean clicked = false;
            for (int i = 0; i < tiles.getAdapter().getItemCount() && !clicked; i++) {
                DeviceHolder tile = (DeviceHolder) tiles.findViewHolderForAdapterPosition(i);
                if (tile.title.getText().toString().equals(title)) {
                    tile.container.performClick();
                    clicked = true;
                }
            }
            // The resource name is the failure message, which tells which tile was not found.
            assertTrue(row[0], clicked);
            Intent opened = next();
            assertEquals(row[0], row[1], screen(opened));
            assertEquals(row[0], row[2], opened.getStringExtra("from"));
        }
        // Checked after the loop, whose last click is the local-videos tile.
        assertEquals("videos", new SettingsStore(device).getLoginType());

        // Turning off both flags removes two tiles, so ten becomes eight.
        prefs().edit().putBoolean("select_xui", false).putBoolean("select_stream", false).commit();
        SelectPlayerActivity select = open(SelectPlayerActivity.class, new Intent(choice));
        assertEquals(8, ((RecyclerView) select.findViewById(R.id.list_access_types)).getAdapter().getItemCount());
    }

    /** The contact button and the select screen's WhatsApp tile open the panel's link with the device's id in its text. */
    @Test
    public void contactLinksCarryTheDeviceIdAsAValidUri() throws Exception {
        prefs().edit().putString("app_zap", "https://wa.me/5511999999999?text=Hi").commit();
        open(SignInDeviceActivity.class, new Intent()).findViewById(R.id.btn_contact).performClick();
        // URI.create throws on a raw space, so parsing the data shows the appended id was encoded.
        // getQuery decodes it back for the comparison.
        assertEquals("text=Hi " + StartTest.DEVICE_ID, java.net.URI.create(next().getDataString()).getQuery());

        RecyclerView tiles = open(SelectPlayerActivity.class, new Intent()).findViewById(R.id.list_access_types);
        // The loop does not stop at a match: every tile whose title matches is clicked.
        for (int i = 0; i < tiles.getAdapter().getItemCount(); i++) {
            DeviceHolder tile = (DeviceHolder) tiles.findViewHolderForAdapterPosition(i);
            if (tile.title.getText().toString().equals(app().getString(R.string.access_whatsapp))) {
                tile.container.performClick();
            }
        }
        // The WhatsApp tile puts a fixed label before the id, while the contact button appends the
        // id alone.
        assertEquals("text=Hi Meu Id: " + StartTest.DEVICE_ID, java.net.URI.create(next().getDataString()).getQuery());
    }

    @Test
    public void laterStartSignsInAgainAndReachesHome() throws Exception {
        signedIn("demo", "demo123", "Active", "1893456000");
        AppRun run = new AppRun().start(new Intent(app(), LauncherActivity.class));
        // current() is the screen the run ended on: home, because the stored credentials signed in
        // again.
        assertTrue(run.current() instanceof OneUIActivity);
    }

    /** A refused stored account, or auto-login off, goes to the device sign-in instead. */
    @Test
    public void laterStartWithoutAValidAutoLoginOpensTheDeviceSignIn() throws Exception {
        // The stored password differs from the demo123 the other tests sign in with. The launcher
        // ends on device sign-in, so the stored account was not signed in again.
        signedIn("demo", "changed", "Active", "1893456000");
        AppRun run = new AppRun().start(new Intent(app(), LauncherActivity.class));
        assertTrue(run.current() instanceof SignInDeviceActivity);

        signedIn("demo", "demo123", "Active", "1893456000");
        // The same valid account with auto-login turned off still leads to device sign-in.
        prefs().edit().putBoolean("autologin", false).commit();
        run = new AppRun().start(new Intent(app(), LauncherActivity.class));
        assertTrue(run.current() instanceof SignInDeviceActivity);
    }

    private static List<String> rows(UsersListActivity list) {
        List<String> out = new ArrayList<>();
        RecyclerView grid = list.recyclerView;
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            app.adapters.UserHolder row = (app.adapters.UserHolder) grid.findViewHolderForAdapterPosition(i);
            // Each entry is "name/info". In the asserted rows, info shows the user type.
            out.add(row.name.getText() + "/" + row.info.getText());
        }
        return out;
    }

    @Test
    public void savedUsersAreListedAndTheChosenOneSignsIn() throws Exception {
        LocalDatabase database = new LocalDatabase(app());
        database.saveUser(new UserItem("", "Kitchen", "demo", "demo123", SERVER, "xui"));
        database.saveUser(new UserItem("", "Family list", "Family list", "", "https://files.example/playlist.m3u", "playlist"));
        UsersListActivity list = open(UsersListActivity.class, new Intent());
        // Family list is listed first although it was saved second.
        assertEquals(List.of("Family list/playlist", "Kitchen/xui"), rows(list));
        assertEquals(View.GONE, list.emptyView.getVisibility());

        // Position 1 is therefore Kitchen.
        list.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        settle();
        SettingsStore settings = new SettingsStore(list);
        assertTrue(settings.isLoggedIn());
        assertEquals("demo", settings.getUsername());
        // A saved xui user signs in with login type one_ui, as the Xtream form does, and keeps its
        // saved name as the display name.
        assertEquals("one_ui", settings.getLoginType());
        assertEquals("Kitchen", settings.getDisplayName());
        assertEquals(OneUIActivity.class.getName(), screen(next()));
    }

    /** Removing asks first; "No" keeps the user, "Yes" deletes it, and the last one gone shows the empty view. */
    @Test
    public void savedUserIsRemovedAfterConfirmingAndAnEmptyListShowsThePlaceholder() throws Exception {
        new LocalDatabase(app()).saveUser(new UserItem("", "Kitchen", "demo", "demo123", SERVER, "xui"));
        UsersListActivity list = open(UsersListActivity.class, new Intent());
        // The same row view is used for both long clicks, because answering No leaves the row in
        // place.
        View row = list.recyclerView.findViewHolderForAdapterPosition(0).itemView;

        // A long click only asks: the deletion waits for the dialog's answer.
        row.performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertEquals(1, new LocalDatabase(list).getUsers().size());

        row.performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(new LocalDatabase(list).getUsers().isEmpty());
        // The activity's in-memory users list is emptied too, not only the database.
        assertTrue(list.users.isEmpty());
        assertEquals(View.GONE, list.recyclerView.getVisibility());
        assertEquals(View.VISIBLE, list.emptyView.getVisibility());
        // The empty view holds exactly one child.
        assertEquals(1, list.emptyView.getChildCount());

        // With no users left, the add button leads to the choice of sign-in ways.
        list.findViewById(R.id.btn_add_user).performClick();
        assertEquals(SelectPlayerActivity.class.getName(), screen(next()));
    }

    /** The profile shows the account (name masked), its connections and expiry; a lapsed account shows its status. */
    @Test
    public void profileShowsTheAccountAndItsExpiry() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // The default TimeZone is JVM-wide and the expiry date is formatted with it. Setting UTC
        // makes the date fixed, and the finally restores the old zone for other tests.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            signedIn("demo", "demo123", "Active", "1893456000");
            new SettingsStore(app()).setUsername("Living room");
            ProfileActivity profile = open(ProfileActivity.class, new Intent());
            // The asserted masks keep the first three characters and star the rest: demo (4
            // characters) gives dem plus one star, and Living room (11) gives Liv plus eight.
            assertEquals("dem*", text(profile, R.id.editText));
            assertEquals("Liv********", text(profile, R.id.device_name));
            assertEquals("0 / 2", text(profile, R.id.sub_active));
            // The expiry value from signedIn, read as seconds, is shown as day, month name and
            // year.
            assertEquals("01, January 2030", text(profile, R.id.sub_expire));
            assertEquals("Welcome", text(profile, R.id.editText6));
            assertEquals(View.VISIBLE, profile.activeStatusView.getVisibility());
            assertEquals(View.GONE, profile.inactiveStatusView.getVisibility());

            // A second signedIn overwrites the first account. The Expired status hides the active
            // view and shows the status text instead.
            signedIn("old", "old123", "Expired", "1700000000");
            profile = open(ProfileActivity.class, new Intent());
            assertEquals("14, November 2023", text(profile, R.id.sub_expire));
            assertEquals(View.GONE, profile.activeStatusView.getVisibility());
            assertEquals("Expired", profile.inactiveStatusView.getText().toString());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /** About shows the app's details as the panel's configuration gives them; blank ones stay empty. */
    @Test
    public void aboutShowsThePanelsAppInfo() throws Exception {
        // A contact of only spaces. tearDown puts the original configuration back.
        ReplacementServer.start().data.getJSONObject("panel").getJSONObject("config").put("app_contact", "  ");
        // The launcher run loads this configuration into the app before the About screen reads it.
        new AppRun().start(new Intent(app(), LauncherActivity.class));
        AboutUsActivity about = open(AboutUsActivity.class, new Intent());
        assertEquals("TV Zita", about.authorView.getText().toString());
        assertEquals("support@panel.example", about.emailView.getText().toString());
        assertEquals("https://portal.example/", about.websiteView.getText().toString());
        assertEquals("IPTV player", about.descriptionView.getText().toString());
        assertEquals("", about.contactView.getText().toString());
        assertEquals("1.5.3", about.versionView.getText().toString());
    }
}
