package app.task2;

import android.os.AsyncTask;
import network.ApiRequest;
import listeners.ExtendedResultListener;
import org.json.JSONArray;
import org.json.JSONObject;
import utils.AppUtils;

/**
 * Signs in to an IPTV provider: posts the credentials to the server's player_api.php and hands
 * the account's user_info and server_info to the callback (status "1" on success, "0" otherwise).
 */
public final class AsyncJsonFetch extends AsyncTask<String, String, String> {
    public final ExtendedResultListener callback;
    public final String serverUrl;
    public final ApiRequest request;
    private JSONObject user = new JSONObject();
    private JSONObject server = new JSONObject();

    public AsyncJsonFetch(ExtendedResultListener callback, String serverUrl, ApiRequest request) {
        this.callback = callback;
        this.serverUrl = serverUrl.endsWith("/") ? serverUrl : serverUrl + "/";
        this.request = request;
    }

    @Override
    protected void onPreExecute() {
        callback.onStart();
    }

    @Override
    protected String doInBackground(String... params) {
        try {
            JSONObject response = new JSONObject(AppUtils.readUrl(serverUrl, request));
            user = response.getJSONObject("user_info");
            server = response.optJSONObject("server_info");
            if (server == null) server = new JSONObject();
            return user.optInt("auth", 0) == 1 ? "1" : "0";
        } catch (Exception e) {
            return "0";
        }
    }

    @Override
    protected void onPostExecute(String status) {
        JSONArray formats = user.optJSONArray("allowed_output_formats");
        StringBuilder allowed = new StringBuilder();
        for (int i = 0; formats != null && i < formats.length(); i++) {
            allowed.append(i == 0 ? "" : ",").append(formats.optString(i));
        }
        callback.onUserInfo(status, user.optString("username"), user.optString("password"), user.optString("message"),
                user.optInt("auth"), user.optString("status"), user.optString("exp_date"), user.optString("is_trial"),
                user.optString("active_cons"), user.optString("created_at"), user.optString("max_connections"),
                allowed.toString(), server.optBoolean("xui"), server.optString("version"), server.optInt("revision"),
                serverUrl, server.optString("port"), server.optString("https_port"), server.optString("server_protocol"),
                server.optString("rtmp_port"), server.optInt("timestamp_now"), server.optString("time_now"),
                server.optString("timezone"));
    }
}
