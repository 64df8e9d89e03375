/*
 * Forwards every progress update to WebChromeClient. Kind 2 also treats target as a ProgressBar,
 * which must hold for that kind or the cast fails.
 */
package com.google.android.gms.internal.ads;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/** A WebView's chrome client; kind 2 shows the page's load progress in a bar and hides it when done. */
public class te extends WebChromeClient {
    public final Object target;
    public final int kind;

    public te(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (kind == 2) {
            ProgressBar bar = (ProgressBar) target;
            bar.setProgress(newProgress);
            // The bar is visible below 100 and gone at 100, so a reload brings it back on its
            // first update.
            bar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
        }
        super.onProgressChanged(view, newProgress);
    }
}
