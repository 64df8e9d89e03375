/*
 * Robolectric tests of the app's start: each test launches LauncherActivity through a fresh AppRun
 * and checks where it ends up for a given panel configuration. setUp takes the configuration
 * object held in ReplacementServer's data and keeps a string snapshot of it. Tests change that
 * object in place before launching, and tearDown puts a copy rebuilt from the snapshot back, so no
 * change leaks into the next test. The ad tests go on through ContentTest's sign-in, the EPG
 * screen and live TV, then count "No fill" log entries under the tag "Ads".
 */
package galtabex.tvzita;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import galtabex.tvzita.activity.DialogActivity;
import galtabex.tvzita.activity.LauncherActivity;
import galtabex.tvzita.activity.LiveTvActivity;
import galtabex.tvzita.activity.MyApplication;
import galtabex.tvzita.activity.SignInDeviceActivity;
import galtabex.tvzita.activity.epg.EPGOneActivity;
import galtabex.tvzita.activity.player.PlayerLiveActivity;
import galtabex.tvzita.activity.ui.GlossyActivity;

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
import org.robolectric.shadows.ShadowLog;

import adsclient.MobileAdsManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import config.AppConstants;

import server.ReplacementServer;

/** The start: MyApplication, then LauncherActivity, which loads the panel's configuration and routes by it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class StartTest {
    /** The device's id, as the panel's data file knows it. */
    public static final String DEVICE_ID = "4f2a9c7e1b3d5a60";

    /**
     * The very object inside the server's data, not a copy, so a put here changes the
     * configuration the next launch gets.
     */
    private JSONObject config;
    /**
     * Kept as a string because a string can't change when the tests later put into config;
     * tearDown parses it back into a separate object.
     */
    private String savedConfig;

    @Before
    public void setUp() throws Exception {
        config = ReplacementServer.start().data.getJSONObject("panel").getJSONObject("config");
        savedConfig = config.toString();
        Application app = RuntimeEnvironment.getApplication();
        // Fixes ANDROID_ID before any launch, so the id the sign-in screen shows can be asserted
        // against DEVICE_ID.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE_ID);
    }

    @After
    public void tearDown() throws Exception {
        JSONObject panel = ReplacementServer.start().data.getJSONObject("panel");
        // Swaps in a new object parsed from the snapshot rather than undoing each put; the next
        // setUp then reads this new object.
        panel.put("config", new JSONObject(savedConfig));
    }

    private static AppRun launch() throws Exception {
        return new AppRun().start(new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class));
    }

    @Test
    public void startReachesDeviceSignInWithItsUsers() throws Exception {
        AppRun run = launch();
        LauncherActivity launcher = (LauncherActivity) run.screens.get(0);
        // The splash video went through the player, which opened it and played once routing had chosen a screen.
        assertEquals(3, launcher.player.getPlaybackState());
        assertTrue(launcher.player.getPlayWhenReady());
        SignInDeviceActivity screen = (SignInDeviceActivity) run.current();
        assertEquals("ID - " + DEVICE_ID, ((TextView) screen.findViewById(2131428413)).getText().toString());
        assertTrue(((ImageView) screen.findViewById(2131427767)).getDrawable() instanceof BitmapDrawable);
        assertEquals(2, screen.devices.size());
        assertEquals(2, screen.devicesList.getAdapter().getItemCount());
        // The "" default makes a missing app_name fail the assertion instead of throwing.
        assertEquals("TV Zita", RuntimeEnvironment.getApplication()
                .getSharedPreferences(utils.AppUtils.PREFS, Context.MODE_PRIVATE).getString("app_name", ""));
    }

    @Test
    public void maintenanceAndForcedUpgradeOpenTheirDialogs() throws Exception {
        // The puts build on each other, and is_maintenance stays true through all three launches.
        // The second launch shows that a required update to version 60 wins over maintenance. The
        // third shows that at version 54 it does not, so maintenance shows again.
        config.put("is_maintenance", true);
        AppRun run = launch();
        assertEquals("maintenance", dialogFrom(run));

        config.put("app_update_status", true).put("app_new_version", 60);
        run = launch();
        assertEquals("upgrade", dialogFrom(run));

        config.put("app_new_version", 54);
        run = launch();
        assertEquals("maintenance", dialogFrom(run));
    }

    private static String dialogFrom(AppRun run) {
        // If the run stopped on any other screen, this cast throws and the test fails.
        DialogActivity dialog = (DialogActivity) run.current();
        return dialog.getIntent().getStringExtra("from");
    }

    @Test
    public void offlineFirstStartStopsAtTheAlertAndALaterStartGoesOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A null active network makes the app see no connection.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AppRun run = launch();
        assertTrue(run.current() instanceof LauncherActivity);
        // Only the launcher was ever started, so routing never ran.
        assertEquals(1, run.screens.size());
        assertNotNull(ShadowDialog.getLatestDialog());

        // The network is still null for the next launch, so the is_about flag alone is what lets
        // that start get past the alert.
        app.getSharedPreferences(utils.AppUtils.PREFS, Context.MODE_PRIVATE).edit().putBoolean("is_about", true).commit();
        run = launch();
        assertTrue(run.screens.size() > 1);
    }

    @Test
    public void applicationStartsAnalyticsAndStartsAdsOnlyWhenTheNetworkIsAdmob() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        app.consent.ConsentManager measurement = FirebaseAnalytics.getInstance(app).runtime;
        // Initialization finishes off the test thread, so the loop polls for up to 100 × 20 ms = 2
        // s and stops as soon as the flag is set.
        for (int i = 0; i < 100 && !measurement.initialized; i++) {
            Thread.sleep(20);
        }
        assertTrue(measurement.initialized);

        MobileAdsManager ads = MobileAdsManager.getInstance();
        // The application had already started with the original configuration, and that start left
        // ads untouched.
        assertFalse(ads.isInitialized || ads.isInitializing);
        config.put("ad_network", "admob");
        launch();
        AppConstants.adNetwork = ""; // the next start is a new process: the network comes from the last configuration
        // onCreate is called again by hand on the same application. MobileAdsManager is a single
        // instance, so its flags show what this call did.
        app.onCreate();
        assertTrue(ads.isInitialized);
        // No listeners are still waiting, which means initialization ran to its end.
        assertTrue(ads.pendingListeners.isEmpty());
    }

    @Test
    public void adsOnInThePanelAskForTheBannerAndForTheInterstitialAtItsInterval() throws Exception {
        config.put("ads_enabled", true).put("ad_network", "admob").put("banner_ad", true).put("banner_ad_id", "my-banner")
                .put("interstitial_ad", true).put("interstitial_ad_id", "my-interstitial").put("interstitial_ad_interval", 2);
        LinearLayout slot = startThenBannerSlot();
        p3.i_2 banner = (p3.i_2) slot.getChildAt(0);
        assertEquals("my-banner", banner.adUnitId);
        // The count is cumulative, and so far only the banner has asked.
        assertEquals(1, noFills());
        // With an interval of 2, the two player openings make one interstitial request, which
        // answers with no fill, giving 1.
        assertEquals(1, noFillsOfTwoChannelTaps());
    }

    @Test
    public void adsOffInThePanelAskForNothing() throws Exception {
        assertEquals(0, startThenBannerSlot().getChildCount());
        // The sum is 0 only if both counts are 0.
        assertEquals(0, noFillsOfTwoChannelTaps() + noFills());
    }

    /** Starts, signs in and opens the EPG screen, which holds a banner slot. */
    private static LinearLayout startThenBannerSlot() throws Exception {
        launch();
        ContentTest.signIn(5);
        EPGOneActivity epg = Robolectric.buildActivity(EPGOneActivity.class).setup().get();
        // Lets pending work run, so any banner has been added to the slot before it is read.
        ContentTest.settle();
        return epg.findViewById(R.id.ad_layout_epg1);
    }

    /** Opens live TV from the home screen and taps a channel twice: the player opens each time. */
    private static int noFillsOfTwoChannelTaps() throws Exception {
        GlossyActivity home = Robolectric.buildActivity(GlossyActivity.class).setup().get();
        home.findViewById(R.id.tvLayout).performClick(); // the first tap loads live TV, the next opens it
        ContentTest.settle();
        home.findViewById(R.id.tvLayout).performClick();
        LiveTvActivity live = (LiveTvActivity) ContentTest.next();
        // Taken after live TV opens, so only requests made by the taps are counted, not those from
        // the start or the EPG.
        int before = noFills();
        for (int tap = 0; tap < 2; tap++) {
            ContentTest.item(live.channelGrid, 0).performClick();
            assertTrue(ContentTest.next() instanceof PlayerLiveActivity);
        }
        return noFills() - before;
    }

    /** The ads stand-in's "no fill" answers so far. */
    static int noFills() {
        // Robolectric clears ShadowLog between tests, so this counts the no-fill messages since
        // the current test began.
        return (int) ShadowLog.getLogsForTag("Ads").stream().filter(item -> item.msg.contains("No fill")).count();
    }
}
