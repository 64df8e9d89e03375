/*
 * Runs one of four background requests, chosen by the constructor used, and hands the outcome to
 * the UI thread. doInBackground returns "1" or "0" as a status string and turns every exception
 * into "0". onPostExecute picks the receiver by kind: the splash screen for OFFLINE and
 * AUTO_LOGIN, a ResultCallback for REPORT, and a ContextHolder for EPG. Only EPG notifies its
 * holder before the work starts. Only EPG fills the listings list, which the background step
 * writes and the UI step later reads.
 */
package app.task2;

import android.app.Activity;
import android.os.AsyncTask;
import app.callbacks.ContextHolder;
import app.module.SettingsStore;
import api.ApiClient;
import galtabex.tvzita.activity.LauncherActivity;
import network.ApiRequest;
import java.util.ArrayList;
import models.Listing;
import org.json.JSONArray;
import org.json.JSONObject;
import result.ResultCallback;
import utils.AppUtils;

/**
 * A request of the start or a screen: the splash screen's start from the stored state (offline)
 * or with a fresh sign-in of the saved account (auto-login), a report posted to the panel, or a
 * channel's EPG listings from the provider.
 */
public final class LauncherTask extends AsyncTask<String, String, String> {
    public static final int OFFLINE = 0, AUTO_LOGIN = 1, REPORT = 2, EPG = 3;

    /**
     * Fixed at construction; every later step switches on it, so owner and callback are cast to
     * the type that this kind implies.
     */
    public final int kind;
    public final Object owner;
    public final Object callback;
    public final ApiRequest request;
    /**
     * Filled only by an EPG run; an AsyncTask executes once, so the list never carries items over
     * from an earlier run.
     */
    public final ArrayList<Listing> listings = new ArrayList<>();

    /** The splash screen's start: offline when the callback is the screen itself, else auto-login. */
    public LauncherTask(LauncherActivity activity, Object callback) {
        this.kind = callback == activity ? OFFLINE : AUTO_LOGIN;
        this.owner = activity;
        this.callback = callback;
        // No request is kept here: AUTO_LOGIN builds its own login request from the saved account.
        this.request = null;
    }

    public LauncherTask(ResultCallback callback, ApiRequest request) {
        this.kind = REPORT;
        this.owner = null;
        this.callback = callback;
        this.request = request;
    }

    public LauncherTask(Activity activity, ContextHolder callback, ApiRequest request) {
        this.kind = EPG;
        this.owner = activity;
        this.callback = callback;
        this.request = request;
    }

    @Override
    protected void onPreExecute() {
        // Runs on the UI thread before doInBackground, so the holder can show its loading state
        // before any network work begins.
        if (kind == EPG) ((ContextHolder) callback).onStart();
    }

    @Override
    protected String doInBackground(String... params) {
        try {
            switch (kind) {
                case AUTO_LOGIN: {
                    SettingsStore settings = new SettingsStore((Activity) owner);
                    ApiRequest login = ApiClient.buildLoginRequest(settings.getUsername(), settings.getPassword());
                    JSONObject user = new JSONObject(AppUtils.readUrl(settings.getServerUrl(), login)).getJSONObject("user_info");
                    // Only an auth value equal to 1 counts as signed in; a missing auth reads as 0
                    // through optInt.
                    return user.optInt("auth") == 1 ? "1" : "0";
                }
                case REPORT: {
                    // An empty array makes getJSONObject(0) throw, which the catch turns into "0".
                    JSONArray answer = new JSONObject(AppUtils.fetchApi(ConfigTask.PANEL_URL, request)).getJSONArray("NEMOSOFTS_APP");
                    return answer.getJSONObject(0).optString("success", "0");
                }
                case EPG: {
                    SettingsStore settings = new SettingsStore((Activity) owner);
                    JSONArray array = new JSONObject(AppUtils.readUrl(settings.getServerUrl(), request)).getJSONArray("epg_listings");
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject item = array.getJSONObject(i);
                        // getString throws on a missing field; rows added before that stay in
                        // listings while the status becomes "0".
                        Listing listing = new Listing(item.getString("title"), item.getString("start_timestamp"),
                                item.getString("stop_timestamp"));
                        listing.status = item.optInt("has_archive");
                        listings.add(listing);
                    }
                    return "1";
                }
                default:
                    // OFFLINE does no work here, and onPostExecute ignores its status.
                    return "1";
            }
        } catch (Exception e) {
            return "0";
        }
    }

    @Override
    protected void onPostExecute(String status) {
        switch (kind) {
            case OFFLINE:
                ((LauncherActivity) owner).routeNext();
                return;
            case AUTO_LOGIN: {
                LauncherActivity activity = (LauncherActivity) owner;
                // The screen may have closed while the sign-in ran; nothing is opened for a
                // finishing activity.
                if (activity.isFinishing()) return;
                activity.showProgress();
                if (status.equals("1")) {
                    AppUtils.navigate(activity);
                } else {
                    LauncherActivity.openSignIn(activity);
                }
                return;
            }
            case REPORT:
                ((ResultCallback) callback).onResult(status);
                return;
            default:
                // The status is not read here: a failed EPG run shows only as whatever listings
                // were added, and an empty list reaches onEmpty and then onEpgLoaded.
                if (listings.isEmpty()) {
                    ((ContextHolder) callback).onEmpty();
                }
                ((ContextHolder) callback).onEpgLoaded(listings);
        }
    }
}
