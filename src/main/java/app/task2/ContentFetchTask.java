/*
 * Downloads one catalogue from the configured server and caches it in shared preferences, off the
 * main thread. The task fetches either live TV, movies or series, chosen by kind. onPreExecute
 * first clears that kind's cached count and JSON and notifies the listener. doInBackground then
 * fetches the category list and the item list in that order, each first through AppUtils.readUrl
 * and, if that throws, through a direct HTTP GET. A string status plus the message field is handed
 * to the listener when the task finishes.
 */
package app.task2;

import android.content.SharedPreferences;
import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;

import base.BaseActivity;
import app.dispatch3.DatabaseHelper;
import listeners.DialogResultListener;
import app.main.AppController;
import app.module.SettingsStore;
import utils.AppUtils;
import app.util.NetworkGuard;

/**
 * Raw AsyncTask: execute arguments, progress and result are plain Objects. The result is always a
 * status String: "1" success, "3" with message set for the user, "0" for an unexpected error.
 */
public final class ContentFetchTask extends AsyncTask {
    /**
     * Receives onStart before the work begins and onResult(status, message) when it ends.
     */
    public final DialogResultListener callback;
    public final AppController api;
    public final DatabaseHelper storage;
    /**
     * Server address and credentials are read once in the constructor, so settings changed later
     * do not affect a task already created.
     */
    public final String baseUrl;
    public final String username;
    public final String password;
    /**
     * User-facing text for a "3" result. It stays "" on success and on "0", so the listener gets
     * an empty message in those cases.
     */
    public String message = "";

    /**
     * Selects the branch everywhere: 0 means live, 1 means movies, and any other value, e.g. 2 or
     * -1, means series.
     */
    public final int kind;

    /**
     * @param kind selects live TV (0), movies (1) or series (any other value)
     */
    public ContentFetchTask(BaseActivity activity, DialogResultListener callback, int kind) {
        this.kind = kind;
        this.callback = callback;
        // The AppController instance is built here but no method of this class calls it. Only its
        // static buildLoginRequest is used.
        this.api = new AppController(activity, 3);
        this.storage = new DatabaseHelper(activity);
        // Captures server URL, username and password from SettingsStore. They are used both in the
        // readUrl request and in the fallback query string.
        SettingsStore s = new SettingsStore(activity);
        this.baseUrl = s.getServerUrl();
        this.username = s.getUsername();
        this.password = s.getPassword();
    }

    @Override
    public final void onPreExecute() {
        // Resets the size and both JSON keys for the selected kind before any network work. If the
        // fetch fails part way, the listener then never sees stale data from an earlier run under
        // these keys.
        switch (kind) {
            case 0: {
                // storage.editor is cast to a SharedPreferences.Editor. apply() writes in the
                // background, so the reset is not guaranteed on disk before doInBackground starts.
                SharedPreferences.Editor editor = (SharedPreferences.Editor) storage.editor;
                editor.putInt("live_size_all", 0);
                editor.putString("json_live", null);
                editor.putString("json_live_cat", null);
                editor.apply();
                callback.onStart();
                break;
            }
            case 1: {
                SharedPreferences.Editor editor = (SharedPreferences.Editor) storage.editor;
                editor.putInt("movie_size_all", 0);
                editor.putString("json_movie", null);
                editor.putString("json_movie_cat", null);
                editor.apply();
                callback.onStart();
                break;
            }
            default: {
                SharedPreferences.Editor editor = (SharedPreferences.Editor) storage.editor;
                editor.putInt("series_size_all", 0);
                editor.putString("json_series", null);
                editor.putString("json_series_cat", null);
                editor.apply();
                callback.onStart();
                break;
            }
        }
        // Runs after the listener's onStart, so onStart sees the keys already cleared in memory.
        super.onPreExecute();
    }

    @Override
    public final void onPostExecute(Object result) {
        // Runs on the main thread with doInBackground's return value. The cast is safe because
        // every return path in doInBackground and loadMovies yields a String.
        callback.onResult((String) result, message);
        super.onPostExecute(result);
    }

    @Override
    public void onCancelled(Object result) {
        // After cancel(), only the live kind reports to the listener. For movies and series the
        // listener gets onStart but no onResult. result here is whatever doInBackground returned,
        // or null if it never finished.
        if (kind == 0) {
            callback.onResult((String) result, message);
        }
        super.onCancelled(result);
    }

    // Returns "1" on success, "3" with a user message in message, "0" on an unexpected error.
    @Override
    public final Object doInBackground(Object... urls) {
        // The live and series branches are written inline, while movies go through loadMovies. All
        // three follow the same two-phase pattern: categories first, stored only if they parse as
        // a non-empty JSON array, then streams. An early "3" during the stream phase therefore
        // leaves the new categories stored while the stream count stays 0.
        if (kind == 0) {
            HttpURLConnection con = null;
            BufferedReader br = null;
            String json_live_cat = "";
            String json_live = "";

            // The outer try turns any exception not handled inside, such as a RuntimeException
            // from NetworkGuard.check, into status "0".
            try {
                String jsonLiveCatRaw;
                try {
                    // Primary route for the category list. If readUrl throws, or returns null so
                    // that isEmpty() throws, control moves to the direct-HTTP fallback below
                    // rather than failing.
                    jsonLiveCatRaw = AppUtils.readUrl(baseUrl, AppController.buildLoginRequest("get_live_categories", username, password));
                    if (jsonLiveCatRaw.isEmpty()) {
                        message = "No live categories found";
                        return "3";
                    }
                    json_live_cat = jsonLiveCatRaw;
                    // A non-JSON body makes the JSONArray constructor throw JSONException, which
                    // also falls into the fallback catch. A valid but empty array "[]" returns "3"
                    // immediately instead.
                    if (new JSONArray(json_live_cat).length() == 0) {
                        message = "No live categories found";
                        return "3";
                    }
                } catch (Exception e) {
                    // Fallback: a plain GET with credentials and action in the query string. Only
                    // IOException is caught here. Any other exception thrown inside this block
                    // escapes to the outer catch and yields "0".
                    try {
                        NetworkGuard.check();
                        con = (HttpURLConnection) new URL(baseUrl + "?" + "username" + "=" + username + "&" + "password" + "=" + password + "&" + "action" + "=" + "get_live_categories").openConnection();
                        con.setRequestMethod("GET");
                        con.connect();
                        // getInputStream throws IOException for an HTTP error status of 400 or
                        // above, which lands in the catch below.
                        InputStream inputStream = con.getInputStream();
                        if (inputStream != null) {
                            br = new BufferedReader(new InputStreamReader(inputStream));
                            StringBuilder sb = new StringBuilder();
                            String line;
                            // readLine drops line terminators, so a multi-line body is joined with
                            // no separator: "[1,\n2]" becomes "[1,2]".
                            while ((line = br.readLine()) != null) {
                                sb.append(line);
                            }
                            // An empty body is reported as a retry case with "3", not as "no
                            // categories".
                            if (sb.length() == 0) {
                                message = "Please try again";
                                return "3";
                            } else {
                                json_live_cat = sb.toString();
                            }
                        } else {
                            message = "Please try again";
                            return "3";
                        }
                    } catch (IOException ex) {
                        ex.printStackTrace();
                        json_live_cat = "";
                    } finally {
                        // The finally block also runs on the early "3" returns above, so the
                        // connection and reader are released on every path.
                        if (con != null) {
                            con.disconnect();
                        }
                        if (br != null) {
                            try {
                                br.close();
                            } catch (IOException e1) {
                                e1.printStackTrace();
                            }
                        }
                    }
                }
                // Runs for both routes. After the primary route this repeats the non-empty check
                // already done. After the fallback it is the first parse, and a parse failure
                // turns into "Please try again" and "3".
                try {
                    if (new JSONArray(json_live_cat).length() == 0) {
                        message = "No live categories found";
                        return "3";
                    }
                    // Categories are persisted before streams are fetched, so a later stream
                    // failure leaves these categories stored.
                    SharedPreferences.Editor editor = (SharedPreferences.Editor) storage.editor;
                    editor.putString("json_live_cat", json_live_cat);
                    editor.apply();
                } catch (Exception e) {
                    message = "Please try again";
                    return "3";
                }
                // con and br are cleared so this phase's finally block acts only on objects opened
                // in the stream fallback.
                try {
                    con = null;
                    br = null;
                    try {
                        // Same primary-then-fallback pattern for the stream list. On this route
                        // success returns "1" directly from inside the try.
                        String jsonLiveRaw = AppUtils.readUrl(baseUrl, AppController.buildLoginRequest("get_live_streams", username, password));
                        if (jsonLiveRaw.isEmpty()) {
                            message = "No live found";
                            return "3";
                        }
                        json_live = jsonLiveRaw;
                        JSONArray countArr = new JSONArray(json_live);
                        if (countArr.length() == 0) {
                            message = "No live found";
                            return "3";
                        }
                        // The cached count is the top-level array length; e.g. a response of 3
                        // stream objects stores live_size_all = 3.
                        int live_size_all = countArr.length();
                        SharedPreferences.Editor editor = (SharedPreferences.Editor) storage.editor;
                        editor.putInt("live_size_all", live_size_all);
                        editor.apply();
                        // The count and the JSON are written by two separate editor calls, count
                        // first.
                        editor = (SharedPreferences.Editor) storage.editor;
                        editor.putString("json_live", json_live);
                        editor.apply();
                        return "1";
                    } catch (Exception e) {
                        // Stream fallback, mirroring the category fallback. Non-IOException
                        // exceptions here go to the catch at this try's outer level and yield "0".
                        try {
                            NetworkGuard.check();
                            con = (HttpURLConnection) new URL(baseUrl + "?" + "username" + "=" + username + "&" + "password" + "=" + password + "&" + "action" + "=" + "get_live_streams").openConnection();
                            con.setRequestMethod("GET");
                            con.connect();
                            InputStream inputStream = con.getInputStream();
                            if (inputStream != null) {
                                br = new BufferedReader(new InputStreamReader(inputStream));
                                StringBuilder sb = new StringBuilder();
                                String line;
                                while ((line = br.readLine()) != null) {
                                    sb.append(line);
                                }
                                // An empty body here returns "3" before anything is written, so
                                // live_size_all keeps the 0 set in onPreExecute.
                                if (sb.length() == 0) {
                                    message = "Please try again";
                                    return "3";
                                } else {
                                    json_live = sb.toString();
                                }
                            } else {
                                message = "Please try again";
                                return "3";
                            }
                        } catch (IOException ex) {
                            ex.printStackTrace();
                            json_live = "";
                        } finally {
                            if (con != null) {
                                con.disconnect();
                            }
                            if (br != null) {
                                try {
                                    br.close();
                                } catch (IOException e1) {
                                    e1.printStackTrace();
                                }
                            }
                        }
                        // Validates the fallback result. JSONArray("") after an IOException throws
                        // here, so a network failure surfaces as "Please try again" rather than
                        // "0".
                        try {
                            JSONArray countArr = new JSONArray(json_live);
                            if (countArr.length() == 0) {
                                message = "No live found";
                                return "3";
                            }
                            int live_size_all = countArr.length();
                            SharedPreferences.Editor editor = (SharedPreferences.Editor) storage.editor;
                            editor.putInt("live_size_all", live_size_all);
                            editor.apply();
                            editor = (SharedPreferences.Editor) storage.editor;
                            editor.putString("json_live", json_live);
                            editor.apply();
                        } catch (Exception e1) {
                            message = "Please try again";
                            return "3";
                        }
                    }
                    // Reached only after the fallback stored the streams, since the primary route
                    // returns on its own and every failure returns earlier.
                    return "1";
                } catch (Exception e) {
                    e.printStackTrace();
                    return "0";
                }
            } catch (Exception e) {
                e.printStackTrace();
                return "0";
            }
        } else if (kind == 1) {
            // Movies are handled in loadMovies, which receives the execute arguments but does not
            // read them.
            return loadMovies(urls);
        } else {
            // Series branch, identical in shape to the live branch but using the series actions
            // and the json_series, json_series_cat and series_size_all keys.
            HttpURLConnection con = null;
            BufferedReader br = null;
            String json_series_cat = "";
            String json_series = "";

            try {
                String jsonSeriesCatRaw;
                try {
                    // If readUrl throws or its output is not JSON, the series categories are
                    // fetched again through the direct GET below.
                    jsonSeriesCatRaw = AppUtils.readUrl(baseUrl, AppController.buildLoginRequest("get_series_categories", username, password));
                    if (jsonSeriesCatRaw.isEmpty()) {
                        message = "No series categories found";
                        return "3";
                    }
                    json_series_cat = jsonSeriesCatRaw;
                    if (new JSONArray(json_series_cat).length() == 0) {
                        message = "No series categories found";
                        return "3";
                    }
                } catch (Exception e) {
                    try {
                        NetworkGuard.check();
                        // Same query-string layout as the live fallback, with action
                        // get_series_categories.
                        con = (HttpURLConnection) new URL(baseUrl + "?" + "username" + "=" + username + "&" + "password" + "=" + password + "&" + "action" + "=" + "get_series_categories").openConnection();
                        con.setRequestMethod("GET");
                        con.connect();
                        InputStream inputStream = con.getInputStream();
                        if (inputStream != null) {
                            br = new BufferedReader(new InputStreamReader(inputStream));
                            StringBuilder sb = new StringBuilder();
                            String line;
                            while ((line = br.readLine()) != null) {
                                sb.append(line);
                            }
                            if (sb.length() == 0) {
                                message = "Please try again";
                                return "3";
                            } else {
                                json_series_cat = sb.toString();
                            }
                        } else {
                            message = "Please try again";
                            return "3";
                        }
                    } catch (IOException ex) {
                        // An IOException leaves json_series_cat empty, which the parse check below
                        // maps to "Please try again".
                        ex.printStackTrace();
                        json_series_cat = "";
                    } finally {
                        if (con != null) {
                            con.disconnect();
                        }
                        if (br != null) {
                            try {
                                br.close();
                            } catch (IOException e1) {
                                e1.printStackTrace();
                            }
                        }
                    }
                }
                // Shared validation for both routes. Only a non-empty parsed array is persisted
                // under json_series_cat.
                try {
                    if (new JSONArray(json_series_cat).length() == 0) {
                        message = "No series categories found";
                        return "3";
                    }
                    // Stored before the item list is fetched, so categories can be saved even when
                    // the series request later fails.
                    SharedPreferences.Editor editor = (SharedPreferences.Editor) storage.editor;
                    editor.putString("json_series_cat", json_series_cat);
                    editor.apply();
                } catch (Exception e) {
                    message = "Please try again";
                    return "3";
                }
                try {
                    // Clears the references from the category phase before the series fallback may
                    // assign new ones.
                    con = null;
                    br = null;
                    try {
                        // The action is get_series, not get_series_streams, unlike the live and
                        // movie branches.
                        String jsonSeriesRaw = AppUtils.readUrl(baseUrl, AppController.buildLoginRequest("get_series", username, password));
                        if (jsonSeriesRaw.isEmpty()) {
                            message = "No series found";
                            return "3";
                        }
                        json_series = jsonSeriesRaw;
                        JSONArray countArr = new JSONArray(json_series);
                        if (countArr.length() == 0) {
                            message = "No series found";
                            return "3";
                        }
                        // The array length becomes series_size_all, e.g. 120 entries store 120.
                        int series_size_all = countArr.length();
                        SharedPreferences.Editor editor = (SharedPreferences.Editor) storage.editor;
                        editor.putInt("series_size_all", series_size_all);
                        editor.apply();
                        editor = (SharedPreferences.Editor) storage.editor;
                        editor.putString("json_series", json_series);
                        editor.apply();
                        return "1";
                    } catch (Exception e) {
                        // Series list fallback. Empty body or null stream give "3", and an
                        // IOException falls through to the parse check as "".
                        try {
                            NetworkGuard.check();
                            con = (HttpURLConnection) new URL(baseUrl + "?" + "username" + "=" + username + "&" + "password" + "=" + password + "&" + "action" + "=" + "get_series").openConnection();
                            con.setRequestMethod("GET");
                            con.connect();
                            InputStream inputStream = con.getInputStream();
                            if (inputStream != null) {
                                br = new BufferedReader(new InputStreamReader(inputStream));
                                StringBuilder sb = new StringBuilder();
                                String line;
                                while ((line = br.readLine()) != null) {
                                    sb.append(line);
                                }
                                if (sb.length() == 0) {
                                    message = "Please try again";
                                    return "3";
                                } else {
                                    json_series = sb.toString();
                                }
                            } else {
                                message = "Please try again";
                                return "3";
                            }
                        } catch (IOException ex) {
                            ex.printStackTrace();
                            json_series = "";
                        } finally {
                            if (con != null) {
                                con.disconnect();
                            }
                            if (br != null) {
                                try {
                                    br.close();
                                } catch (IOException e1) {
                                    e1.printStackTrace();
                                }
                            }
                        }
                        // The fallback series body must parse as a non-empty array before both
                        // series keys are written.
                        try {
                            JSONArray countArr = new JSONArray(json_series);
                            if (countArr.length() == 0) {
                                message = "No series found";
                                return "3";
                            }
                            int series_size_all = countArr.length();
                            SharedPreferences.Editor editor = (SharedPreferences.Editor) storage.editor;
                            editor.putInt("series_size_all", series_size_all);
                            editor.apply();
                            editor = (SharedPreferences.Editor) storage.editor;
                            editor.putString("json_series", json_series);
                            editor.apply();
                        } catch (Exception e1) {
                            message = "Please try again";
                            return "3";
                        }
                    }
                    // Only reached after the fallback path stored the series list successfully.
                    return "1";
                } catch (Exception e) {
                    e.printStackTrace();
                    return "0";
                }
            } catch (Exception e) {
                e.printStackTrace();
                return "0";
            }
        }
    }

    /**
     * Movie counterpart of the inline branches, using get_vod_categories and get_vod_streams and
     * the movie keys. The status codes and message handling match doInBackground.
     */
    private final Object loadMovies(Object[] urls) {
        HttpURLConnection con = null;
        BufferedReader br = null;
        String json_movie_cat = "";
        String json_movie = "";
        try {
            String jsonMovieCatRaw;
            try {
                // Primary category request for movies. An exception or unparseable body falls into
                // the HTTP fallback below.
                jsonMovieCatRaw = AppUtils.readUrl(baseUrl, AppController.buildLoginRequest("get_vod_categories", username, password));
                if (jsonMovieCatRaw.isEmpty()) {
                    message = "No movie categories found";
                    return "3";
                }
                json_movie_cat = jsonMovieCatRaw;
                if (new JSONArray(json_movie_cat).length() == 0) {
                    message = "No movie categories found";
                    return "3";
                }
            } catch (Exception e) {
                try {
                    NetworkGuard.check();
                    con = (HttpURLConnection) new URL(baseUrl + "?" + "username" + "=" + username + "&" + "password" + "=" + password + "&" + "action" + "=" + "get_vod_categories").openConnection();
                    con.setRequestMethod("GET");
                    con.connect();
                    InputStream inputStream = con.getInputStream();
                    if (inputStream != null) {
                        br = new BufferedReader(new InputStreamReader(inputStream));
                        StringBuilder sb = new StringBuilder();
                        String line;
                        while ((line = br.readLine()) != null) {
                            sb.append(line);
                        }
                        if (sb.length() == 0) {
                            message = "Please try again";
                            return "3";
                        } else {
                            json_movie_cat = sb.toString();
                        }
                    } else {
                        message = "Please try again";
                        return "3";
                    }
                } catch (IOException ex) {
                    ex.printStackTrace();
                    json_movie_cat = "";
                } finally {
                    if (con != null) {
                        con.disconnect();
                    }
                    if (br != null) {
                        try {
                            br.close();
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }
                }
            }
            // Validates the movie categories from either route and stores them only when the array
            // is non-empty.
            try {
                if (new JSONArray(json_movie_cat).length() == 0) {
                    message = "No movie categories found";
                    return "3";
                }
                SharedPreferences.Editor editor = (SharedPreferences.Editor) storage.editor;
                editor.putString("json_movie_cat", json_movie_cat);
                editor.apply();
            } catch (Exception e) {
                message = "Please try again";
                return "3";
            }
            try {
                // Resets the connection and reader so the stream fallback's finally does not touch
                // category-phase objects.
                con = null;
                br = null;
                try {
                    // Primary route for the movie list. On success it stores the count, e.g. 2500
                    // entries give movie_size_all = 2500, and returns "1" immediately.
                    String jsonMovieRaw = AppUtils.readUrl(baseUrl, AppController.buildLoginRequest("get_vod_streams", username, password));
                    if (jsonMovieRaw.isEmpty()) {
                        message = "No movie found";
                        return "3";
                    }
                    json_movie = jsonMovieRaw;
                    JSONArray countArr = new JSONArray(json_movie);
                    if (countArr.length() == 0) {
                        message = "No movie found";
                        return "3";
                    }
                    int movie_size_all = countArr.length();
                    SharedPreferences.Editor editor = (SharedPreferences.Editor) storage.editor;
                    editor.putInt("movie_size_all", movie_size_all);
                    editor.apply();
                    editor = (SharedPreferences.Editor) storage.editor;
                    editor.putString("json_movie", json_movie);
                    editor.apply();
                    return "1";
                } catch (Exception e) {
                    // Movie stream fallback. A non-IOException thrown here escapes to the catch at
                    // the end of the stream phase and yields "0".
                    try {
                        NetworkGuard.check();
                        con = (HttpURLConnection) new URL(baseUrl + "?" + "username" + "=" + username + "&" + "password" + "=" + password + "&" + "action" + "=" + "get_vod_streams").openConnection();
                        con.setRequestMethod("GET");
                        con.connect();
                        InputStream inputStream = con.getInputStream();
                        if (inputStream != null) {
                            br = new BufferedReader(new InputStreamReader(inputStream));
                            StringBuilder sb = new StringBuilder();
                            String line;
                            while ((line = br.readLine()) != null) {
                                sb.append(line);
                            }
                            // An empty HTTP body leaves movie_size_all at the 0 written in
                            // onPreExecute and reports "Please try again".
                            if (sb.length() == 0) {
                                message = "Please try again";
                                return "3";
                            } else {
                                json_movie = sb.toString();
                            }
                        } else {
                            message = "Please try again";
                            return "3";
                        }
                    } catch (IOException ex) {
                        ex.printStackTrace();
                        json_movie = "";
                    } finally {
                        if (con != null) {
                            con.disconnect();
                        }
                        if (br != null) {
                            try {
                                br.close();
                            } catch (IOException e1) {
                                e1.printStackTrace();
                            }
                        }
                    }
                    // Parses the fallback body. An IOException earlier left it as "", which throws
                    // here and maps to "3".
                    try {
                        JSONArray countArr = new JSONArray(json_movie);
                        if (countArr.length() == 0) {
                            message = "No movie found";
                            return "3";
                        }
                        // The count is written before the JSON text, in two separate apply calls,
                        // as in the other branches.
                        int movie_size_all = countArr.length();
                        SharedPreferences.Editor editor = (SharedPreferences.Editor) storage.editor;
                        editor.putInt("movie_size_all", movie_size_all);
                        editor.apply();
                        if (json_movie != null) {
                            editor = (SharedPreferences.Editor) storage.editor;
                            editor.putString("json_movie", json_movie);
                            editor.apply();
                        }
                    } catch (Exception e1) {
                        message = "Please try again";
                        return "3";
                    }
                }
                // Success after the fallback path. The primary path already returned "1" itself.
                return "1";
            } catch (Exception e) {
                e.printStackTrace();
                return "0";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }
}
