// Stand-in for the android-youtube-player WebView bridge: runs a player function in the page.
package bridges;

import android.webkit.WebView;

public class PlayerCommands {
    public final WebView target;

    public PlayerCommands(WebView target) {
        this.target = target;
    }

    public void invoke(Object webView, String function, Object[] args) {
        StringBuilder call = new StringBuilder("javascript:").append(function).append('(');
        for (int i = 0; i < args.length; i++) {
            call.append(i == 0 ? "" : ",").append(args[i] instanceof String ? "'" + args[i] + "'" : String.valueOf(args[i]));
        }
        final String script = call.append(')').toString();
        ((WebView) webView).post(() -> ((WebView) webView).loadUrl(script));
    }
}
