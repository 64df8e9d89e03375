// Stand-in for Media3 RtspMessageUtil: RTSP request/status lines, method names and ids, and the Session,
// WWW-Authenticate, Public and user-info parsers.
package rtsp;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RtspMessages {
    public static final String CRLF = "\r\n";
    public static final Pattern REQUEST_LINE = Pattern.compile("([A-Z_]+) (.*) RTSP/1\\.0");
    public static final Pattern STATUS_LINE = Pattern.compile("RTSP/1\\.0 (\\d+) (.+)");
    private static final Pattern SESSION_HEADER = Pattern.compile("([\\w$\\-_.+]+)(?:;\\s?timeout=(\\d+))?");
    private static final Pattern AUTH_HEADER = Pattern.compile("(Basic|Digest)\\s+(.+)");
    private static final Pattern DIGEST_PARAM = Pattern.compile("(\\w+)=\"([^\"]*)\"");
    private static final String[] METHODS = {"", "ANNOUNCE", "DESCRIBE", "GET_PARAMETER", "OPTIONS", "PAUSE", "PLAY",
            "PLAY_NOTIFY", "RECORD", "REDIRECT", "SETUP", "SET_PARAMETER", "TEARDOWN"};

    public static String methodName(int method) {
        if (method <= 0 || method >= METHODS.length) {
            throw new IllegalStateException();
        }
        return METHODS[method];
    }

    public static int parseMethod(String name) {
        for (int i = 1; i < METHODS.length; i++) {
            if (METHODS[i].equals(name)) {
                return i;
            }
        }
        throw new IllegalArgumentException();
    }

    /** The methods a Public header lists (empty without one). */
    public static List<Integer> parsePublicHeader(String header) {
        List<Integer> methods = new ArrayList<>();
        if (header != null) {
            for (String method : header.split(",\\s?")) {
                methods.add(parseMethod(method.trim()));
            }
        }
        return methods;
    }

    public static base.SessionHeader parseSessionHeader(String header) throws media.ParserException {
        Matcher matcher = SESSION_HEADER.matcher(header);
        if (!matcher.matches()) {
            throw media.ParserException.malformed(header, null);
        }
        long timeoutMs = 60000;
        if (matcher.group(2) != null) {
            try {
                timeoutMs = Integer.parseInt(matcher.group(2)) * 1000L;
            } catch (NumberFormatException e) {
                throw media.ParserException.malformed(header, e);
            }
        }
        return new base.SessionHeader(matcher.group(1), timeoutMs);
    }

    public static AuthInfo parseAuthHeader(String header) throws media.ParserException {
        Matcher matcher = AUTH_HEADER.matcher(header);
        if (!matcher.find()) {
            throw media.ParserException.malformed("Invalid WWW-Authenticate header " + header, null);
        }
        // Basic gives an empty realm here, while Media3 reads the realm from the header; a Digest
        // opaque value is not kept either.
        if ("Basic".equals(matcher.group(1))) {
            return new AuthInfo(1, "", "");
        }
        String realm = "";
        String nonce = "";
        Matcher params = DIGEST_PARAM.matcher(matcher.group(2));
        while (params.find()) {
            if ("realm".equals(params.group(1))) {
                realm = params.group(2);
            } else if ("nonce".equals(params.group(1))) {
                nonce = params.group(2);
            }
        }
        return new AuthInfo(2, realm, nonce);
    }

    /** The user and password of a URI's user info, or null. */
    public static String[] parseUserInfo(Uri uri) {
        String userInfo = uri.getUserInfo();
        if (userInfo == null || !userInfo.contains(":")) {
            return null;
        }
        return userInfo.split(":", 2);
    }

    public static Uri removeUserInfo(Uri uri) {
        if (uri.getUserInfo() == null) {
            return uri;
        }
        String authority = uri.getEncodedAuthority();
        return uri.buildUpon().encodedAuthority(authority.substring(authority.indexOf('@') + 1)).build();
    }

    /** The authentication a 401 reply asks for: mechanism 1 Basic, 2 Digest. */
    public static class AuthInfo {
        public final int mechanism;
        public final String realm;
        public final String nonce;

        public AuthInfo(int mechanism, String realm, String nonce) {
            this.mechanism = mechanism;
            this.realm = realm;
            this.nonce = nonce;
        }
    }
}
