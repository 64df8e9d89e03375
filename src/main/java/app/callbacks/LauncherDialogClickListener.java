/*
 * Dialog button handler for LauncherActivity: action 0 continues to the next launcher step through
 * routeNext, and any other action closes the launcher. The pressed button index is ignored.
 */
package app.callbacks;

import android.content.DialogInterface;

import galtabex.tvzita.activity.LauncherActivity;

public final class LauncherDialogClickListener implements DialogInterface.OnClickListener {

    public final int action;
    public final LauncherActivity activity;

    public LauncherDialogClickListener(LauncherActivity launcherActivity, int i) {
        this.action = i;
        this.activity = launcherActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0: {
                int zeroFlag = LauncherActivity.ZERO_FLAG;
                this.activity.routeNext();
                return;
            }
            default: {
                int zeroFlag = LauncherActivity.ZERO_FLAG;
                this.activity.finish();
                return;
            }
        }
    }
}
