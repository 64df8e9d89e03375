/*
 * Loads an M3U playlist, either from a content URI through the resolver or from a web URL through
 * OkHttp, and parses it line by line into PlaylistItem entries. Before anything runs, the
 * constructor copies the source and its kind into a PlaylistCallback. AsyncTask's fixed order
 * means the callback sees onStart, then exactly one onResult with "1" or "0", the message and the
 * items.
 */
package tasks;

import android.app.Activity;
import android.net.Uri;
import android.os.AsyncTask;
import callback.LoadCallback;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import models.PlaylistItem;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import results.PlaylistCallback;

/** Reads an M3U playlist from a URL or a picked file and parses its entries for the callback. */
public class PlaylistTask extends AsyncTask<String, String, String> {
    /**
     * Matches key="value" pairs such as tvg-logo="a.png"; keys may hold letters, digits,
     * underscores and hyphens.
     */
    private static final Pattern ATTRIBUTE = Pattern.compile("([\\w-]+)=\"([^\"]*)\"");

    public final Activity activity;
    public final Boolean isFile;
    public final String source;
    public final LoadCallback callback;
    /**
     * Filled on the background thread and read in onPostExecute, which AsyncTask runs only after
     * doInBackground has finished.
     */
    public final ArrayList<PlaylistItem> items = new ArrayList<>();
    /**
     * Stays empty on success; on failure it holds "HTTP " with the code, or the exception message.
     */
    public String message = "";

    public PlaylistTask(Activity activity, Boolean isFile, String source, LoadCallback callback) {
        this.activity = activity;
        this.isFile = isFile;
        this.source = source;
        this.callback = callback;
        if (callback instanceof PlaylistCallback) {
            ((PlaylistCallback) callback).source = source;
            ((PlaylistCallback) callback).isFile = isFile;
        }
    }

    @Override
    protected void onPreExecute() {
        callback.onStart();
    }

    @Override
    protected String doInBackground(String... params) {
        try {
            // Boolean.TRUE.equals treats a null isFile as a web URL instead of failing on
            // unboxing.
            if (Boolean.TRUE.equals(isFile)) {
                // A null stream from the resolver fails when the reader is built and ends up in
                // the catch below as a failure.
                try (InputStream in = activity.getContentResolver().openInputStream(Uri.parse(source))) {
                    items.addAll(parse(new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))));
                }
            } else {
                Request request = new Request.Builder().url(source).build();
                try (Response response = new OkHttpClient().newCall(request).execute()) {
                    // A non-success status or a missing body reports "0" with the HTTP code and no
                    // items.
                    if (!response.isSuccessful() || response.body() == null) {
                        message = "HTTP " + response.code();
                        return "0";
                    }
                    items.addAll(parse(new BufferedReader(response.body().charStream())));
                }
            }
            // A readable source with no entries still counts as success, with an empty list.
            return "1";
        } catch (Exception e) {
            message = String.valueOf(e.getMessage());
            return "0";
        }
    }

    @Override
    protected void onPostExecute(String status) {
        callback.onResult(status, message, items);
    }

    /** Parses "#EXTINF:-1 tvg-logo=".." group-title="..",Name" lines, each followed by the entry's URL. */
    public static ArrayList<PlaylistItem> parse(BufferedReader reader) throws java.io.IOException {
        ArrayList<PlaylistItem> list = new ArrayList<>();
        String name = null, logo = "", group = "";
        String line;
        while ((line = reader.readLine()) != null) {
            // Removes a byte-order mark anywhere on the line, not only at its start, before the
            // prefixes are tested.
            line = line.replace("\uFEFF", "").trim();
            if (line.startsWith("#EXTINF")) {
                int comma = -1;
                boolean quoted = false;
                // Finds the first comma outside double quotes, so a comma inside a quoted
                // attribute does not split off the name. Example: #EXTINF:-1 group-title="A,
                // B",News gives the name News.
                for (int i = 0; i < line.length() && comma < 0; i++) {
                    char c = line.charAt(i);
                    if (c == '"') quoted = !quoted;
                    else if (c == ',' && !quoted) comma = i;
                }
                name = comma >= 0 ? line.substring(comma + 1).trim() : "";
                logo = "";
                group = "";
                // Attributes are searched only before that comma, so key="value" text inside the
                // channel name is never taken as a logo or a group.
                Matcher m = ATTRIBUTE.matcher(comma >= 0 ? line.substring(0, comma) : line);
                while (m.find()) {
                    if (m.group(1).equals("tvg-logo")) logo = m.group(2);
                    if (m.group(1).equals("group-title")) group = m.group(2);
                }
            } else if (line.startsWith("#EXTGRP:")) {
                // An #EXTGRP line sets the group for the next entry and overrides any group-title
                // read before it; 8 is the length of the prefix.
                group = line.substring(8).trim();
            } else if (!line.isEmpty() && !line.startsWith("#")) {
                // A line that is not a comment is the entry's URL; without an #EXTINF name before
                // it, the URL itself becomes the name. All three values then reset, so none
                // carries over to the next entry.
                list.add(new PlaylistItem(name == null || name.isEmpty() ? line : name, logo, group, line));
                name = null;
                logo = "";
                group = "";
            }
        }
        return list;
    }
}
