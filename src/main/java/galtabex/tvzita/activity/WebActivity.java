/*
 * Shows a web page in a WebView, taking its address and header title from the launching intent's
 * web_url and page_title extras. Back steps through the WebView's history and leaves the screen
 * only when no earlier page remains. The back key is routed to the same logic.
 */
package galtabex.tvzita.activity;

import listeners.ActionClickListener;

import base.BaseActivity;

import utils.AppUtils;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.internal.ads.te;

import app.callbacks.WebViewUrlClient;

import galtabex.tvzita.R;

public class WebActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    public WebView webView;
    @Override
    public final int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public final void onBackPressed() {
        // Going back through the page history first means the activity is left only once the first
        // loaded page is showing.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        AppUtils.setupWindow(this);
        AppUtils.setupDisplay(this);
        AppUtils.setupState(this);
        findViewById(R.id.main_bg_layout).setBackgroundResource(AppUtils.getBackgroundResource(this));

        Intent intent = getIntent();
        String WebUrl = intent.getStringExtra("web_url");
        String WebTitle= intent.getStringExtra("page_title");

        findViewById(R.id.btn_back).setOnClickListener(new ActionClickListener(21, this));
        // On a TV box the on-screen back button is hidden, leaving the remote's back key to drive
        // navigation.
        if (AppUtils.isTvBox(this)) {
            findViewById(R.id.btn_back).setVisibility(View.GONE);
        }
        ((TextView) findViewById(R.id.title_text)).setText(WebTitle);

        ProgressBar progressBar = findViewById(R.id.progress_load);
        webView = findViewById(R.id.simpleWebView);
        // With a client set, the WebView asks that client how to treat page navigations instead of
        // using its default handling.
        webView.setWebViewClient(new WebViewUrlClient());
        webView.setWebChromeClient(new te(progressBar, 2));
        // JavaScript is off by default in WebView settings, so pages that need scripts only run
        // because of this line.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(WebUrl);
        // On a TV box, focus goes to the page so that remote key presses reach it.
        if (AppUtils.isTvBox(this)) {
            webView.requestFocus();
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back on key-down calls onBackPressed, so the key and the system back action behave the
        // same way.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    onBackPressed();
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
