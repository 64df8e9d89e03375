// Stand-in for the Play services ads search-ad request data (query, publisher id, app version, extra parameters).
package app.ads.request;

import java.util.TreeMap;

public final class AdRequestData {
    public final Object query;
    public final Object pubId;
    public final Object appVersion;
    public final Object extraParams = new TreeMap<String, String>();

    public AdRequestData(String query, String pubId, String appVersion) {
        this.query = query;
        this.pubId = pubId;
        this.appVersion = appVersion;
    }
}
