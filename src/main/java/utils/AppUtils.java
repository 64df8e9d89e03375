/*
 * Static helpers with no instance state, used by the screens for device and network checks, HTTP
 * calls to the provider, window flags, preference-based choice of theme and home screen, and text
 * formatting. Many public methods are second names that forward to one helper, so changing that
 * helper changes every name at once. The HTTP helpers block and must run on a background thread.
 * The window and view helpers must run on the UI thread. The shared HTTP client and one
 * preferences file are the only resources the helpers share.
 */
package utils;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.widget.Toast;
import com.google.firebase.analytics.FirebaseAnalytics;
import galtabex.tvzita.R;
import network.ApiRequest;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Helpers shared by the screens: device kind, network, window set-up, formatting and navigation. */
public class AppUtils {
    /**
     * Name of the preferences file that the theme and home-screen helpers read; other code must
     * use the same name to see the same keys.
     */
    public static final String PREFS = "streambox_sph";
    public static final String[] audioMimeTypes = {"audio/x-mpegurl", "audio/mpegurl", "application/x-mpegurl",
            "application/vnd.apple.mpegurl", "text/plain"};
    /**
     * One client serves every fetchApi call, so connections are pooled. The timeouts bound a call
     * to 15 s for connecting and 30 s of silence while reading.
     */
    private static final OkHttpClient HTTP = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();

    // ---- device kind ----

    public static boolean isTvDevice(Context context) {
        // True only when the system's UI mode is television; a missing service counts as not a TV.
        UiModeManager ui = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        return ui != null && ui.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
    }

    /**
     * Second names for isTvDevice; they all give the same answer.
     */
    public static boolean isTvBox(Context context) { return isTvDevice(context); }
    public static boolean isTvMode(Context context) { return isTvDevice(context); }
    public static boolean isTv(Context context) { return isTvDevice(context); }
    public static boolean isTelevision(Context context) { return isTvDevice(context); }
    public static boolean isTelevisionDevice(Context context) { return isTvDevice(context); }

    public static boolean isTablet(Context context) {
        // The screen-size bits are masked out and compared, so both the large and the extra-large
        // buckets count as a tablet.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * A TV or a tablet counts as a large screen.
     */
    public static boolean isLargeScreen(Context context) { return isTvDevice(context) || isTablet(context); }

    public static boolean isLargeText(Context context) {
        // Strictly above 1.15, so a scale of exactly 1.15 is not large text.
        return context.getResources().getConfiguration().fontScale > 1.15f;
    }

    public static boolean isAccessibilityMode(Context context) {
        AccessibilityManager am = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // Only touch exploration counts; other accessibility services do not.
        return am != null && am.isTouchExplorationEnabled();
    }

    public static boolean isNightModeEnabled(Context context) {
        // Compares only the night bits of uiMode, so an undefined night mode counts as not night.
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    /** TV users move with the D-pad: their lists take the focus. */
    public static boolean shouldRequestFocus(Context context) { return isTvDevice(context); }

    /** A TV remote has its own back key, so the on-screen back button goes. */
    public static boolean shouldHideBackButton(Context context) { return isTvDevice(context); }

    @SuppressWarnings("deprecation")
    public static String getDeviceId(Context context) {
        // A null ID becomes "", so callers never get null.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getDeviceInfo(Context context) {
        // Built from the Build constants at call time; no permission is needed.
        return Build.MANUFACTURER + " " + Build.MODEL + " (Android " + Build.VERSION.RELEASE + ")";
    }

    // ---- network ----

    private static NetworkCapabilities capabilities(Context context) {
        // Null when there is no service, no active network, or no capabilities for it; the callers
        // treat null as not connected.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return null;
        Network network = cm.getActiveNetwork();
        return network == null ? null : cm.getNetworkCapabilities(network);
    }

    @SuppressWarnings("deprecation")
    public static boolean isNetworkAvailable(Context context) {
        // Uses the older NetworkInfo check, separate from the capability-based transport checks
        // below; connected means the active network can carry data right now.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Second names for isNetworkAvailable.
     */
    public static boolean hasInternet(Context context) { return isNetworkAvailable(context); }
    public static boolean hasConnection(Context context) { return isNetworkAvailable(context); }
    public static boolean hasNetwork(Context context) { return isNetworkAvailable(context); }
    public static boolean isConnected(Context context) { return isNetworkAvailable(context); }

    private static boolean hasTransport(Context context, int transport) {
        NetworkCapabilities caps = capabilities(context);
        // Looks only at the active network, so a Wi-Fi network that is joined but not the default
        // does not count.
        return caps != null && caps.hasTransport(transport);
    }

    public static boolean isWifiConnected(Context context) { return hasTransport(context, NetworkCapabilities.TRANSPORT_WIFI); }
    public static boolean isNetworkWifi(Context context) { return isWifiConnected(context); }
    public static boolean isEthernetConnected(Context context) { return hasTransport(context, NetworkCapabilities.TRANSPORT_ETHERNET); }
    public static boolean isMobileDataConnected(Context context) { return hasTransport(context, NetworkCapabilities.TRANSPORT_CELLULAR); }

    @SuppressWarnings("deprecation")
    private static int networkType(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            // getDataNetworkType needs phone-state permission on newer Android. Without it, the
            // SecurityException gives 0, which matches neither 5G nor LTE, so both checks below
            // answer false.
            return tm == null ? 0 : tm.getDataNetworkType();
        } catch (SecurityException e) {
            return 0;
        }
    }

    public static boolean isNetwork5G(Context context) {
        // The active transport and the data network type must both agree; NR is the 5G network
        // type.
        return isMobileDataConnected(context) && networkType(context) == TelephonyManager.NETWORK_TYPE_NR;
    }

    public static boolean isNetwork4G(Context context) {
        return isMobileDataConnected(context) && networkType(context) == TelephonyManager.NETWORK_TYPE_LTE;
    }

    /** Connection quality for the ping icon: wired or Wi-Fi is good, mobile data is weak, the rest bad. */
    public static boolean isPingGood(Context context) { return isWifiConnected(context) || isEthernetConnected(context); }
    /**
     * Exactly one of the three ping levels is true in any state: a phone on mobile data alone
     * gives isPingNone true and the other two false.
     */
    public static boolean isPingNone(Context context) { return !isPingGood(context) && isMobileDataConnected(context); }
    public static boolean isPingBad(Context context) { return !isPingGood(context) && !isPingNone(context); }

    /** Posts the form body to the URL and returns the response text, or "" when the request fails. */
    public static String fetchApi(String url, ApiRequest request) {
        // With a request body the call is a POST; with null it is a GET.
        Request.Builder builder = new Request.Builder().url(url);
        if (request != null) builder.post(request);
        try (Response response = HTTP.newCall(builder.build()).execute()) {
            // Any HTTP status returns its body text, error pages included; only a failed call
            // gives "".
            return response.body() == null ? "" : response.body().string();
        } catch (IOException | IllegalArgumentException e) {
            return "";
        }
    }

    /** Provider API call: the server's player_api.php with the form body. */
    public static String readUrl(String serverUrl, ApiRequest request) {
        return fetchApi(serverUrl + (serverUrl.endsWith("/") ? "" : "/") + "player_api.php", request);
    }

    /** GET of a TMDB URL with the api key appended. */
    public static String fetchWithApiKey(String url, String apiKey) {
        // Uses "&" when the URL already has a query, so "u?x=1" gives "u?x=1&api_key=K". The key
        // is not URL-encoded.
        return fetchApi(url + (url.contains("?") ? "&" : "?") + "api_key=" + apiKey, null);
    }

    // ---- window set-up ----

    public static void hideSystemUi(Activity activity) {
        // With sticky immersive mode, a swipe shows the bars only briefly before they hide again.
        // The layout flags size the content as if the bars were gone, so it does not jump when
        // they appear.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public static void setupWindow(Activity activity) {
        // Sets the window's fullscreen flag first, then the decor flags, through hideSystemUi.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        hideSystemUi(activity);
    }

    public static void keepScreenOn(Activity activity) {
        // The flag is added rather than set, so the window's other flags stay as they are.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /** Right-to-left languages get a mirrored layout. */
    public static void applyLanguage(Activity activity) {
        // Follows the current locale's direction, so left-to-right languages stay unmirrored.
        activity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LOCALE);
    }

    /**
     * Second names: starting here, six do the full window set-up, fourteen only hide the bars, six
     * only keep the screen on, and three set the layout direction. A name does not tell which
     * group it belongs to.
     */
    public static void setupFullscreen(Activity activity) { setupWindow(activity); }
    public static void applyFullscreen(Activity activity) { setupWindow(activity); }
    public static void configureWindow(Activity activity) { setupWindow(activity); }
    public static void applyWindowFlags(Activity activity) { setupWindow(activity); }
    public static void prepareWindow(Activity activity) { setupWindow(activity); }
    public static void adjustActivityWindow(Activity activity) { setupWindow(activity); }
    public static void setupDecor(Activity activity) { hideSystemUi(activity); }
    public static void setupOverlay(Activity activity) { hideSystemUi(activity); }
    public static void setupDisplay(Activity activity) { hideSystemUi(activity); }
    public static void setupScreen(Activity activity) { hideSystemUi(activity); }
    public static void setupImmersive(Activity activity) { hideSystemUi(activity); }
    public static void applyImmersive(Activity activity) { hideSystemUi(activity); }
    public static void configureUi(Activity activity) { hideSystemUi(activity); }
    public static void configureSystemUi(Activity activity) { hideSystemUi(activity); }
    public static void configureScreen(Activity activity) { hideSystemUi(activity); }
    public static void configureDisplay(Activity activity) { hideSystemUi(activity); }
    public static void prepareDisplay(Activity activity) { hideSystemUi(activity); }
    public static void applyDisplaySettings(Activity activity) { hideSystemUi(activity); }
    public static void applyActivitySettings(Activity activity) { hideSystemUi(activity); }
    public static void applyPreferences(Activity activity) { hideSystemUi(activity); }
    public static void configureActivity(Activity activity) { keepScreenOn(activity); }
    public static void prepareActivity(Activity activity) { keepScreenOn(activity); }
    public static void setupKeepScreenOn(Activity activity) { keepScreenOn(activity); }
    public static void applyKeepScreenOn(Activity activity) { keepScreenOn(activity); }
    public static void setupState(Activity activity) { keepScreenOn(activity); }
    public static void applyTheme(Activity activity) { keepScreenOn(activity); }
    public static void applyLocale(Activity activity) { applyLanguage(activity); }
    public static void setupLanguage(Activity activity) { applyLanguage(activity); }
    public static void configureLayoutDirection(Activity activity) { applyLanguage(activity); }

    public static void applyOrientation(Activity activity) {
        // Sensor landscape allows either landscape side but never portrait.
        activity.setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }

    /** The soft keyboard resizes the form instead of covering it. */
    public static void adjustKeyboard(Activity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public static void styleDialogWindow(Window window) {
        // A transparent background lets the dialog layout's own shape show; the window takes the
        // full width and the height of its content.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Second names for styleDialogWindow.
     */
    public static void applyDialogStyle(Window window) { styleDialogWindow(window); }
    public static void applyWindowStyle(Window window) { styleDialogWindow(window); }

    public static void setSystemUiVisible(Activity activity, View view, boolean visible) {
        // When visible, only the stable layout flag is set on the given view, which clears the
        // hide flags. When hidden, the full immersive set goes onto the activity's decor view, not
        // onto view.
        if (visible) {
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            hideSystemUi(activity);
        }
    }

    // ---- themes ----

    private static SharedPreferences prefs(Context context) {
        // Private mode, so only this app reads the file.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static int theme(Context context) {
        // 0 when unset, which every theme check below treats as the default theme.
        return prefs(context).getInt("is_theme", 0);
    }

    /** The screens' background for the ThemeEngine page, as LauncherActivity picks the splash's. */
    public static int getBackgroundResource(Context context) {
        // The page comes from ThemeEngine, not from the is_theme preference that the checks below
        // read, so the two can differ. Page 2 gives the sports background; 0 or any value above 3
        // gives bg_main.
        int page = new androidx.nemosofts.theme.ThemeEngine(context).getThemePage();
        return page == 1 ? R.drawable.color_bg_main : page == 2 ? R.drawable.sports_bg_main
                : page == 3 ? R.drawable.movies_bg_main : R.drawable.bg_main;
    }
    /**
     * Second names for getBackgroundResource.
     */
    public static int getBackgroundRes(Context context) { return getBackgroundResource(context); }
    public static int getBackground(Context context) { return getBackgroundResource(context); }
    public static int getThemeBackground(Context context) { return getBackgroundResource(context); }

    /**
     * An unset key and theme 0 both count as the default.
     */
    public static boolean isCustomTheme(Context context) { return theme(context) != 0; }
    public static boolean isThemeOne(Context context) { return theme(context) == 1; }
    public static boolean isThemeTwo(Context context) { return theme(context) == 2; }
    public static boolean isThemeFour(Context context) { return theme(context) == 4; }

    // ---- navigation ----

    /** The home screen of the signed-in mode (a class name); the theme picks the provider home. */
    public static String homeScreen(Context context) {
        // The login mode takes priority over the theme: for "playlist" the theme is never read. An
        // unknown mode, "none" included, falls through to the theme switch.
        String mode = prefs(context).getString("login_type", "none");
        if (mode.equals("single_stream")) return "galtabex.tvzita.activity.ui.SingleStreamActivity";
        if (mode.equals("playlist")) return "galtabex.tvzita.activity.ui.PlaylistActivity";
        if (mode.equals("videos")) return "galtabex.tvzita.activity.ui.LocalStorageActivity";
        // Themes 0 and 1, and any unknown number, all open the default home screen.
        switch (theme(context)) {
            case 2: return "galtabex.tvzita.activity.ui.VUIActivity";
            case 3: return "galtabex.tvzita.activity.ui.MovieUIActivity";
            case 4: return "galtabex.tvzita.activity.ui.BlackPantherActivity";
            case 5: return "galtabex.tvzita.activity.ui.GlossyActivity";
            case 6: return "galtabex.tvzita.activity.ui.ChristmasUIActivity";
            case 7: return "galtabex.tvzita.activity.ui.HalloweenUIActivity";
            default: return "galtabex.tvzita.activity.ui.OneUIActivity";
        }
    }

    /** Opens the home screen and closes the calling one. */
    public static void navigate(Activity activity) {
        // The class is named by text, so a renamed or missing activity fails only at start time,
        // with ActivityNotFoundException.
        Intent intent = new Intent().setClassName(activity, homeScreen(activity));
        // CLEAR_TOP removes any screens above the home screen if it is already in the task, so
        // back cannot return to them.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        // The caller closes right after the start, so back from the home screen does not return to
        // it.
        activity.finish();
    }

    /**
     * Second names for navigate.
     */
    public static void goHome(Activity activity) { navigate(activity); }
    public static void navigateToHome(Activity activity) { navigate(activity); }
    public static void launchHome(Activity activity) { navigate(activity); }
    public static void openHome(Activity activity) { navigate(activity); }
    public static void continueLaunch(Activity activity) { navigate(activity); }

    /** The remote's home/menu key opens the settings. */
    public static void openSettings(Activity activity) {
        // The settings screen opens on top; the caller stays open, and back returns to it.
        activity.startActivity(new Intent().setClassName(activity, "galtabex.tvzita.activity.setting.SettingActivity"));
    }

    /**
     * Second names for openSettings.
     */
    public static void openMenu(Activity activity) { openSettings(activity); }
    public static void openHomeMenu(Activity activity) { openSettings(activity); }
    public static void handleMenuKey(Activity activity) { openSettings(activity); }

    public static void showNoInternet(Activity activity) {
        // A toast outlives its activity, so the message stays visible after the screen closes.
        Toast.makeText(activity, activity.getString(R.string.no_internet), Toast.LENGTH_LONG).show();
        activity.finish();
    }

    /** Starts the analytics, as MyApplication does (one runtime a process). */
    public static void initAnalytics(Activity activity) {
        // getInstance creates the instance on the first call and returns the same one afterwards.
        // Passing the application context keeps the activity from being held.
        FirebaseAnalytics.getInstance(activity.getApplicationContext());
    }

    // ---- formatting ----

    public static CharSequence formatError(String message) {
        SpannableString text = new SpannableString(message);
        text.setSpan(new ForegroundColorSpan(Color.WHITE), 0, message.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    /**
     * Second name for formatError.
     */
    public static CharSequence errorText(String message) { return formatError(message); }

    public static String formatCount(Integer count) {
        // null counts as zero.
        return count == null ? "0" : String.valueOf(count);
    }

    /** A stored time in milliseconds (or seconds), or the provider's "yyyy-MM-dd HH:mm:ss" text, as a date in the given pattern. */
    public static String formatDate(String time, String pattern) {
        try {
            // Numbers below 100,000,000,000 are taken as seconds and scaled to milliseconds, so
            // 1700000000 becomes 1700000000000. Larger numbers are taken as milliseconds already.
            long value = Long.parseLong(time.trim());
            if (value < 100000000000L) value *= 1000;
            // Zero or a negative time gives "".
            return value <= 0 ? "" : new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(value));
        } catch (NumberFormatException e) {
            // Text that is not a number is parsed leniently from its start; text that does not
            // parse at all comes back unchanged.
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(time, new java.text.ParsePosition(0));
            return date == null ? time : new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
        }
    }

    /**
     * The default pattern shows day, short month, year and 24-hour time.
     */
    public static String formatDate(String time) { return formatDate(time, "dd MMM yyyy, HH:mm"); }
    public static String formatLastUpdate(String time) { return formatDate(time); }
    public static String formatServerDate(String time) { return formatDate(time); }

    /** An EPG time (seconds, or the provider's date-time text) as clock time, 24-hour or 12-hour. */
    public static String formatTime(String time, boolean is24Hour) {
        // The pattern "hh:mm a" gives 12-hour time with the locale's AM/PM marker.
        return formatDate(time, is24Hour ? "HH:mm" : "hh:mm a");
    }

    public static String formatValue(String time, Boolean is24Hour) {
        // A null flag means 12-hour time.
        return formatTime(time, Boolean.TRUE.equals(is24Hour));
    }

    public static String formatSize(long bytes) {
        // Steps of 1024, with one decimal place: 1536 gives "1.5 KB" and 1023 gives "1023 B".
        // Locale.US keeps the decimal mark a dot.
        if (bytes < 1024) return bytes + " B";
        if (bytes < 1024 * 1024) return String.format(Locale.US, "%.1f KB", bytes / 1024f);
        if (bytes < 1024L * 1024 * 1024) return String.format(Locale.US, "%.1f MB", bytes / 1048576f);
        return String.format(Locale.US, "%.1f GB", bytes / 1073741824f);
    }

    /** A container name as a file extension with its dot ("mp4" gives ".mp4"). */
    public static String formatExtension(String container) {
        // Null or empty gives ".mp4"; an existing dot is kept, so ".mkv" stays ".mkv".
        if (container == null || container.isEmpty()) return ".mp4";
        return container.startsWith(".") ? container : "." + container;
    }

    /**
     * Second name for formatExtension.
     */
    public static String fileType(String container) { return formatExtension(container); }

    /** The display name of a picked document. */
    public static String getFileName(Context context, Uri uri) {
        String name = null;
        // Only content URIs are queried for a display name; file and other URIs go straight to the
        // last path segment.
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (index >= 0) name = cursor.getString(index);
                }
            } catch (RuntimeException ignored) {
            }
        }
        // Also the fallback when the query failed, returned no row, or had no display-name column.
        if (name == null) {
            name = uri.getLastPathSegment();
        }
        // Never null: a URI without a path gives "".
        return name == null ? "" : name;
    }

    public static String extractYoutubeId(String url) {
        if (url == null) return "";
        // The ID is the 11 characters after v=, youtu.be/, embed/ or shorts/, so
        // "watch?v=abcdefghijk&t=5" gives "abcdefghijk". Without a match, the input is returned as
        // it is.
        java.util.regex.Matcher m = java.util.regex.Pattern
                .compile("(?:v=|youtu\\.be/|embed/|shorts/)([A-Za-z0-9_-]{11})").matcher(url);
        return m.find() ? m.group(1) : url;
    }


    private static final String[] ADULT_WORDS = {"adult", "xxx", "+18", "18+", "porn"};

    public static boolean isAdult(String name) {
        if (name == null) return false;
        // The root locale keeps case folding the same under every device language. The test is a
        // plain substring check, so any name containing "xxx" anywhere matches.
        String lower = name.toLowerCase(Locale.ROOT);
        for (String word : ADULT_WORDS) {
            if (lower.contains(word)) return true;
        }
        return false;
    }

    /** A category, group or channel whose name marks it adult is locked behind the parental PIN. */
    public static boolean isHidden(String name) { return isAdult(name); }
    public static boolean isUrl(String name) { return isAdult(name); }
    public static boolean isValid(String name) { return isAdult(name); }
    public static boolean isLocked(String name) { return isAdult(name); }
    public static boolean isRestricted(String name) { return isAdult(name); }

    /** No ad-free purchase is ever made here (billing answers unpaid). */
    public static boolean isAdFree(Context context) { return false; }

    /**
     * null counts as no ad needed.
     */
    public static boolean needsInterstitial(Boolean adRequired) { return Boolean.TRUE.equals(adRequired); }

    // ---- player helpers ----

    /** A short message over the player (the resize mode just chosen). */
    public static void showOverlay(View playerView, String text) {
        // Uses the view's context; the text appears as a short toast and is not drawn on the
        // player itself.
        Toast.makeText(playerView.getContext(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Second name for showOverlay.
     */
    public static void showOverlayText(View playerView, String text) { showOverlay(playerView, text); }

    /** The players' extractors factory (Media3's DefaultExtractorsFactory), under the names the screens use. */
    public static V0.n_2 createExtractorsFactory() { return new V0.n_2(); }
    /**
     * Each of these factory methods builds a new object on every call; nothing is cached or shared
     * between screens.
     */
    public static V0.n_2 createSelectionState() { return new V0.n_2(); }
    public static tracking.ProgressTracker createTracker() { return new tracking.ProgressTracker(); }
    public static errors.LoadErrorPolicy createLoadErrorPolicy() { return new errors.LoadErrorPolicy(); }

    /** The players' renderers factory (Media3's DefaultRenderersFactory), under the names the screens use. */
    public static x0.i_2 createRenderersFactory(Context context) { return new x0.i_2(context); }
    public static app.sync.i_2 createStorageHandle(Context context) { return new app.sync.i_2(context); }
    public static sync.Database createDatabase(Context context) { return new sync.Database(context); }

    public static int getVolume(Context context, boolean max, AudioManager audioManager) {
        // Reads the music stream only: max gives the stream's top step, otherwise its current
        // step.
        return max ? audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                : audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * Second names for getVolume.
     */
    public static int getVolumeLevel(Context context, boolean max, AudioManager audioManager) { return getVolume(context, max, audioManager); }
    public static int getStreamVolume(Context context, boolean max, AudioManager audioManager) { return getVolume(context, max, audioManager); }

    /**
     * True on devices whose volume the app cannot change, where setting the volume has no effect.
     */
    public static boolean isVolumeFixed(AudioManager audioManager) { return audioManager.isVolumeFixed(); }

    /** Subtitles are drawn larger on a TV or with large text. */
    public static float getSubtitleScale(float fontScale, boolean large) { return large ? fontScale * 1.5f : fontScale; }
    /**
     * Second names for getSubtitleScale.
     */
    public static float computeCaptionScale(float fontScale, boolean large) { return getSubtitleScale(fontScale, large); }
    public static float scaleFontSize(float fontScale, boolean large) { return getSubtitleScale(fontScale, large); }

    /** The fraction of the view height that subtitle text takes. */
    public static float getSubtitleTextSize(Context context, float scale) { return 0.0533f * scale; }
    /**
     * Second names for getSubtitleTextSize.
     */
    public static float getFractionalTextSize(Context context, float scale) { return getSubtitleTextSize(context, scale); }
    public static float computeTextSize(Context context, float scale) { return getSubtitleTextSize(context, scale); }
    public static float scaleCaptionText(Context context, float scale) { return getSubtitleTextSize(context, scale); }

    /** Battery icon from the battery broadcast's status, level and scale (-1 when missing). */
    public static int batteryIcon(int status, int level, int scale) {
        // Charging is checked first and overrides the level.
        if (status == android.os.BatteryManager.BATTERY_STATUS_CHARGING) return R.drawable.ic_battery_charging;
        // A missing level or scale counts as full. Integer division rounds down, so level 30 of
        // scale 100 gives 30 percent, which is the half icon.
        int percent = level < 0 || scale <= 0 ? 100 : level * 100 / scale;
        // Above 50 percent shows full, 16 to 50 shows half, and 15 or below shows low.
        return percent > 50 ? R.drawable.ic_battery_full : percent > 15 ? R.drawable.ic_battery_half : R.drawable.ic_battery_low;
    }
}
