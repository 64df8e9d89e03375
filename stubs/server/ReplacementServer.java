// Replacement for the servers the app talks to (its panel API, the user's IPTV provider, plain files), on this
// machine's loopback: HTTPS on 443 (panel.example, portal.example, default.example, files.example) and HTTP on
// 8080 (provider.example). Every answer is computed from data.json beside this file and the request.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ReplacementServer {
    public static final String DIR = "stubs/server";
    public static final int HTTPS_PORT = 443;
    public static final int HTTP_PORT = 8080;

    private static final String STOP = "server.stop";
    private static ReplacementServer running;

    public final JSONObject data;
    public final List<JSONObject> reports = new ArrayList<>();
    private HttpsServer https;
    private HttpServer http;

    public ReplacementServer(JSONObject data) {
        this.data = data;
    }

    /**
     * Starts the servers once per class loader, from the project folder (or the folder that -Dserver.dir names). A
     * server that another class loader of this JVM started (another Robolectric sandbox) is stopped first.
     */
    public static synchronized ReplacementServer start() throws Exception {
        if (running == null) {
            Path dir = Paths.get(System.getProperty("server.dir", DIR));
            ReplacementServer server = new ReplacementServer(new JSONObject(Files.readString(dir.resolve("data.json"))));
            Object previous = System.getProperties().get(STOP);
            if (previous instanceof Runnable) {
                ((Runnable) previous).run();
            }
            server.listen(dir.resolve("keystore.p12"));
            System.getProperties().put(STOP, (Runnable) server::stop);
            running = server;
        }
        return running;
    }

    public void stop() {
        https.stop(0);
        http.stop(0);
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("replacement servers listening on 127.0.0.1:" + HTTPS_PORT + " (https) and :" + HTTP_PORT + " (http)");
    }

    private void listen(Path keystore) throws Exception {
        char[] pass = "tvzita".toCharArray();
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keystore)) {
            store.load(in, pass);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, pass);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        https = HttpsServer.create(new InetSocketAddress(loopback, HTTPS_PORT), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        http = HttpServer.create(new InetSocketAddress(loopback, HTTP_PORT), 0);
        for (HttpServer s : new HttpServer[] {https, http}) {
            s.createContext("/", this::handle);
            s.start();
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> params = query(exchange.getRequestURI().getRawQuery());
            if ("POST".equals(exchange.getRequestMethod())) {
                params.putAll(form(exchange));
            }
            if (path.endsWith("/api.php")) {
                send(exchange, 200, "application/json", panel(params).toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.endsWith("/player_api.php")) {
                send(exchange, 200, "application/json", provider(params).getBytes(StandardCharsets.UTF_8));
            } else if (path.endsWith("/get.php")) {
                String m3u = account(params) == null ? "" : playlist(params.get("username"), params.get("password"));
                send(exchange, m3u.isEmpty() ? 401 : 200, "audio/x-mpegurl", m3u.getBytes(StandardCharsets.UTF_8));
            } else if (path.endsWith("/xmltv.php")) {
                // Guides from a real provider also hold programme elements, while this XMLTV lists
                // only channels, so a guide read from it has no programmes.
                send(exchange, account(params) == null ? 401 : 200, "application/xml", xmltv().getBytes(StandardCharsets.UTF_8));
            } else {
                file(exchange, path, params);
            }
        } catch (Exception e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    // --- the app's panel: a "data" form field holding Base64 JSON with helper_name and application_id

    private JSONObject panel(Map<String, String> params) throws JSONException {
        JSONArray out = new JSONArray();
        String encoded = params.get("data");
        if (encoded == null) {
            return new JSONObject().put("NEMOSOFTS_APP", out.put(status("0", "Missing data")));
        }
        JSONObject request = new JSONObject(new String(Base64.getMimeDecoder().decode(encoded), StandardCharsets.UTF_8));
        JSONObject panel = data.getJSONObject("panel");
        if (!panel.getString("application_id").equals(request.optString("application_id"))) {
            return new JSONObject().put("NEMOSOFTS_APP", out.put(status("0", "Unknown application")));
        }
        String helper = request.optString("helper_name");
        switch (helper) {
            case "get_app_details":
                out.put(panel.getJSONObject("config"));
                break;
            case "get_device_user": {
                String device = request.optString("device_id");
                JSONArray users = panel.getJSONArray("device_users");
                for (int i = 0; i < users.length(); i++) {
                    if (users.getJSONObject(i).getString("device_id").equals(device)) {
                        out.put(users.getJSONObject(i));
                    }
                }
                if (out.length() == 0) {
                    out.put(status("0", "No users for this device"));
                }
                break;
            }
            case "get_posters":
                for (Object poster : list(panel.getJSONArray("posters"))) {
                    out.put(new JSONObject().put("poster_image", poster));
                }
                break;
            case "post_report":
                synchronized (reports) {
                    // Reports are only kept in memory, in reports, for a test to read, and nothing
                    // is stored or passed on.
                    reports.add(request);
                }
                out.put(status("1", "Report received"));
                break;
            default:
                out.put(status("0", "Unknown helper " + helper));
        }
        return new JSONObject().put("NEMOSOFTS_APP", out);
    }

    private static JSONObject status(String success, String message) throws JSONException {
        return new JSONObject().put("success", success).put("MSG", message);
    }

    // --- the IPTV provider: player_api.php with username, password and an action

    private JSONObject account(Map<String, String> params) throws JSONException {
        for (Object o : list(data.getJSONArray("accounts"))) {
            JSONObject account = (JSONObject) o;
            if (account.getString("username").equals(params.get("username"))
                    && account.getString("password").equals(params.get("password"))) {
                return account;
            }
        }
        return null;
    }

    private String provider(Map<String, String> params) throws JSONException {
        JSONObject account = account(params);
        if (account == null) {
            return new JSONObject().put("user_info", new JSONObject().put("auth", 0)).toString();
        }
        String action = params.getOrDefault("action", "");
        String category = params.get("category_id");
        switch (action) {
            case "":
                return new JSONObject()
                        .put("user_info", new JSONObject(account.toString()).put("auth", 1))
                        .put("server_info", new JSONObject().put("url", "provider.example").put("port", String.valueOf(HTTP_PORT))
                                .put("server_protocol", "http").put("timezone", "UTC")
                                .put("timestamp_now", System.currentTimeMillis() / 1000)).toString();
            case "get_live_categories":
                return data.getJSONArray("live_categories").toString();
            case "get_vod_categories":
                return data.getJSONArray("vod_categories").toString();
            case "get_series_categories":
                return data.getJSONArray("series_categories").toString();
            case "get_live_streams":
                return filter(data.getJSONArray("live_streams"), "category_id", category).toString();
            case "get_vod_streams":
                return filter(data.getJSONArray("vod_streams"), "category_id", category).toString();
            case "get_series":
                return filter(data.getJSONArray("series"), "category_id", category).toString();
            case "get_vod_info": {
                JSONArray found = filter(data.getJSONArray("vod_streams"), "stream_id", params.get("vod_id"));
                if (found.length() == 0) {
                    return new JSONArray().toString();
                }
                JSONObject movie = found.getJSONObject(0);
                return new JSONObject().put("info", movie.getJSONObject("info")).put("movie_data", new JSONObject()
                        .put("stream_id", movie.get("stream_id")).put("name", movie.get("name"))
                        .put("container_extension", movie.get("container_extension"))
                        .put("category_id", movie.get("category_id"))).toString();
            }
            case "get_series_info": {
                JSONArray found = filter(data.getJSONArray("series"), "series_id", params.get("series_id"));
                if (found.length() == 0) {
                    return new JSONArray().toString();
                }
                JSONObject series = found.getJSONObject(0);
                JSONObject info = new JSONObject(series.toString());
                info.remove("episodes");
                return new JSONObject().put("info", info).put("episodes", series.getJSONObject("episodes"))
                        .put("seasons", new JSONArray(seasons(series))).toString();
            }
            case "get_short_epg":
            case "get_simple_data_table":
                return new JSONObject().put("epg_listings", epg(params.get("stream_id"), params.get("limit"))).toString();
            default:
                return new JSONArray().toString();
        }
    }

    private static String seasons(JSONObject series) throws JSONException {
        JSONArray seasons = new JSONArray();
        for (java.util.Iterator<String> it = series.getJSONObject("episodes").keys(); it.hasNext(); ) {
            String number = it.next();
            seasons.put(new JSONObject().put("season_number", Integer.parseInt(number)).put("name", "Season " + number)
                    .put("episode_count", series.getJSONObject("episodes").getJSONArray(number).length()));
        }
        return seasons.toString();
    }

    /** Programmes of a channel, in order, placed back to back from today's midnight (UTC); titles in Base64. */
    private JSONArray epg(String streamId, String limit) throws JSONException {
        JSONArray out = new JSONArray();
        JSONObject all = data.getJSONObject("epg");
        if (streamId == null || !all.has(streamId)) {
            return out;
        }
        JSONArray programmes = all.getJSONArray(streamId);
        // Unlike a real schedule, the same programme list is laid out twice from 00:00 UTC
        // whatever the time. For example, programmes of 30 and 90 minutes give four entries ending
        // at 04:00, so later in the day no entry has now_playing set.
        long start = System.currentTimeMillis() / 86_400_000L * 86_400L;
        long now = System.currentTimeMillis() / 1000;
        int max = limit == null ? Integer.MAX_VALUE : Integer.parseInt(limit);
        for (int day = 0; day < 2 && out.length() < max; day++) {
            for (int i = 0; i < programmes.length() && out.length() < max; i++) {
                JSONObject p = programmes.getJSONObject(i);
                long end = start + p.getLong("minutes") * 60;
                Base64.Encoder b64 = Base64.getEncoder();
                out.put(new JSONObject().put("id", streamId + "-" + day + "-" + i).put("epg_id", streamId)
                        .put("title", b64.encodeToString(p.getString("title").getBytes(StandardCharsets.UTF_8)))
                        .put("description", b64.encodeToString(p.getString("description").getBytes(StandardCharsets.UTF_8)))
                        .put("start", time(start)).put("end", time(end))
                        .put("start_timestamp", String.valueOf(start)).put("stop_timestamp", String.valueOf(end))
                        .put("now_playing", start <= now && now < end ? 1 : 0).put("has_archive", end < now ? 1 : 0));
                start = end;
            }
        }
        return out;
    }

    private static String time(long seconds) {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US);
        format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        return format.format(new java.util.Date(seconds * 1000));
    }

    private String xmltv() throws JSONException {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv>\n");
        for (Object o : list(data.getJSONArray("live_streams"))) {
            JSONObject channel = (JSONObject) o;
            xml.append("  <channel id=\"").append(channel.getString("epg_channel_id")).append("\"><display-name>")
                    .append(channel.getString("name")).append("</display-name></channel>\n");
        }
        return xml.append("</tv>\n").toString();
    }

    /** The account's live channels and movies as an extended M3U playlist, grouped by category. */
    private String playlist(String user, String pass) throws JSONException {
        StringBuilder m3u = new StringBuilder("#EXTM3U\n");
        String base = "http://provider.example:" + HTTP_PORT + "/";
        String[][] kinds = {{"live_streams", "live_categories", "live/", ".ts"}, {"vod_streams", "vod_categories", "movie/", ".mp4"}};
        for (String[] kind : kinds) {
            for (Object o : list(data.getJSONArray(kind[0]))) {
                JSONObject item = (JSONObject) o;
                String group = filter(data.getJSONArray(kind[1]), "category_id", item.getString("category_id"))
                        .getJSONObject(0).getString("category_name");
                m3u.append("#EXTINF:-1 tvg-id=\"").append(item.optString("epg_channel_id")).append("\" tvg-name=\"")
                        .append(item.getString("name")).append("\" tvg-logo=\"").append(item.getString("stream_icon"))
                        .append("\" group-title=\"").append(group).append("\",").append(item.getString("name")).append('\n')
                        .append(base).append(kind[2]).append(user).append('/').append(pass).append('/')
                        .append(item.get("stream_id")).append(kind[3]).append('\n');
            }
        }
        return m3u.toString();
    }

    // --- plain files: shipped files, the speed-test file, and stream bytes for the player stand-in

    private void file(HttpExchange exchange, String path, Map<String, String> params) throws Exception {
        Path dir = Paths.get(System.getProperty("server.dir", DIR), "files");
        Path shipped = dir.resolve(path.substring(1)).normalize();
        if (shipped.startsWith(dir) && Files.isRegularFile(shipped)) {
            String type = path.endsWith(".png") ? "image/png" : path.endsWith(".m3u") ? "audio/x-mpegurl" : "application/octet-stream";
            send(exchange, 200, type, Files.readAllBytes(shipped));
        } else if (path.equals("/uploads/1Mo.dat")) {
            // The speed-test file is generated as 1 MiB (1 << 20 bytes) of the bytes() pattern and
            // not read from disk, unless files/uploads/1Mo.dat exists, since the shipped-file
            // branch is checked first.
            send(exchange, 200, "application/octet-stream", bytes(1 << 20));
        } else if (stream(path, params) && path.endsWith(".m3u8")) {
            // A live HLS playlist whose one segment is the same stream as a .ts file.
            String segment = path.substring(path.lastIndexOf('/') + 1).replace(".m3u8", ".ts");
            // A real live playlist moves on as segments are added, while this one lists the same
            // single segment on every fetch and has no end tag.
            send(exchange, 200, "application/vnd.apple.mpegurl",
                    ("#EXTM3U\n#EXT-X-TARGETDURATION:10\n#EXTINF:10.0,\n" + segment + "\n").getBytes(StandardCharsets.UTF_8));
        } else if (stream(path, params)) {
            // Real streams carry encoded video, while these 64 KiB are the bytes() pattern and not
            // decodable media. The same body comes back for every channel, movie, episode and
            // timeshift request.
            send(exchange, 200, "video/mp2t", bytes(64 * 1024));
        } else {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** live|movie|series/user/pass/id.ext, user/pass/id.ext, or streaming/timeshift.php with the account's credentials. */
    private boolean stream(String path, Map<String, String> params) throws JSONException {
        String[] parts = path.substring(1).split("/");
        Map<String, String> credentials = new HashMap<>(params);
        if (path.endsWith("/timeshift.php")) {
            return account(params) != null && params.containsKey("stream");
        }
        int at = parts.length == 4 && parts[0].matches("live|movie|series") ? 1 : parts.length == 3 ? 0 : -1;
        if (at < 0) {
            return false;
        }
        credentials.put("username", parts[at]);
        credentials.put("password", parts[at + 1]);
        return account(credentials) != null;
    }

    private static byte[] bytes(int size) {
        byte[] out = new byte[size];
        for (int i = 0; i < size; i++) {
            out[i] = (byte) (i % 251);
        }
        return out;
    }

    // --- helpers

    private static JSONArray filter(JSONArray items, String key, String value) throws JSONException {
        if (value == null || value.isEmpty()) {
            return items;
        }
        JSONArray out = new JSONArray();
        for (int i = 0; i < items.length(); i++) {
            if (items.getJSONObject(i).optString(key).equals(value)) {
                out.put(items.getJSONObject(i));
            }
        }
        return out;
    }

    private static List<Object> list(JSONArray array) throws JSONException {
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            out.add(array.get(i));
        }
        return out;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                out.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return out;
    }

    /** A url-encoded or multipart/form-data body. */
    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        exchange.getRequestBody().transferTo(body);
        String text = body.toString(StandardCharsets.UTF_8);
        int b = type.indexOf("boundary=");
        if (b < 0) {
            return query(text);
        }
        Map<String, String> out = new HashMap<>();
        String boundary = "--" + type.substring(b + 9).replace("\"", "");
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int name = part.indexOf("name=\"");
            int blank = part.indexOf("\r\n\r\n");
            if (name >= 0 && blank > name) {
                String key = part.substring(name + 6, part.indexOf('"', name + 6));
                String value = part.substring(blank + 4);
                out.put(key, value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value);
            }
        }
        return out;
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
