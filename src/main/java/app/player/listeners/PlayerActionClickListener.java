/*
 * Handles two button actions for PlayerDownloadActivity, chosen by kind: kind 0 calls
 * playerView.b() and then opens a DialogHelper dialog for the activity's static player once three
 * checks on it pass, and shows a toast when they fail; any other kind closes the activity.
 */
package app.player.listeners;

import android.view.View;

import galtabex.tvzita.activity.player.PlayerDownloadActivity;

import dialogs.DialogHelper;
import toast.ToastUtils;

public final class PlayerActionClickListener implements View.OnClickListener {
    public final int kind;
    public final PlayerDownloadActivity activity;

    public PlayerActionClickListener(PlayerDownloadActivity context, int kind) {
        this.kind = kind;
        this.activity = context;
    }

    @Override
    public final void onClick(View view) {
        PlayerDownloadActivity activity = this.activity;
        switch (kind) {
            case 0:
                // The null test comes first, so t() and P0() are never called on a missing player;
                // failing any one of the three checks shows the toast instead of the dialog.
                if (PlayerDownloadActivity.player == null || !PlayerDownloadActivity.player.t() || PlayerDownloadActivity.player.P0() == null) {
                    ToastUtils.show(activity, activity.getString(2131952136), 0);
                    return;
                } else {
                    activity.playerView.b();
                    DialogHelper.show(activity, PlayerDownloadActivity.player, false);
                    return;
                }
            default:
                activity.finish();
                return;
        }
    }
}
