// Stand-in for OkHttp Headers.Builder (its namesAndValues list is internal in the jar): names and values, alternating.
package http;

import java.util.ArrayList;

public class HeadersBuilder {
    public final ArrayList namesAndValues = new ArrayList(20);
}
