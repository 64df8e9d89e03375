/*
 * AsyncTask with three steps. onPreExecute calls onStart on the UI thread, and doInBackground
 * fetches the answer text on a worker thread. onPostExecute parses that text on the UI thread and
 * calls onUserInfo exactly once, with either the account's fields or a failure set. The execute()
 * arguments are ignored; the URL and request come from the constructor.
 */
package app.task2;

import android.os.AsyncTask;

import org.json.JSONObject;

import listeners.ExtendedResultListener;
import network.ApiRequest;
import utils.AppUtils;

/**
 * Signs in at the provider (player_api.php with the credentials form) and hands the account's
 * user_info and server_info to the listener, status "1" when the provider accepts the account (auth 1), else "0".
 */
public final class AsyncJsonFetch extends AsyncTask<String, Void, String> {
    public final ExtendedResultListener listener;
    public final String serverUrl;
    public final ApiRequest request;

    public AsyncJsonFetch(ExtendedResultListener listener, String serverUrl, ApiRequest request) {
        this.listener = listener;
        this.serverUrl = serverUrl;
        this.request = request;
    }

    @Override
    protected void onPreExecute() {
        listener.onStart();
    }

    @Override
    protected String doInBackground(String... params) {
        try {
            return AppUtils.readUrl(serverUrl, request);
        } catch (RuntimeException e) {
            // A malformed server address: no answer.
            return "";
        }
    }

    @Override
    protected void onPostExecute(String json) {
        JSONObject user = null, server = null;
        try {
            // An empty or non-JSON answer, or one without user_info, throws here; the catch leaves
            // user null, and the failure branch below answers.
            JSONObject root = new JSONObject(json);
            user = root.getJSONObject("user_info");
            // optJSONObject returns null instead of throwing, so a missing server_info does not
            // fail the sign-in.
            server = root.optJSONObject("server_info");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (user == null) {
            // The failure call keeps the full argument list with status "0", empty strings, zeros
            // and false, so the listener need not check for null.
            listener.onUserInfo("0", "", "", "", 0, "", "", "", "", "", "", "", false, "", 0, "", "", "", "", "", 0, "", "");
            return;
        }
        if (server == null) {
            // An empty object makes every opt read from server fall back to "", 0 or false.
            server = new JSONObject();
        }
        String formats = "";
        org.json.JSONArray allowed = user.optJSONArray("allowed_output_formats");
        if (allowed != null) {
            // The array is passed as its JSON text, so ["m3u8","ts"] becomes the string
            // ["m3u8","ts"].
            formats = allowed.toString();
        }
        // Only an account the provider accepts (auth 1) is a successful sign-in; the server's base is
        // the address the request went to, so that it can be used for the stream URLs.
        String status = user.optInt("auth") == 1 ? "1" : "0";
        String base = serverUrl.endsWith("/") ? serverUrl : serverUrl + "/";
        // The arguments are positional and must keep onUserInfo's order; the url slot takes base
        // rather than a value from server_info.
        listener.onUserInfo(status, user.optString("username"), user.optString("password"), user.optString("message"),
                user.optInt("auth"), user.optString("status"), user.optString("exp_date"), user.optString("is_trial"),
                user.optString("active_cons"), user.optString("created_at"), user.optString("max_connections"), formats,
                server.optBoolean("xui"), server.optString("version"), server.optInt("revision"), base,
                server.optString("port"), server.optString("https_port"), server.optString("server_protocol"),
                server.optString("rtmp_port"), server.optInt("timestamp_now"), server.optString("time_now"),
                server.optString("timezone"));
    }
}
