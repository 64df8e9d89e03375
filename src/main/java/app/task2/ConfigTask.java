/*
 * AsyncTask started from the splash screen. doInBackground builds a JSON request naming the helper
 * and the app's package, Base64-encodes it as the multipart field data, posts it to PANEL_URL and
 * takes the first object of the answer's array. Still on the worker thread, save writes that
 * object into one batch of preferences, many static AppConstants fields, two DNS tables and the
 * static blocked and notification lists. onPostExecute then runs on the UI thread after save has
 * finished and either routes on or shows an alert. Every run overwrites the static fields, so the
 * last finished load wins.
 */
package app.task2;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Base64;
import app.callbacks.ContextHolder;
import config.AppConstants;
import database.LocalDatabase;
import galtabex.tvzita.R;
import galtabex.tvzita.activity.LauncherActivity;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import model.DnsEntry;
import models.NotificationItem;
import network.ApiRequest;
import okhttp3.MultipartBody;
import org.json.JSONArray;
import org.json.JSONObject;
import utils.AppUtils;

/**
 * Loads the app's configuration from the panel (helper "get_app_details", sent as a Base64 JSON
 * "data" form field), stores it in the settings, the sign-in server tables and AppConstants, then
 * lets the splash screen route on. Without an answer a previously stored configuration is used.
 */
public final class ConfigTask extends AsyncTask<String, String, Boolean> {
    public static final String PANEL_URL = "https://panel.example/api.php";
    /**
     * Strings are written with optString, so a key the panel omits is stored as an empty string.
     */
    public static final String[] STRING_KEYS = {"app_name", "app_email", "app_author", "app_contact", "app_website",
            "app_description", "app_zap", "app_telegram", "link_qrcode", "link_compartilhar", "link_suporte",
            "link_teste", "tmdb_key"};
    public static final String[] BOOLEAN_KEYS = {"is_maintenance", "is_xui_dns", "is_stream_dns", "select_device_id",
            "select_xui", "select_stream", "select_playlist", "select_single", "is_local_storage", "is_radio", "is_rtl"};
    public static final String[] INT_KEYS = {"is_theme", "is_theme_epg"};

    public final LauncherActivity activity;
    public final ContextHolder callback;

    public ConfigTask(LauncherActivity activity, ContextHolder callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    protected Boolean doInBackground(String... params) {
        try {
            JSONObject data = new JSONObject();
            data.put("helper_name", "get_app_details");
            data.put("application_id", activity.getPackageName());
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);
            // NO_WRAP keeps the encoded field on one line, with no line breaks inserted every 76
            // characters.
            builder.addFormDataPart("data", Base64.encodeToString(data.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
            // A network failure, an unparsable answer, a missing array or an empty array (at the
            // next line) throws and reaches the catch, which returns false.
            JSONArray array = new JSONObject(AppUtils.fetchApi(PANEL_URL, new ApiRequest(builder.build()))).getJSONArray("NEMOSOFTS_APP");
            JSONObject config = array.getJSONObject(0);
            // Only an explicit success false rejects the load; an object without success counts as
            // valid.
            if (config.has("success") && !config.optBoolean("success")) {
                return false;
            }
            save(config);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private void save(JSONObject config) {
        // Mode 0 is MODE_PRIVATE; nothing is persisted until the apply at the end of the ad
        // section.
        SharedPreferences.Editor editor = activity.getSharedPreferences(AppUtils.PREFS, 0).edit();
        for (String key : STRING_KEYS) editor.putString(key, config.optString(key));
        // A missing boolean defaults to true for select_* keys and false for the rest, so a
        // missing select_xui stores true and a missing is_radio stores false.
        for (String key : BOOLEAN_KEYS) editor.putBoolean(key, config.optBoolean(key, key.startsWith("select_")));
        // A missing is_theme is stored as 1 and a missing is_theme_epg as 2.
        for (String key : INT_KEYS) editor.putInt(key, config.optInt(key, key.equals("is_theme_epg") ? 2 : 1));
        // Ads: the network is also kept for MyApplication, which reads it at the next start.
        editor.putString("ad_network", AppConstants.adNetwork = config.optString("ad_network"));
        AppConstants.adsEnabled = config.optBoolean("ads_enabled");
        AppConstants.bannerAd = config.optBoolean("banner_ad");
        // Chained assignment gives every alias the same value, so readers see one setting
        // whichever name they use.
        AppConstants.bannerAdUnitId = AppConstants.bannerAdUnit = config.optString("banner_ad_id");
        AppConstants.interstitialEnabled = AppConstants.interstitialAdEnabled = AppConstants.isInterstitialAd =
                AppConstants.showInterstitialAd = config.optBoolean("interstitial_ad");
        AppConstants.interstitialAdUnitId = config.optString("interstitial_ad_id");
        // A missing interval defaults to 1.
        AppConstants.interstitialInterval = config.optInt("interstitial_ad_interval", 1);
        // Section ad switches (each home theme's name for a section set together) and the rewarded unit the homes ask.
        AppConstants.isBannerHome = config.optBoolean("ad_home");
        AppConstants.isBannerLive = AppConstants.showAdLive = AppConstants.showAdOnLive = config.optBoolean("ad_live");
        AppConstants.isBannerMovie = AppConstants.showAdMovies = AppConstants.showAdOnMovies = config.optBoolean("ad_movies");
        AppConstants.isBannerSeries = AppConstants.showAdSeries = AppConstants.showAdOnSeries = config.optBoolean("ad_series");
        AppConstants.isBannerPlayer = config.optBoolean("ad_player");
        AppConstants.showAdCatchUp = config.optBoolean("ad_catch_up");
        AppConstants.showAdRadio = config.optBoolean("ad_radio");
        AppConstants.showAdOnEpisodes = config.optBoolean("ad_episodes");
        AppConstants.showAdOnRecordings = config.optBoolean("ad_recordings");
        AppConstants.adPlacement1Enabled = config.optBoolean("ad_placement_1");
        AppConstants.adPlacement2Enabled = config.optBoolean("ad_placement_2");
        AppConstants.adPlacement3Enabled = config.optBoolean("ad_placement_3");
        AppConstants.adPlacement4Enabled = config.optBoolean("ad_placement_4");
        AppConstants.adPlacement5Enabled = config.optBoolean("ad_placement_5");
        // The rewarded unit id also fills the placement and full-screen unit fields.
        AppConstants.placementAdUnitId = AppConstants.rewardedAdUnitId = AppConstants.fullScreenAdUnitId =
                config.optString("rewarded_ad_id");
        // One apply commits the strings, booleans, ints and ad_network together; the values set
        // after this point live only in static fields and the database.
        editor.apply();

        AppConstants.forceUpgrade = config.optBoolean("app_update_status");
        AppConstants.currentVersionCode = config.optInt("app_new_version");
        AppConstants.linkUrl = config.optString("app_redirect_url");
        // linkUrl and webUrl both take app_redirect_url.
        AppConstants.webUrl = config.optString("app_redirect_url");
        // The players' sleep timer: on per player, one length for all.
        AppConstants.liveTimerEnabled = config.optBoolean("live_timer");
        AppConstants.movieTimerEnabled = config.optBoolean("movie_timer");
        AppConstants.episodesTimerEnabled = config.optBoolean("episodes_timer");
        AppConstants.localTimerEnabled = config.optBoolean("local_timer");
        AppConstants.singleUrlTimerEnabled = config.optBoolean("single_url_timer");
        // One sleep_timer_minutes value feeds all three minute fields; when it is missing they are
        // 0.
        AppConstants.sleepTimerMinutes = AppConstants.idleTimeoutMinutes = AppConstants.timeoutMinutes =
                config.optInt("sleep_timer_minutes");

        // The servers offered at the XUI and the stream sign-in.
        LocalDatabase database = new LocalDatabase(activity);
        database.saveDnsEntries("tbl_dns_xui", servers(config.optJSONArray("xui_dns")));
        database.saveDnsEntries("tbl_dns_stream", servers(config.optJSONArray("stream_dns")));
        // The database is closed right after the two saves.
        database.close();
        // Clearing before refilling keeps a second run from adding duplicates, and leaves the list
        // empty when blocked_dns is missing.
        AppConstants.blockedCategories.clear();
        AppConstants.blockedCategories.addAll(servers(config.optJSONArray("blocked_dns")));

        // Notifications are rebuilt the same way; entries that are not JSON objects are skipped,
        // and each kept entry gets the notification_open string as its third value.
        AppConstants.notifications.clear();
        JSONArray notifications = config.optJSONArray("notifications");
        for (int i = 0; notifications != null && i < notifications.length(); i++) {
            JSONObject item = notifications.optJSONObject(i);
            if (item != null) {
                AppConstants.notifications.add(new NotificationItem(item.optString("title"), item.optString("message"),
                        activity.getString(R.string.notification_open)));
            }
        }
    }

    private static ArrayList<DnsEntry> servers(JSONArray array) {
        ArrayList<DnsEntry> list = new ArrayList<>();
        // A null array gives an empty list; the null check in the loop condition guards every
        // read.
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            // Entries that are not objects are skipped, and dns_title and dns_base fall back to
            // empty strings when absent.
            if (item != null) list.add(new DnsEntry(item.optString("dns_title"), item.optString("dns_base")));
        }
        return list;
    }

    @Override
    protected void onPostExecute(Boolean loaded) {
        // A splash screen that is already finishing gets neither routing nor an alert.
        if (activity.isFinishing()) return;
        // A failed load still routes on when the is_about preference is true; is_about is not
        // among the keys that save writes.
        if (loaded || activity.getSharedPreferences(AppUtils.PREFS, 0).getBoolean("is_about", false)) {
            activity.routeNext();
        } else {
            activity.showAlert(activity.getString(R.string.err_server_title), activity.getString(R.string.err_server));
        }
    }
}
