/*
 * Sets the video resize mode of PlayerDownloadActivity's playerView: a click applies resize mode
 * 3, 4 or 0 depending on mode, calls player.V0() and playerView.h(), shows a label over the view,
 * and installs another listener on actionButton. Which mode the next click applies depends on the
 * listeners the activity stores in resizeListener1, resizeListener2 and resizeListener0.
 */
package app.player.listeners;

import android.view.View;

import galtabex.tvzita.activity.player.PlayerDownloadActivity;

import utils.AppUtils;

public final class ResizeModeClickListener implements View.OnClickListener {
    public final int mode;
    public final PlayerDownloadActivity activity;

    public ResizeModeClickListener(PlayerDownloadActivity context, int mode) {
        this.mode = mode;
        this.activity = context;
    }

    @Override
    public final void onClick(View view) {
        // Each click applies one resize mode and hands the button the listener for the next one.
        switch (mode) {
            case 0:
                PlayerDownloadActivity activity = this.activity;
                activity.playerView.setResizeMode(3);
                PlayerDownloadActivity.player.V0();
                activity.playerView.h();
                AppUtils.showOverlayText(activity.playerView, activity.getString(2131952213));
                // Swapping the listener is the last step, so this click completes with the current
                // mode and only the following click reaches the listener held in resizeListener1.
                activity.actionButton.setOnClickListener(activity.resizeListener1);
                return;
            case 1:
                PlayerDownloadActivity activity2 = this.activity;
                activity2.playerView.setResizeMode(4);
                PlayerDownloadActivity.player.V0();
                activity2.playerView.h();
                AppUtils.showOverlayText(activity2.playerView, "Zoom");
                activity2.actionButton.setOnClickListener(activity2.resizeListener2);
                return;
            // Any mode other than 0 or 1 lands here, applies resize mode 0 with the Fit label, and
            // installs resizeListener0.
            default:
                PlayerDownloadActivity activity3 = this.activity;
                activity3.playerView.setResizeMode(0);
                PlayerDownloadActivity.player.V0();
                activity3.playerView.h();
                AppUtils.showOverlayText(activity3.playerView, "Fit");
                activity3.actionButton.setOnClickListener(activity3.resizeListener0);
                return;
        }
    }
}
