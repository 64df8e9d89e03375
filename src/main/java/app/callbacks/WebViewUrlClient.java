/*
 * Keeps link navigation inside the WebView. Each requested URL is loaded into the same view, and
 * returning true tells the WebView the load has been handled.
 */
package app.callbacks;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class WebViewUrlClient extends WebViewClient {

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        webView.loadUrl(url);
        return true;
    }
}
