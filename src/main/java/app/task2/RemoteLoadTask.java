/*
 * Loads one of three lists off the UI thread and shows it on the screen that started the load.
 * Each constructor fixes the mode and the types of owner and payload. The three AsyncTask
 * callbacks then switch on that mode. onPreExecute adjusts views on the UI thread, and
 * doInBackground fetches JSON and fills results with model items. onPostExecute hands the list to
 * the owner's screen. doInBackground returns "1" only when the whole response parsed without an
 * exception, otherwise "0". onPostExecute acts on that string together with whether results is
 * empty.
 */
package app.task2;

import app.ui.callbacks.MovieMoviesCallback;

import app.adapters.DeviceAdapter;
import app.adapters.ItemAdapter;

import models.CastItem;
import models.DeviceUser;
import model.PosterItem;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import galtabex.tvzita.activity.DetailsMovieActivity;
import galtabex.tvzita.activity.SignInDeviceActivity;
import galtabex.tvzita.activity.ui.MovieUIActivity;

import network.ApiRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.callbacks.ContextHolder;

import config.AppConstants;
import utils.AppUtils;
import toast.ToastUtils;
import hosts.DialogHost;
import animation.CustomItemAnimator;
import listeners.CastClickListener;

// mode 0 loads poster images, mode 1 loads device users, mode 2 loads a movie's cast
public final class RemoteLoadTask extends AsyncTask {
    /**
     * Set by the constructor. Every callback switches on it, so owner and payload are cast to the
     * types that constructor accepted.
     */
    public final int mode;
    /**
     * Filled on the background thread and read in onPostExecute. AsyncTask orders these two steps,
     * so no locking is used.
     */
    public final ArrayList results;
    public final Object owner;
    /**
     * An ApiRequest in modes 0 and 1, and in mode 2 the string passed to fetchWithApiKey together
     * with the stored key.
     */
    public final Object payload;

    public RemoteLoadTask(MovieMoviesCallback owner, ApiRequest payload) {
        super();
        mode = 0;
        results = new ArrayList();
        this.owner = owner;
        this.payload = payload;
    }

    public RemoteLoadTask(ContextHolder owner, ApiRequest payload) {
        super();
        mode = 1;
        results = new ArrayList();
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Unlike the other constructors, this one takes the list from the caller, so the activity can
     * hold the same list that the task fills and the cast adapter later shows.
     */
    public RemoteLoadTask(DetailsMovieActivity activity, String payload, ArrayList results) {
        super();
        mode = 2;
        owner = activity;
        this.payload = payload;
        this.results = results;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        // Stays "0" if anything throws before the loop ends. Items added before the failure remain
        // in results.
        String result = "0";
        ArrayList results = this.results;
        int index = 0;
        Object payload = this.payload;
        switch (this.mode) {
            case 0: {
                String[] args = (String[]) params;
                try {
                    int configValue = AppConstants.CONFIG_VALUE;
                    String response = AppUtils.fetchApi("https://panel.example/api.php", (ApiRequest) payload);
                    JSONArray jsonArray = new JSONObject(response).getJSONArray("NEMOSOFTS_APP");
                    for (; index < jsonArray.length(); index++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(index);
                        // Entries carrying a "success" key add nothing. For example, an array of
                        // two poster entries and one "success" entry yields two items.
                        if (!jsonObject.has("success")) {
                            String posterImage = jsonObject.getString("poster_image");
                            results.add(new PosterItem(posterImage));
                        } else {
                            jsonObject.getString("success");
                            jsonObject.getString("MSG");
                        }
                    }
                    result = "1";
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
            }
            case 1: {
                String[] args = (String[]) params;
                try {
                    int configValue = AppConstants.CONFIG_VALUE;
                    String response = AppUtils.fetchApi("https://panel.example/api.php", (ApiRequest) payload);
                    JSONArray jsonArray = new JSONObject(response).getJSONArray("NEMOSOFTS_APP");
                    for (; index < jsonArray.length(); index++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(index);
                        if (!jsonObject.has("success")) {
                            // The id and device_id values are not kept, but getString throws when
                            // a key is missing. That ends the loop and leaves result "0".
                            jsonObject.getString("id");
                            String userType = jsonObject.getString("user_type");
                            String userName = jsonObject.getString("user_name");
                            String userPassword = jsonObject.getString("user_password");
                            String dnsBase = jsonObject.getString("dns_base");
                            jsonObject.getString("device_id");
                            results.add(new DeviceUser(userType, userName, userPassword, dnsBase));
                        } else {
                            jsonObject.getString("success");
                            jsonObject.getString("MSG");
                        }
                    }
                    result = "1";
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
            }
            default: {
                String[] args = (String[]) params;
                try {
                    // The key is read from the activity's preferences under "tmdb_key" and
                    // defaults to an empty string when absent.
                    String response = AppUtils.fetchWithApiKey((String) payload,
                            ((SharedPreferences) ((DetailsMovieActivity) owner).prefsHolder.preferences).getString("tmdb_key", ""));
                    // Every cast entry is kept. A missing name or profile_path throws and stops
                    // the list at the entries already added.
                    JSONArray jsonArray = new JSONObject(response).getJSONArray("cast");
                    for (; index < jsonArray.length(); index++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(index);
                        jsonObject.getString("id");
                        String name = jsonObject.getString("name");
                        String profilePath = jsonObject.getString("profile_path");
                        results.add(new CastItem(name, profilePath));
                    }
                    result = "1";
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
            }
        }
    }

    @Override
    public final void onPostExecute(Object o) {
        ArrayList results = this.results;
        Object owner = this.owner;
        switch (this.mode) {
            case 0: {
                String result = (String) o;
                MovieUIActivity activity = ((MovieMoviesCallback) owner).activity;
                // The view made visible in onPreExecute is hidden again whatever the outcome, even
                // before the finishing check.
                activity.findViewById(2131428129).setVisibility(View.GONE);
                if (!activity.isFinishing() && result.equals("1") && !results.isEmpty()) {
                    // The shared POSTERS list is cleared and refilled rather than replaced, so
                    // anything holding that list sees the new posters. A failed or empty load
                    // leaves the old ones.
                    ArrayList list = AppConstants.POSTERS;
                    if (!list.isEmpty()) {
                        list.clear();
                    }
                    list.addAll(results);
                    // Schedules the activity's refresh runnable 20000 ms (20 seconds) later, and
                    // only after a successful, non-empty load.
                    activity.handler.postDelayed(activity.refreshRunnable, 20000L);
                    activity.onPostersLoaded();
                }
                super.onPostExecute(result);
                return;
            }
            case 1: {
                String result = (String) o;
                SignInDeviceActivity activity = (SignInDeviceActivity) ((ContextHolder) owner).target;
                if (!activity.isFinishing()) {
                    // Each of the three outcomes ends in updateDeviceList. An empty success shows
                    // one toast and a failure shows another. A non-empty list is installed in a
                    // new adapter first.
                    if (result.equals("1")) {
                        if (results.isEmpty()) {
                            ToastUtils.show(activity, activity.getString(2131951790), 0);
                            activity.updateDeviceList();
                        } else {
                            // The server's full list replaces the devices already shown.
                            activity.devices.clear();
                            activity.devices.addAll(results);
                            // The adapter gets the activity's own devices list, not results, so it
                            // shows whatever devices holds.
                            DeviceAdapter adapter = new DeviceAdapter(activity, activity.devices, new DialogHost(18, activity));
                            activity.devicesList.setAdapter(adapter);
                            // Focus is requested only when AppUtils.shouldRequestFocus says so for
                            // this activity.
                            if (AppUtils.shouldRequestFocus(activity)) {
                                activity.devicesList.requestFocus();
                            }
                            activity.updateDeviceList();
                        }
                    } else {
                        ToastUtils.show(activity, activity.getString(2131951796), 0);
                        activity.updateDeviceList();
                    }
                }
                super.onPostExecute(result);
                return;
            }
            default: {
                String result = (String) o;
                DetailsMovieActivity activity = (DetailsMovieActivity) owner;
                // Nothing is changed when the activity is finishing, so in this mode even the view
                // shown in onPreExecute stays as it is.
                if (!activity.isFinishing()) {
                    activity.findViewById(2131428132).setVisibility(View.GONE);
                    if (result.equals("1")) {
                        if (!results.isEmpty()) {
                            RecyclerView view = (RecyclerView) activity.findViewById(2131428227);
                            // Orientation 0 makes the list scroll horizontally.
                            view.setLayoutManager(new LinearLayoutManager(0));
                            view.setItemAnimator(new CustomItemAnimator());
                            // The click listener holds the same results list as the adapter, so
                            // both index into one list of cast items.
                            view.setAdapter(new ItemAdapter(results, new CastClickListener(activity, results), 0));
                            activity.findViewById(2131428473).setVisibility(View.VISIBLE);
                            activity.findViewById(2131428227).setVisibility(View.VISIBLE);
                        } else {
                            // An empty cast hides the view that onPreExecute made visible. On
                            // failure that view stays visible and only 2131428132 is hidden.
                            activity.findViewById(2131428473).setVisibility(View.GONE);
                        }
                    }
                }
                super.onPostExecute(result);
                return;
            }
        }
    }

    @Override
    public final void onPreExecute() {
        Object owner = this.owner;
        switch (this.mode) {
            case 0:
                ((MovieMoviesCallback) owner).activity.findViewById(2131428129).setVisibility(View.VISIBLE);
                super.onPreExecute();
                return;
            case 1: {
                SignInDeviceActivity activity = (SignInDeviceActivity) ((ContextHolder) owner).target;
                // The list is hidden and progress shown only when no devices are listed yet. A
                // reload over an existing list leaves it on screen.
                if (activity.devices.isEmpty()) {
                    activity.devicesList.setVisibility(View.GONE);
                    activity.progressBar.setVisibility(View.VISIBLE);
                    activity.emptyContainer.setVisibility(View.GONE);
                }
                super.onPreExecute();
                return;
            }
            default: {
                super.onPreExecute();
                DetailsMovieActivity activity = (DetailsMovieActivity) owner;
                // Makes two views visible and hides the list view until onPostExecute fills it and
                // shows it again.
                activity.findViewById(2131428473).setVisibility(View.VISIBLE);
                activity.findViewById(2131428132).setVisibility(View.VISIBLE);
                activity.findViewById(2131428227).setVisibility(View.GONE);
                return;
            }
        }
    }
}
