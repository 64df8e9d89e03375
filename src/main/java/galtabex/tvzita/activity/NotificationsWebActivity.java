/*
 * Shows the message of the notification at AppConstants.notificationPosition as HTML in a WebView.
 * The text is white at 15px, and the layout is right-to-left when the stored is_rtl preference is
 * true.
 */
package galtabex.tvzita.activity;

import listeners.ActionClickListener;

import base.BaseActivity;

import models.NotificationItem;

import utils.AppUtils;

import security.PasswordHasher;

import config.AppConstants;

import text.StringConcat;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import galtabex.tvzita.R;

public class NotificationsWebActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        AppUtils.configureWindow(this);
        AppUtils.configureScreen(this);
        AppUtils.configureUi(this);

        View backgroundLayout = findViewById(R.id.backgroundLayout);
        backgroundLayout.setBackgroundResource(AppUtils.getBackgroundResource(this));

        findViewById(R.id.back_button).setOnClickListener(new ActionClickListener(16, this));

        if (AppUtils.isTvDevice(this)) {
            findViewById(R.id.back_button).setVisibility(View.GONE);
        }

        WebView webView = (WebView) findViewById(R.id.webView);

        webView.getSettings().setJavaScriptEnabled(true);
        String string;
        try {
            // An out-of-range position or any other failure falls back to an empty message, so the
            // page shows only the styled empty div.
            string = ((NotificationItem) AppConstants.notifications.get(AppConstants.notificationPosition)).message;
        } catch (Exception e) {
            e.printStackTrace();
            string = "";
        }
        Boolean sp_is_rtl = Boolean.FALSE;
        new PasswordHasher(this, 24);
        SharedPreferences sharedPreferences = getSharedPreferences("streambox_sph", 0);
        sharedPreferences.edit();
        String style = "<style> body{color:#fff !important;}</style><style type=\"text/css\">body{font-size:15px;}</style><div>";
        // Comparing the stored flag to FALSE picks the branch. If is_rtl is false or unset, the
        // page is just the style plus a div fragment. If it is true, the same content is wrapped
        // in an html element with dir="rtl" and a body: the message Hi becomes <html dir="rtl"
        // lang=""><body><style>...<div>Hi</div></body></html>.
        String full_html = sp_is_rtl.equals(Boolean.valueOf(sharedPreferences.getBoolean("is_rtl", false))) ? StringConcat.concat(style, string, "</div>") :
                StringConcat.concat("<html dir=\"rtl\" lang=\"\"><body>" + style, string, "</div></body></html>");
        webView.setScrollbarFadingEnabled(true);
        // A fully transparent background lets the activity background show behind the white text.
        webView.setBackgroundColor(0x00000000);
        webView.loadDataWithBaseURL("", full_html, "text/html", "utf-8", null);

        // On TV the WebView takes focus so the remote can scroll the message.
        if (AppUtils.isTvDevice(this)) {
            webView.requestFocus();
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_HOME:
                    AppUtils.goHome(this);
                    return true;
                case KeyEvent.KEYCODE_BACK:
                    finish();
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
