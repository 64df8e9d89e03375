// Stand-in for Media3 DefaultHttpDataSource.Factory: the user agent, request headers and redirect settings HTTP opens use.
package http;

import java.util.HashMap;
import java.util.Map;

public class DataSourceConfig {
    public String userAgent;
    public Object drmConfig;
    public boolean allowCrossProtocolRedirects;
    public boolean keepPostFor302Redirects;
    public final Map<String, String> requestProperties = new HashMap<>();

    public String userAgent() {
        return userAgent;
    }

    public boolean crossProtocolRedirects() {
        return allowCrossProtocolRedirects;
    }
}
