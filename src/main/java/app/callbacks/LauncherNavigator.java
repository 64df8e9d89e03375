/*
 * Runnable that performs one launcher navigation step chosen by its action code. Codes 0 to 2 open
 * the single-stream, local-storage or playlist screen and finish the launcher. Code 3 opens
 * sign-in through LauncherActivity.openSignIn, and any other code delegates to AppUtils.navigate.
 */
package app.callbacks;

import android.content.Intent;

import galtabex.tvzita.activity.LauncherActivity;
import galtabex.tvzita.activity.ui.LocalStorageActivity;
import galtabex.tvzita.activity.ui.PlaylistActivity;
import galtabex.tvzita.activity.ui.SingleStreamActivity;

import utils.AppUtils;

public final class LauncherNavigator implements Runnable {

    public final int action;
    public final LauncherActivity activity;

    public LauncherNavigator(LauncherActivity launcherActivity, int i) {
        this.action = i;
        this.activity = launcherActivity;
    }

    @Override
    public final void run() {
        LauncherActivity launcherActivity = this.activity;
        switch (this.action) {
            case 0: {
                int zeroFlag = LauncherActivity.ZERO_FLAG;
                launcherActivity.getClass();
                // FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing instance of the
                // target screen, and finish removes the launcher, so Back does not return to it.
                Intent intent = new Intent(launcherActivity, SingleStreamActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                launcherActivity.startActivity(intent);
                launcherActivity.finish();
                return;
            }
            case 1: {
                int zeroFlag = LauncherActivity.ZERO_FLAG;
                launcherActivity.getClass();
                Intent intent = new Intent(launcherActivity, LocalStorageActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                launcherActivity.startActivity(intent);
                launcherActivity.finish();
                return;
            }
            case 2: {
                int zeroFlag = LauncherActivity.ZERO_FLAG;
                launcherActivity.getClass();
                Intent intent = new Intent(launcherActivity, PlaylistActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                launcherActivity.startActivity(intent);
                launcherActivity.finish();
                return;
            }
            case 3:
                // Unlike codes 0 to 2, this branch does not finish the launcher here; whether it
                // closes is left to openSignIn.
                LauncherActivity.openSignIn(launcherActivity);
                return;
            default: {
                int zeroFlag = LauncherActivity.ZERO_FLAG;
                launcherActivity.getClass();
                // Any unlisted code ends here, so an out-of-range action still navigates instead
                // of doing nothing.
                AppUtils.navigate(launcherActivity);
                return;
            }
        }
    }
}
