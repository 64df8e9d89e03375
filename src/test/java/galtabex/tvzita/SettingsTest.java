/*
 * Drives the settings menu and each settings screen in a landscape, TV-sized configuration,
 * checking that each screen shows the values held in the shared preferences file and writes the
 * user's changes back. A test opens a screen with open(), changes its views and presses save. It
 * then runs the main looper with idle(), so the delayed write and its toast happen before the
 * preferences are read. Most tests then open a fresh instance of the same screen to prove the
 * value is read back when the screen is created. Theme flags kept as static fields in AppConstants
 * are shared by every screen, so they are reset after each test.
 */
package galtabex.tvzita;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.nemosofts.theme.ThemeEngine;

import config.AppConstants;

import galtabex.tvzita.activity.MovieActivity;
import galtabex.tvzita.activity.setting.SettingActivity;
import galtabex.tvzita.activity.setting.SettingAutomationActivity;
import galtabex.tvzita.activity.setting.SettingFormatActivity;
import galtabex.tvzita.activity.setting.SettingGeneralActivity;
import galtabex.tvzita.activity.setting.SettingMultiScreenActivity;
import galtabex.tvzita.activity.setting.SettingTimeFormatActivity;
import galtabex.tvzita.activity.setting.SettingUIActivity;
import galtabex.tvzita.activity.ui.GlossyActivity;
import galtabex.tvzita.activity.ui.OneUIActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import models.SettingItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ReplacementServer;

/** The settings menu and its screens: each reads its values from the settings store and saves them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class SettingsTest {

    @After
    public void tearDown() {
        // These flags are static, so a theme change made in one test would otherwise still be set
        // when the next test builds its screens and resumes them.
        AppConstants.isThemeChanged = false;
        AppConstants.recreated = false;
        AppConstants.uiChanged = false;
    }

    /**
     * This is the same preferences file the screens read and write, named by utils.AppUtils.PREFS,
     * so the tests read exactly what a screen saved.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(utils.AppUtils.PREFS, Context.MODE_PRIVATE);
    }

    private static <T extends Activity> T open(Class<T> type) {
        // setup() runs create, start and resume and lays out the views, so findViewById and
        // RecyclerView holders are usable straight away; the explicit intent targets the requested
        // screen.
        return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    /** Runs the main looper past the screens' 500 ms save delay. */
    private static void idle() {
        // The main looper does not advance on its own in Robolectric, and one second of virtual
        // time is twice the save delay, so both the form's return and the toast have run before
        // any assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * The cast is unchecked, so an id that is not a CheckBox throws ClassCastException and fails
     * the test.
     */
    private static boolean checked(Activity screen, int id) {
        return ((CheckBox) screen.findViewById(id)).isChecked();
    }

    private static void check(Activity screen, int id, boolean value) {
        ((CheckBox) screen.findViewById(id)).setChecked(value);
    }

    /** Clicks the menu row with this title and returns the screen it started, or null. */
    private static String clickRow(SettingActivity menu, int title) {
        // Menu items hold their titles as resolved text, so the resource id is turned into a
        // string before comparing.
        String text = menu.getString(title);
        // Items are walked in adapter order, so index i is also the holder position; if two items
        // share a title, the first one is clicked.
        for (int i = 0; i < menu.items.size(); i++) {
            if (((SettingItem) menu.items.get(i)).title.equals(text)) {
                // The row's holder must already be laid out; a row outside the laid-out area has a
                // null holder, and the click would throw NullPointerException.
                menu.gridView.findViewHolderForAdapterPosition(i).itemView.performClick();
                // getNextStartedActivity removes the intent it returns from the queue, so each
                // call sees only the screen started by this click.
                Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                return started == null ? null : started.getComponent().getClassName();
            }
        }
        // Null when no item has this title, so the caller's assertEquals fails and shows the
        // expected class name.
        return null;
    }

    @Test
    public void menuOpensEachSettingsScreen() {
        SettingActivity menu = open(SettingActivity.class);
        // Runs posted work so the menu grid has bound its rows before any row is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SettingGeneralActivity.class.getName(), clickRow(menu, R.string.general));
        assertEquals(SettingUIActivity.class.getName(), clickRow(menu, R.string.theme));
        assertEquals(SettingFormatActivity.class.getName(), clickRow(menu, R.string.channel_format));
        assertEquals(SettingTimeFormatActivity.class.getName(), clickRow(menu, R.string.time_format));
        assertEquals(SettingMultiScreenActivity.class.getName(), clickRow(menu, R.string.multi_screen));
        assertEquals(SettingAutomationActivity.class.getName(), clickRow(menu, R.string.automation));
    }

    @Test
    public void generalSettingsSaveLimitsAndOptions() {
        SettingGeneralActivity general = open(SettingGeneralActivity.class);
        // With no stored value the live limit starts at 20.
        assertEquals("20", general.limitLive.getText().toString());
        // The up and down buttons each open a choice dialog; item 4 sets the live limit to 100 and
        // item 0 sets the movie limit to 10, as asserted below.
        general.findViewById(R.id.btnUP).performClick();
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(4);
        general.findViewById(R.id.btnDown).performClick();
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("100", general.limitLive.getText().toString());
        assertEquals("10", general.limitMovie.getText().toString());

        ((EditText) general.findViewById(R.id.txt_server_url)).setText("TvZitaAgent");
        check(general, R.id.check_epg, true);
        check(general, R.id.check_category_order, true);
        check(general, R.id.check_server_epg, true);
        general.findViewById(R.id.save).performClick();
        // Save first shows the loading view; the settings layout comes back only after the delayed
        // step that idle() runs.
        assertEquals(View.VISIBLE, general.findViewById(R.id.carregamento).getVisibility());
        idle();
        assertEquals(View.VISIBLE, general.findViewById(R.id.settings_layout).getVisibility());
        assertEquals("⚙️ Configurações Salvas 🚀", ShadowToast.getTextOfLatestToast());

        // A second instance reads the store again, so passing here shows the values were saved and
        // not just kept in the old screen's views.
        SettingGeneralActivity again = open(SettingGeneralActivity.class);
        assertEquals("100", again.limitLive.getText().toString());
        assertEquals("10", again.limitMovie.getText().toString());
        assertEquals("TvZitaAgent", ((EditText) again.findViewById(R.id.txt_server_url)).getText().toString());
        assertTrue(checked(again, R.id.check_epg));
        assertTrue(checked(again, R.id.check_category_order));
        assertTrue(checked(again, R.id.check_server_epg));
        // The category order choice is also written to a second preferences file, "galtabex_json",
        // opened here in private mode (0).
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("galtabex_json", 0)
                .getBoolean("is_categories_order", false));
    }

    @Test
    public void themeFormatAndTimeScreensReadAndSaveTheirChoices() {
        // The theme, live format and cast values are stored before any screen opens: the UI screen
        // then shows the snow option, the cast box starts unticked, and the format screen starts
        // on rad_ts.
        prefs().edit().putInt("is_theme", 6).putInt("live_format", 1).putBoolean("ui_cast", false).commit();
        // Home and menu are built first and kept alive, so the effect of the theme change shows up
        // in their resume callbacks.
        ActivityController<OneUIActivity> home = Robolectric.buildActivity(OneUIActivity.class).setup();
        ActivityController<SettingActivity> menu = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingUIActivity ui = open(SettingUIActivity.class);
        assertEquals(View.VISIBLE, ui.findViewById(R.id.cb_snow).getVisibility());
        assertFalse(checked(ui, R.id.cb_cast));
        ui.themeTabTwo.performClick();
        // ThemeEngine stores the page, so a new engine on the same context reads 2 back.
        assertEquals(2, new ThemeEngine(ui).getThemePage());
        // Back on the menu, the theme change rebuilds it, and back home the home screen.
        menu.pause().resume();
        // The menu's resume clears isThemeChanged and raises recreated; home's resume then clears
        // recreated, so the rebuild passes from one screen to the next in that order.
        assertFalse(AppConstants.isThemeChanged);
        assertTrue(AppConstants.recreated);
        home.pause().resume();
        assertFalse(AppConstants.recreated);
        check(ui, R.id.cb_cast, true);
        check(ui, R.id.cb_vr, false);
        check(ui, R.id.cb_snow, false);
        ui.findViewById(R.id.btn_save).performClick();
        idle();
        // Each default is the opposite of the expected value, so a key that was never written
        // fails the assertion instead of passing by default.
        assertTrue(prefs().getBoolean("ui_cast", false));
        assertFalse(prefs().getBoolean("ui_player_vr", true));
        assertFalse(prefs().getBoolean("switch_snow_fall", true));
        assertEquals("🖌️ Design Ajustado Com Sucesso 🚀", ShadowToast.getTextOfLatestToast());

        SettingFormatActivity format = open(SettingFormatActivity.class);
        // The stored live_format of 1 shows as the rad_ts button.
        assertEquals(R.id.rad_ts, ((RadioGroup) format.findViewById(R.id.format_group)).getCheckedRadioButtonId());
        format.findViewById(R.id.rad_m3u8).performClick();
        format.findViewById(R.id.save).performClick();
        idle();
        // Choosing rad_m3u8 stores 2; the default of 0 makes a missing key fail.
        assertEquals(2, prefs().getInt("live_format", 0));
        assertEquals(R.id.rad_m3u8, ((RadioGroup) open(SettingFormatActivity.class).findViewById(R.id.format_group))
                .getCheckedRadioButtonId());

        SettingTimeFormatActivity time = open(SettingTimeFormatActivity.class);
        // The time screen uses the same group and button ids as the format screen; with no
        // time_format stored it starts on rad_ts.
        assertEquals(R.id.rad_ts, ((RadioGroup) time.findViewById(R.id.format_group)).getCheckedRadioButtonId());
        time.findViewById(R.id.rad_m3u).performClick();
        time.findViewById(R.id.save).performClick();
        idle();
        // Choosing rad_m3u stores time_format as false.
        assertFalse(prefs().getBoolean("time_format", true));
        assertEquals("🕛 Formato de Hora Definido 🚀", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.rad_m3u, ((RadioGroup) open(SettingTimeFormatActivity.class).findViewById(R.id.format_group))
                .getCheckedRadioButtonId());
    }

    @Test
    public void multiScreenAndAutomationSaveTheirDialogChoices() {
        SettingMultiScreenActivity multi = open(SettingMultiScreenActivity.class);
        // With no screen_data stored, the preview comes from video5.
        assertEquals(R.drawable.video5, shadowOf(multi.img.getDrawable()).getCreatedFromResId());
        multi.findViewById(R.id.btnMulti).performClick();
        // Picking option 3 in the screen dialog saves the choice and closes the dialog without the
        // separate save button.
        ShadowDialog.getLatestDialog().findViewById(R.id.screen_option_3).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        idle();
        // After the delay, screen_data holds 3 and the preview has switched to video2.
        assertEquals(3, prefs().getInt("screen_data", 0));
        assertEquals(R.drawable.video2, shadowOf(multi.img.getDrawable()).getCreatedFromResId());
        check(multi, R.id.check_multi_screen, false);
        multi.findViewById(R.id.save).performClick();
        idle();
        assertFalse(prefs().getBoolean("is_screen", true));
        // A fresh screen reads is_screen back into its box.
        assertFalse(checked(open(SettingMultiScreenActivity.class), R.id.check_multi_screen));

        SettingAutomationActivity auto = open(SettingAutomationActivity.class);
        // With no stored value the interval shows 5 hours.
        assertEquals("5 Horas", auto.hoursText.getText().toString());
        auto.findViewById(R.id.autoHoursLess).performClick();
        // Item 5 of the hours dialog gives 10, shown with the "Horas" suffix.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(5);
        assertEquals("10 Horas", auto.hoursText.getText().toString());
        check(auto, R.id.check_movie, false);
        auto.findViewById(R.id.save).performClick();
        idle();
        // add_data holds the hour count as an int; only the movie box was unticked, so the live
        // flag is saved as true.
        assertEquals(10, prefs().getInt("add_data", 0));
        assertFalse(prefs().getBoolean("auto_update_movies", true));
        assertTrue(prefs().getBoolean("auto_update_live", false));
        SettingAutomationActivity again = open(SettingAutomationActivity.class);
        assertEquals("10 Horas", again.hoursText.getText().toString());
        assertFalse(checked(again, R.id.check_movie));
    }

    @Test
    public void themePageSetsTheBackgroundOfHomeAndSettingsScreens() {
        // Only the page is switched and the save button is never pressed; screens opened
        // afterwards still use the page, because ThemeEngine stores it at once.
        open(SettingUIActivity.class).themeTabTwo.performClick();
        // The shadow reports the drawable resource the background was created from, so the check
        // compares resource ids, not bitmaps.
        assertEquals(R.drawable.sports_bg_main, shadowOf(open(GlossyActivity.class).findViewById(R.id.mainLayout)
                .getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.sports_bg_main, shadowOf(open(SettingActivity.class).findViewById(R.id.settings_main)
                .getBackground()).getCreatedFromResId());
    }

    @Test
    public void automationReloadsAListOlderThanItsHoursUnlessItsBoxIsUnticked() throws Exception {
        // The replacement server answers the app's requests; ContentTest's helpers sign in and let
        // background loads finish.
        ReplacementServer.start();
        ContentTest.signIn(5);
        GlossyActivity home = open(GlossyActivity.class);
        // Opening both lists once loads them, which stores their load dates.
        home.findViewById(R.id.tvLayout).performClick();
        home.findViewById(R.id.moviesLayout).performClick();
        ContentTest.settle();
        SettingAutomationActivity auto = open(SettingAutomationActivity.class);
        auto.findViewById(R.id.autoHoursLess).performClick();
        // Item 0 picks the first, shortest interval, which the two-hour-old dates set below are
        // meant to exceed.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        check(auto, R.id.check_movie, false);
        auto.findViewById(R.id.save).performClick();
        idle();
        // Both lists were loaded two hours ago.
        String loaded = String.valueOf(System.currentTimeMillis() - 2 * 3600000L);
        prefs().edit().putString("date_tv", loaded).putString("date_movies", loaded).commit();

        home = open(GlossyActivity.class);
        // Before any reload has run, the date label is empty.
        assertEquals("", home.tvDateView.getText().toString());
        home.findViewById(R.id.tvLayout).performClick();
        home.findViewById(R.id.moviesLayout).performClick();
        // The TV tile starts no screen while its list reloads, so the first screen started is the
        // movies one, whose unticked box skips the reload.
        assertEquals(MovieActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        ContentTest.settle();
        // The reload writes the server date message to the label and stores a new date_tv.
        assertTrue(home.tvDateView.getText().toString().startsWith(home.getString(R.string.server_date_msg)));
        assertFalse(loaded.equals(prefs().getString("date_tv", "")));
    }

    /** A playlist source has no live-only settings: no server EPG, add-data or channel-format rows, no limits or autoplay. */
    @Test
    public void playlistSourceLeavesOutLiveOnlySettings() {
        // The playlist login type switches the menu to its reduced set; is_autoplay_epg is preset
        // to true to check that the hidden box does not overwrite it.
        prefs().edit().putString("login_type", "playlist").putBoolean("is_autoplay_epg", true).commit();
        SettingActivity menu = open(SettingActivity.class);
        List<String> titles = new ArrayList<>();
        for (Object item : menu.items) {
            titles.add(((SettingItem) item).title);
        }
        assertFalse(titles.contains(menu.getString(R.string.server_epg)));
        assertFalse(titles.contains(menu.getString(R.string.channel_format)));
        assertFalse(titles.contains(menu.getString(R.string.add_data)));
        // Multi-screen does not depend on the source, so it stays in the menu.
        assertTrue(titles.contains(menu.getString(R.string.multi_screen)));

        SettingGeneralActivity general = open(SettingGeneralActivity.class);
        assertEquals(View.GONE, general.findViewById(R.id.btnUP).getVisibility());
        assertEquals(View.GONE, general.findViewById(R.id.check_epg).getVisibility());
        // Unticking the hidden box and saving still leaves true stored, so save does not write
        // fields that this source hides.
        check(general, R.id.check_epg, false);
        general.findViewById(R.id.save).performClick();
        idle();
        assertTrue(prefs().getBoolean("is_autoplay_epg", false));
    }
}
