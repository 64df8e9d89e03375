// Stand-in for Media3 HttpMediaDrmCallback: the license server URL, whether it overrides the stream's, and the key request headers.
package drm;

import java.util.HashMap;

public class HttpMediaDrmCallback {
    public final String defaultLicenseUrl;
    public final boolean forceDefaultLicenseUrl;
    public final Object dataSourceFactory;
    public final HashMap<String, String> keyRequestProperties = new HashMap<>();

    public HttpMediaDrmCallback(String defaultLicenseUrl, boolean forceDefaultLicenseUrl, Object dataSourceFactory) {
        this.defaultLicenseUrl = defaultLicenseUrl;
        this.forceDefaultLicenseUrl = forceDefaultLicenseUrl;
        this.dataSourceFactory = dataSourceFactory;
    }
}
