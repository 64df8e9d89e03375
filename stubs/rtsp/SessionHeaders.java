// Stand-in for Media3 RtspHeaders: header values by canonical name (headers, a multimap; get gives the last value).
package rtsp;

import com.google.common.collect.ImmutableListMultimap;

import collect.MultiMap;

import java.util.List;

public class SessionHeaders {
    private static final String[] NAMES = {"Accept", "Allow", "Authorization", "Bandwidth", "Blocksize", "Cache-Control",
            "Connection", "Content-Base", "Content-Encoding", "Content-Language", "Content-Length", "Content-Location",
            "Content-Type", "CSeq", "Date", "Expires", "Location", "Proxy-Authenticate", "Proxy-Require", "Public",
            "Range", "RTP-Info", "RTCP-Interval", "Scale", "Session", "Speed", "Supported", "Timestamp", "Transport",
            "User-Agent", "Via", "WWW-Authenticate"};

    public final MultiMap headers;

    public SessionHeaders(helper.ValueBuilder builder) {
        ImmutableListMultimap.Builder<String, Object> map = ImmutableListMultimap.builder();
        List<String> namesAndValues = builder.namesAndValues;
        for (int i = 0; i + 1 < namesAndValues.size(); i += 2) {
            // Names are stored as the builder gave them, neither trimmed nor converted; Media3's
            // builder stores the standard spelling, so get finds a header added in any casing.
            map.put(namesAndValues.get(i), namesAndValues.get(i + 1));
        }
        headers = new MultiMap(map.build());
    }

    public static String canonicalName(String name) {
        for (String known : NAMES) {
            if (known.equalsIgnoreCase(name)) {
                return known;
            }
        }
        return name;
    }

    public String get(String name) {
        List values = headers.getAll(canonicalName(name));
        return values.isEmpty() ? null : (String) values.get(values.size() - 1);
    }

    /** The header names and values in order. */
    public List<String> namesAndValues() {
        List<String> list = new java.util.ArrayList<>();
        for (java.util.Map.Entry<String, Object> entry : headers.multimap.entries()) {
            list.add(entry.getKey());
            list.add((String) entry.getValue());
        }
        return list;
    }

    public MultiMap asMultimap() {
        return headers;
    }
}
