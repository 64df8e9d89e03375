/*
 * Click listener for an activity's buttons. Mode 1 opens AppConstants.webUrl, either through an
 * ACTION_VIEW intent or in WebActivity with the URL and webTitle as extras. Modes 0, 2 and up call
 * DialogHelper.handleClick and finish the activity.
 */
package app.ui.handler;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import config.AppConstants;
import galtabex.tvzita.activity.WebActivity;
import dialogs.DialogHelper;

public final class ExternalLinkClickListener implements View.OnClickListener {

    public final int mode;
    public final Activity activity;

    public ExternalLinkClickListener(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                DialogHelper.handleClick();
                activity.finish();
                break;
            case 1:
                // Open the link externally or in the in-app web page.
                if (AppConstants.webOpenMode.equals("external")) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(AppConstants.webUrl));
                    activity.startActivity(intent);
                } else {
                    Intent intent1 = new Intent(activity, WebActivity.class);
                    intent1.putExtra("web_url", AppConstants.webUrl);
                    intent1.putExtra("page_title", AppConstants.webTitle);
                    activity.startActivity(intent1, null);
                }
                break;
            default:
                DialogHelper.handleClick();
                activity.finish();
                break;
        }
    }
}
