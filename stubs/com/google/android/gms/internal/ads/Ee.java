// Stand-in for the Play services ads WebView (D: runs a script, the callback gets its result).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.webkit.ValueCallback;
import android.webkit.WebView;

public final class Ee extends WebView {
    public Ee(Context context) {
        super(context);
    }

    public void D(String script, ValueCallback callback) {
        evaluateJavascript(script, callback);
    }
}
