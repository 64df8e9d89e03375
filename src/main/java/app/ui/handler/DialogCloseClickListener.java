/*
 * Click listener that, for any mode, calls DialogHelper.handleClick and then asks the
 * DialogActivity held by the DialogHost to run checkLoginAndNavigate.
 */
package app.ui.handler;

import android.view.View;

import galtabex.tvzita.activity.DialogActivity;
import dialogs.DialogHelper;
import hosts.DialogHost;

public final class DialogCloseClickListener implements View.OnClickListener {

    public final int mode;
    public final DialogHost host;

    public DialogCloseClickListener(DialogHost host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                DialogHost dialogHost = host;
                DialogHelper.handleClick();
                // The host's activity field is cast to DialogActivity, so this listener only works
                // where that field holds a DialogActivity. Any other activity throws
                // ClassCastException on click.
                DialogActivity dialogActivity = (DialogActivity) dialogHost.activity;
                dialogActivity.checkLoginAndNavigate();
                break;
            }
            default: {
                DialogHost dialogHost = host;
                DialogHelper.handleClick();
                DialogActivity dialogActivity = (DialogActivity) dialogHost.activity;
                dialogActivity.checkLoginAndNavigate();
                break;
            }
        }
    }
}
