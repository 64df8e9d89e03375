// Stand-in for Media3 RtspHeaders.Builder (add/addAll/build); built from a method list it is the OPTIONS reply.
package helper;

import java.util.ArrayList;
import java.util.List;

public class ValueBuilder {
    public final List<String> namesAndValues = new ArrayList<>();
    public List<Integer> supportedMethods;

    public ValueBuilder(int kind) {
    }

    public ValueBuilder(String userAgent, int cseq, String sessionId) {
        if (userAgent != null) {
            add("User-Agent", userAgent);
        }
        add("CSeq", String.valueOf(cseq));
        if (sessionId != null) {
            add("Session", sessionId);
        }
    }

    public ValueBuilder(List<Integer> supportedMethods) {
        this.supportedMethods = supportedMethods;
    }

    public ValueBuilder add(String name, String value) {
        namesAndValues.add(rtsp.RtspHeaders.canonicalName(name.trim()));
        namesAndValues.add(value.trim());
        return this;
    }

    /** Adds "Name: value" lines. */
    public ValueBuilder addAll(List lines) {
        for (Object line : lines) {
            String text = (String) line;
            int colon = text.indexOf(':');
            if (colon > 0) {
                add(text.substring(0, colon), text.substring(colon + 1));
            }
        }
        return this;
    }

    public rtsp.RtspHeaders build() {
        return new rtsp.RtspHeaders(this);
    }
}
