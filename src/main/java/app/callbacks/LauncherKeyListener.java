/*
 * Key handler for a LauncherActivity dialog. It acts only on key-down events: Back finishes the
 * activity, and D-pad center or Enter either continues through routeNext or finishes, depending on
 * submitOnEnter.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.view.KeyEvent;

import galtabex.tvzita.activity.LauncherActivity;

public final class LauncherKeyListener implements DialogInterface.OnKeyListener {

    public final LauncherActivity activity;
    public final boolean submitOnEnter;

    public LauncherKeyListener(LauncherActivity launcherActivity, boolean z) {
        this.activity = launcherActivity;
        this.submitOnEnter = z;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        int zeroFlag = LauncherActivity.ZERO_FLAG;
        LauncherActivity launcherActivity = this.activity;
        launcherActivity.getClass();
        // Only ACTION_DOWN (0) is handled; returning false for up events leaves them to default
        // handling.
        if (keyEvent.getAction() != 0) {
            return false;
        }
        // KEYCODE_BACK closes the launcher.
        if (i == 4) {
            launcherActivity.finish();
            return true;
        }
        // KEYCODE_DPAD_CENTER and KEYCODE_ENTER confirm.
        if (i == 23 || i == 66) {
            if (this.submitOnEnter) {
                launcherActivity.routeNext();
                return true;
            }
            launcherActivity.finish();
            return true;
        }
        // Every other key-down is consumed and ignored, so keys other than Back, center and Enter
        // have no effect on the dialog.
        return true;
    }
}
