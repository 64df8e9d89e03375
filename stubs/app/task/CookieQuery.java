// Stand-in for the Play services ads signal query (its context and WebView).
package app.task;

import android.content.Context;
import android.webkit.WebView;

public final class CookieQuery {
    public final Context context;
    public final WebView webView;

    public CookieQuery(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
    }
}
