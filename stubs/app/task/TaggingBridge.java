// Stand-in for the Play services ads tagging JavaScript bridge: adds click signals to a URL and records the click.
package app.task;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.q4_2;
import com.google.android.gms.internal.ads.vq;

public final class TaggingBridge {
    public final WebView webView;
    public final Context context;
    public final q4_2 signalAppender = new q4_2();
    public vq optionalAppender;
    public final ClickRecorder clickRecorder;

    public TaggingBridge(WebView webView, ClickRecorder clickRecorder) {
        this.webView = webView;
        this.context = webView.getContext();
        this.clickRecorder = clickRecorder;
    }

    public interface ClickRecorder {
        void a(String url, Object extras);
    }
}
