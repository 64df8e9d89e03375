/*
 * Dialog key listener that consumes the Back key on its down action and closes the dialog. Unless
 * the ContextHolder's type is 3, it first treats the holder's target as a
 * SettingMultiScreenActivity, shows one view, hides another and calls updateScreenImage before the
 * dismiss.
 */
package app.ui.handler;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import app.callbacks.ContextHolder;
import galtabex.tvzita.activity.setting.SettingMultiScreenActivity;

public final class BackKeyListener implements DialogInterface.OnKeyListener {

    public final ContextHolder controller;

    public BackKeyListener(ContextHolder controller) {
        this.controller = controller;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only the down action of Back is handled here; the up action and every other key return
        // false, leaving them to the dialog's default key handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            ContextHolder holder = controller;
            switch (holder.type) {
                case 3:
                    break;
                default:
                    // For any type other than 3 the target must be a SettingMultiScreenActivity,
                    // or this cast throws ClassCastException.
                    SettingMultiScreenActivity activity = (SettingMultiScreenActivity) holder.target;
                    activity.findViewById(2131428460).setVisibility(View.VISIBLE);
                    activity.findViewById(2131428143).setVisibility(View.GONE);
                    activity.updateScreenImage();
                    break;
            }
            dialog.dismiss();
            return true;
        }
        return false;
    }
}
