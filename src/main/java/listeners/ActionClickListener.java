/*
 * Dispatches each click on its kind code and casts target to the type that kind needs:
 * SettingsStore for 5, DialogManager for 6, SelectPlayerActivity for 19, and an Activity
 * otherwise. A listener built with a mismatched target throws on the cast when clicked.
 */
package listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import app.module.SettingsStore;
import controls.DialogManager;
import galtabex.tvzita.activity.SelectPlayerActivity;
import utils.AppUtils;

/**
 * The top bar buttons of the screens: kinds 5 and 6 close the player's channel dialog, 12 and 13
 * go home, 19 opens the support link, 20 adds an account, the other kinds go back.
 */
public class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 5:
            case 6: {
                Object holder = kind == 5 ? ((SettingsStore) target).dialog : ((DialogManager) target).dialog;
                Dialog dialog = (Dialog) holder;
                // Only a dialog that exists and is showing is dismissed, so repeated clicks do
                // nothing.
                if (dialog != null && dialog.isShowing()) dialog.dismiss();
                return;
            }
            case 12:
            case 13:
                AppUtils.goHome((Activity) target);
                return;
            case 19: {
                SelectPlayerActivity activity = (SelectPlayerActivity) target;
                // Prefers supportLink and falls back to appZap; when both are empty the click does
                // nothing.
                String link = !activity.supportLink.isEmpty() ? activity.supportLink : activity.appZap;
                if (!link.isEmpty()) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                }
                return;
            }
            case 20: {
                Activity activity = (Activity) target;
                Intent intent = new Intent(activity, SelectPlayerActivity.class);
                // CLEAR_TOP drops any screens above an existing SelectPlayerActivity, and
                // finishing the current screen keeps it off the back stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            default:
                ((Activity) target).finish();
        }
    }
}
