// Stand-in for an ads/UMP WebView session (latest: the most recent value the page reported).
package web;

import java.util.concurrent.atomic.AtomicReference;

public final class WebSession {
    public final AtomicReference latest = new AtomicReference();
}
