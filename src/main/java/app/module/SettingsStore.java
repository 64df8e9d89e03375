/*
 * Wraps one private SharedPreferences file and a single editor obtained once in the constructor.
 * Every setter writes through that editor and applies at once, and every getter reads with a fixed
 * default. Many methods are aliases of one implementation, so changing a key or default in the
 * base method changes all of its names. saveAccount stores the provider account field by field and
 * marks the user as logged in, while logout and clearSession undo that to different depths.
 * getDate turns stored load times into an empty string once they are too old.
 */
package app.module;

import android.content.Context;
import android.content.SharedPreferences;
import security.PasswordHasher;

/** The app's settings and signed-in account, kept in the "streambox_sph" preferences. */
public class SettingsStore {
    public static final String PREFS = "streambox_sph";
    /**
     * saveAccount matches these keys to its values by index, so both arrays must keep the same
     * order and length, 21 each: index 10 pairs is_xui with xui, and index 13 pairs url with url.
     */
    public static final String[] ACCOUNT_KEYS = {"username", "password", "message", "auth", "status", "exp_date",
            "is_trial", "active_cons", "created_at", "max_connections", "is_xui", "version", "revision", "url", "port",
            "https_port", "server_protocol", "rtmp_port", "timestamp_now", "time_now", "timezone"};

    // SharedPreferences (preferences, prefs), its editor (editor, storage) and the PIN encoder (hasher);
    // the other fields serve the roles that hold a dialog and its owner.
    public Object preferences, prefs, editor, storage, hasher;
    /**
     * The constructor leaves these null.
     */
    public Object activity, dialog, callback, scope, dialogParams, appSettings;

    public SettingsStore(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // Both names point to the same SharedPreferences, and the next line gives both editor
        // names the same Editor, so a write through either name is seen through the other.
        preferences = prefs = sp;
        // Every write reuses this one Editor; its pending changes are committed by whichever apply
        // comes next.
        editor = storage = sp.edit();
        hasher = new PasswordHasher(context, 24);
    }

    private SharedPreferences sp() {
        return (SharedPreferences) preferences;
    }

    private SharedPreferences.Editor ed() {
        return (SharedPreferences.Editor) editor;
    }

    private String s(String key) {
        // A missing key reads as an empty string rather than null.
        return sp().getString(key, "");
    }

    private void put(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background.
        ed().putString(key, value).apply();
    }

    /** Saves the provider account's user_info and server_info (sign-in). */
    public void saveAccount(String username, String password, String message, int auth, String status, String expDate,
                            String isTrial, String activeConnections, String createdAt, String maxConnections,
                            boolean xui, String version, int revision, String url, String port, String httpsPort,
                            String serverProtocol, String rtmpPort, int timestampNow, String timeNow, String timezone) {
        // The ints auth, revision and timestampNow are boxed here and saved as text, so auth 1
        // becomes "1"; a null string is saved as an empty string.
        Object[] values = {username, password, message, auth, status, expDate, isTrial, activeConnections, createdAt,
                maxConnections, xui, version, revision, url, port, httpsPort, serverProtocol, rtmpPort, timestampNow,
                timeNow, timezone};
        SharedPreferences.Editor e = ed();
        for (int i = 0; i < values.length; i++) {
            if (values[i] instanceof Boolean) {
                // is_xui is read back with getBoolean.
                e.putBoolean(ACCOUNT_KEYS[i], (Boolean) values[i]);
            } else {
                e.putString(ACCOUNT_KEYS[i], values[i] == null ? "" : String.valueOf(values[i]));
            }
        }
        // islogged goes into the same batch, so one apply commits the account and the flag
        // together.
        e.putBoolean("islogged", true);
        e.apply();
    }

    /**
     * Alias of saveAccount.
     */
    public void saveLogin(String username, String password, String message, int auth, String status, String expDate,
                          String isTrial, String activeConnections, String createdAt, String maxConnections,
                          boolean xui, String version, int revision, String url, String port, String httpsPort,
                          String serverProtocol, String rtmpPort, int timestampNow, String timeNow, String timezone) {
        saveAccount(username, password, message, auth, status, expDate, isTrial, activeConnections, createdAt,
                maxConnections, xui, version, revision, url, port, httpsPort, serverProtocol, rtmpPort, timestampNow,
                timeNow, timezone);
    }

    /**
     * Alias of saveAccount.
     */
    public void saveUserInfo(String username, String password, String message, int auth, String status, String expDate,
                             String isTrial, String activeConnections, String createdAt, String maxConnections,
                             boolean xui, String version, int revision, String url, String port, String httpsPort,
                             String serverProtocol, String rtmpPort, int timestampNow, String timeNow, String timezone) {
        saveAccount(username, password, message, auth, status, expDate, isTrial, activeConnections, createdAt,
                maxConnections, xui, version, revision, url, port, httpsPort, serverProtocol, rtmpPort, timestampNow,
                timeNow, timezone);
    }

    // ---- account ----

    public String getUsername() { return s("username"); }
    /**
     * getUserName and getLoginUser are aliases of getUsername.
     */
    public String getUserName() { return getUsername(); }
    public String getLoginUser() { return getUsername(); }
    /** The name the user gave this sign-in (the form's first field); the account's user name is saved with the account. */
    public void setUsername(String name) { put("any_name", name); }
    public String getPassword() { return s("password"); }
    public String getLoginPassword() { return getPassword(); }

    /** The provider's base URL as the user entered it (saved with the account as "url"), ending with "/". */
    public String getServerUrl() {
        String url = s("url");
        return url.isEmpty() || url.endsWith("/") ? url : url + "/";
    }

    public void setServerUrl(String url) { put("url", url); }
    public void setHost(String host) { setServerUrl(host); }

    /** The provider address that API requests go to (AppUtils.readUrl adds player_api.php). */
    public String getApiUrl() { return getServerUrl(); }

    public String getDisplayName() { return s("any_name"); }
    /**
     * Falls back to the account user name when no display name is saved.
     */
    public String getProfileName() { return getDisplayName().isEmpty() ? getUsername() : getDisplayName(); }
    public String getPackageTitle() { return s("package_name"); }
    /**
     * Returns the max_connections text saved with the account.
     */
    public String getCredits() { return s("max_connections"); }
    /**
     * This is an exact, case-sensitive match; any other status, or none at all, reads as inactive.
     */
    public boolean isAccountActive() { return "Active".equals(s("status")); }
    public boolean isLoggedIn() { return sp().getBoolean("islogged", false); }
    public boolean hasSession() { return isLoggedIn(); }
    public String getValue(String key) { return s(key); }

    /** A sign-out drops the dates of the last loads with the cached catalogue: the next account loads its own. */
    private static final String[] DATE_KEYS = {"date_tv", "date_movies", "date_series"};

    public void logout() {
        // These removes and the puts on the next line share one Editor, so one apply commits them
        // together; account keys such as username and url are kept.
        for (String key : DATE_KEYS) ed().remove(key);
        // autologin is switched off as well, and login_type is reset to none.
        ed().putBoolean("islogged", false).putBoolean("autologin", false).putString("login_type", "none").apply();
    }

    public void clearSession() {
        SharedPreferences.Editor e = ed();
        // Unlike logout, this drops every account key but leaves autologin and login_type
        // untouched.
        for (String key : ACCOUNT_KEYS) e.remove(key);
        for (String key : DATE_KEYS) e.remove(key);
        e.putBoolean("islogged", false).apply();
    }

    /** The signed-in mode: "stream", "one_ui", "playlist", "single_stream", "videos" or "none". */
    public String getLoginType() { return sp().getString("login_type", "none"); }
    public String getMode() { return getLoginType(); }
    public String getSourceType() { return getLoginType(); }
    public void setLoginType(String type) { put("login_type", type); }
    public void setMode(String mode) { setLoginType(mode); }

    /** The M3U playlist of the "playlist" mode: its URL or picked file. */
    public String getSource() { return s("playlist_source"); }
    public void setSource(String source) { put("playlist_source", source); }

    /** A new sign-in drops the catalogue cached for the previous account. */
    public boolean isCacheEnabled() { return sp().getBoolean("is_cache", true); }

    /**
     * setStreamType and saveFormat write the same live_format int.
     */
    public void setStreamFormat(int format) { ed().putInt("live_format", format).apply(); }
    public void setStreamType(int type) { setStreamFormat(type); }
    public void saveFormat(int format) { setStreamFormat(format); }

    public String getAdultPassword() {
        String stored = s("adult_password");
        // With nothing stored the PIN is 0000; a stored value is passed through the hasher's
        // decode.
        return stored.isEmpty() ? "0000" : ((PasswordHasher) hasher).decode(stored);
    }

    public String getShareLink() { return s("link_qrcode"); }
    public String getUserAgent() { return s("agent_name"); }

    // ---- options (panel configuration and settings screens) ----

    public Boolean isPlayerEnabled() { return sp().getBoolean("splash_audio", true); }
    /**
     * Reads the same splash_audio key and default as isPlayerEnabled, so the two always return the
     * same value.
     */
    public boolean isEpgEnabled() { return sp().getBoolean("splash_audio", true); }
    public boolean is24HourFormat() { return sp().getBoolean("time_format", true); }
    public boolean getTimeFormat() { return is24HourFormat(); }
    public boolean isDownloadEnabled() { return sp().getBoolean("ui_download", true); }
    public boolean isHomeOptionEnabled() { return sp().getBoolean("shimmer_home", true); }
    public boolean isAccountOptionEnabled() { return sp().getBoolean("shimmer_details", true); }
    public Boolean isRadioEnabled() { return sp().getBoolean("is_radio", false); }
    /**
     * Shares shimmer_home and its default with isHomeOptionEnabled, just as isInlineLoader shares
     * shimmer_details with isAccountOptionEnabled.
     */
    public Boolean isShimmerEnabled() { return sp().getBoolean("shimmer_home", true); }
    public Boolean isInlineLoader() { return sp().getBoolean("shimmer_details", true); }
    /**
     * The package counts as shown only when package_name holds text.
     */
    public boolean isShowPackage() { return !getPackageTitle().isEmpty(); }
    /**
     * True once max_connections holds text.
     */
    public boolean isSubscriptionVisible() { return !s("max_connections").isEmpty(); }
    /**
     * True for every mode but playlist, including none.
     */
    public boolean isLiveSupported() { return !getLoginType().equals("playlist"); }

    // ---- dates of the last catalogue loads ("date_tv", "date_movies", "date_series") ----

    /** A list that updates automatically ("auto_update_live/movies/series") reads as unloaded once its load is older than "add_data" hours. */
    public String getDate(String key) {
        String date = s(key);
        // The switch key is derived from the date key: date_tv maps to auto_update_live,
        // date_movies to auto_update_movies and date_series to auto_update_series. An unset switch
        // counts as on.
        boolean auto = sp().getBoolean(key.equals("date_tv") ? "auto_update_live" : key.replace("date_", "auto_update_"), true);
        // Age is measured in milliseconds against add_data hours, default 5. A load saved 5.5
        // hours ago is 19,800,000 ms old, which is above 18,000,000, so the date reads as empty.
        // With the switch off the date is returned however old it is. A stored value that is not a
        // number makes parseLong throw.
        return auto && !date.isEmpty() && System.currentTimeMillis() - Long.parseLong(date) > sp().getInt("add_data", 5) * 3600000L
                ? "" : date;
    }
    /**
     * Alias of getDate.
     */
    public String get(String key) { return getDate(key); }
    /**
     * Stores the current time in milliseconds as text, the form that getDate parses.
     */
    public void saveDate(String key) { put(key, String.valueOf(System.currentTimeMillis())); }
    public void setDate(String key) { saveDate(key); }
    public void markDate(String key) { saveDate(key); }
    /**
     * Removing the key makes getDate return an empty string.
     */
    public void resetDate(String key) { ed().remove(key).apply(); }
    public void removeDate(String key) { resetDate(key); }
    public void clearDate(String key) { resetDate(key); }
}
