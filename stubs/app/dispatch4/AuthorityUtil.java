// Stand-in for gRPC GrpcUtil.authorityToUri.
package app.dispatch4;

import java.net.URI;
import java.net.URISyntaxException;

public final class AuthorityUtil {
    /**
     * No null check here, unlike gRPC.
     */
    public static URI toUri(String authority) {
        try {
            return new URI(null, authority, null, null, null);
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException("Invalid authority: " + authority, e);
        }
    }
}
