// Stand-in for the Play services ads CookieManager getter (null where WebView is not available).
package app.consent;

import android.webkit.CookieManager;

public final class WebViewCookies {
    public static CookieManager cookieManager() {
        try {
            return CookieManager.getInstance();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
