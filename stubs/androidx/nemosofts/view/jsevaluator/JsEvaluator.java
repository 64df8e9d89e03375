// Stand-in for the nemosofts JsEvaluator: evaluates JavaScript in a hidden WebView; a() hands a result to its callback.
package androidx.nemosofts.view.jsevaluator;

import android.content.Context;
import android.webkit.WebView;

import androidx.nemosofts.view.jsevaluator.interfaces.JsCallback;

public class JsEvaluator {
    final Context context;
    WebView webView;

    public JsEvaluator(Context context) {
        this.context = context;
    }

    public void evaluate(String js, JsCallback callback) {
        if (webView == null) {
            webView = new WebView(context);
            webView.getSettings().setJavaScriptEnabled(true);
        }
        webView.evaluateJavascript(js, value -> a(value, callback));
    }

    public static void a(String result, JsCallback callback) {
        if (callback != null) {
            callback.onResult(result);
        }
    }
}
