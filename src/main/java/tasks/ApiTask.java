/*
 * Reads the server address from the settings when the task is built, posts the request on the
 * background thread and hands the answer text back on the main thread. The type of the callback
 * decides both the start notice and the result. A ListCallback gets onStart first and the parsed
 * listings last. Any other callback is cast to BundleBuilder and gets the raw text, with no start
 * notice.
 */
package tasks;

import android.app.Activity;
import android.os.AsyncTask;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import app.holder.BundleBuilder;
import app.module.SettingsStore;
import network.ApiRequest;
import listeners.ListCallback;
import models.EpgEntry;
import utils.AppUtils;

/**
 * Posts an action request to the provider's player_api.php. An EPG callback (ListCallback) gets
 * the "epg_listings" of the answer as Listings; a BundleBuilder gets the answer itself.
 */
public final class ApiTask extends AsyncTask<String, Void, String> {
    public final Object callback;
    public final ApiRequest request;
    public final String serverUrl;

    public ApiTask(Activity activity, Object callback, ApiRequest request) {
        this.callback = callback;
        this.request = request;
        // Read once here, so a change to the server address after construction does not affect
        // this task.
        this.serverUrl = new SettingsStore(activity).getServerUrl();
    }

    @Override
    protected void onPreExecute() {
        if (callback instanceof ListCallback) {
            ((ListCallback) callback).onStart();
        }
    }

    @Override
    protected String doInBackground(String... params) {
        try {
            // An empty answer stands for "no answer"; for an EPG callback the parse then fails and
            // the listings come back empty.
            return AppUtils.readUrl(serverUrl, request);
        } catch (RuntimeException e) {
            // A malformed server address: no answer.
            return "";
        }
    }

    @Override
    protected void onPostExecute(String json) {
        // The callback must be one of these two types; anything else fails at the cast.
        if (callback instanceof ListCallback) {
            ((ListCallback) callback).onEpgLoaded(parseListings(json));
        } else {
            ((BundleBuilder) callback).onApiResult(json);
        }
    }

    /** The listings of an EPG answer; empty when it has none or is not JSON. */
    public static ArrayList parseListings(String json) {
        ArrayList listings = new ArrayList();
        try {
            // An answer without an "epg_listings" array, or one that is not JSON, throws here and
            // leaves the list empty. An entry that fails midway keeps the entries added before it.
            JSONArray array = new JSONObject(json).getJSONArray("epg_listings");
            for (int i = 0; i < array.length(); i++) {
                JSONObject entry = array.getJSONObject(i);
                // A missing "end" falls back to "stop", and missing fields give "" or 0 instead of
                // failing.
                EpgEntry listing = new EpgEntry(entry.optString("title"), entry.optString("start"),
                        entry.optString("end", entry.optString("stop")), entry.optInt("has_archive", 0));
                listing.status = entry.optInt("now_playing", 0);
                listings.add(listing);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return listings;
    }
}
