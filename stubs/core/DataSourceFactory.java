// Stand-in for Media3 DefaultDataSource.Factory: opens a URI as a stream (HTTP with the configured user agent and
// headers, local files, content and android.resource URIs, assets).
package core;

import android.content.Context;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class DataSourceFactory {
    public final Context context;
    public final Object transferListener;
    public final http.DataSourceConfig httpConfig;

    public DataSourceFactory(Context context, Object transferListener, http.DataSourceConfig httpConfig) {
        this.context = context != null ? context.getApplicationContext() : null;
        this.transferListener = transferListener;
        this.httpConfig = httpConfig != null ? httpConfig : new http.DataSourceConfig();
    }

    public InputStream open(Uri uri) throws IOException {
        String scheme = uri.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            return openHttp(uri.toString());
        }
        if ("android.resource".equals(scheme)) {
            String last = uri.getLastPathSegment();
            int id;
            try {
                id = Integer.parseInt(last);
            } catch (NumberFormatException e) {
                id = context.getResources().getIdentifier(last, "raw", uri.getAuthority());
            }
            if (id == 0) {
                throw new java.io.FileNotFoundException("Resource not found: " + uri);
            }
            try {
                return context.getResources().openRawResource(id);
            } catch (android.content.res.Resources.NotFoundException e) {
                throw new java.io.FileNotFoundException("Resource not found: " + uri);
            }
        }
        if ("content".equals(scheme)) {
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                throw new java.io.FileNotFoundException(uri.toString());
            }
            return in;
        }
        if ("asset".equals(scheme)) {
            return context.getAssets().open(uri.getPath().replaceFirst("^/", ""));
        }
        // Unlike Media3's DefaultDataSource, a file URI whose path starts with /android_asset/ is
        // opened here as a plain file, not from the app's assets.
        if (scheme == null || "file".equals(scheme)) {
            return new FileInputStream(uri.getPath());
        }
        throw new IOException("Unsupported URI scheme: " + scheme);
    }

    private InputStream openHttp(String url) throws IOException {
        for (int redirects = 0; redirects <= 20; redirects++) {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(8000);
            connection.setReadTimeout(8000);
            connection.setInstanceFollowRedirects(!httpConfig.crossProtocolRedirects());
            String userAgent = httpConfig.userAgent();
            if (userAgent != null) {
                connection.setRequestProperty("User-Agent", userAgent);
            }
            for (Map.Entry<String, String> header : httpConfig.requestProperties.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            int code = connection.getResponseCode();
            // Any 3xx with a Location is followed here, even across protocols when
            // crossProtocolRedirects is off, where Media3's DefaultHttpDataSource fails with a
            // response-code error.
            if (code >= 300 && code < 400 && connection.getHeaderField("Location") != null) {
                url = new URL(new URL(url), connection.getHeaderField("Location")).toString();
                connection.disconnect();
                continue;
            }
            if (code < 200 || code > 299) {
                connection.disconnect();
                throw new IOException("Response code: " + code);
            }
            return connection.getInputStream();
        }
        throw new IOException("Too many redirects: " + url);
    }
}
