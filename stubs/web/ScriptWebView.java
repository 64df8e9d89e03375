// Stand-in for the ads/UMP WebView that runs scripts.
package web;

import android.content.Context;
import android.webkit.WebView;

public class ScriptWebView extends WebView {
    public ScriptWebView(Context context) {
        super(context);
    }
}
