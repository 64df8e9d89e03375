/*
 * Click listener for buttons in a DialogActivity, and each branch first calls
 * DialogHelper.handleClick. Mode 0 opens AppConstants.linkUrl with an ACTION_VIEW intent and
 * leaves the activity running. Every other mode, 1 through 5 and any value beyond, closes the
 * activity with finish.
 */
package app.ui.handler;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import config.AppConstants;
import galtabex.tvzita.activity.DialogActivity;
import dialogs.DialogHelper;

public final class DialogActionClickListener implements View.OnClickListener {

    public final int mode;
    public final DialogActivity activity;

    public DialogActionClickListener(DialogActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                DialogHelper.handleClick();
                // Uri.parse does not validate the link, and if no installed app handles the
                // resulting intent, startActivity throws ActivityNotFoundException.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.linkUrl));
                activity.startActivity(intent);
                break;
            case 1:
                DialogHelper.handleClick();
                activity.finish();
                break;
            case 2:
                DialogHelper.handleClick();
                activity.finish();
                break;
            case 3:
                DialogHelper.handleClick();
                activity.finish();
                break;
            case 4:
                DialogHelper.handleClick();
                activity.finish();
                break;
            case 5:
                DialogHelper.handleClick();
                activity.finish();
                break;
            default:
                DialogHelper.handleClick();
                activity.finish();
                break;
        }
    }
}
