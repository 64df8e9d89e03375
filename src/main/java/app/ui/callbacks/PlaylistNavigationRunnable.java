/*
 * Runs one deferred step for PlaylistActivity chosen by kind: 0, 1 and 2 start the live TV, movie
 * and multiple-screen activities, and any other value shows the loading dialog unless the activity
 * is finishing. Each run performs its single step once and does not repost itself.
 */
package app.ui.callbacks;

import android.content.Intent;

import galtabex.tvzita.activity.MultipleScreenActivity;
import galtabex.tvzita.activity.PlaylistLiveTvActivity;
import galtabex.tvzita.activity.PlaylistMovieActivity;
import galtabex.tvzita.activity.ui.PlaylistActivity;
import dialogs.DialogHelper;

/**
 * Deferred UI tasks for {@code PlaylistActivity}: opening one of its section screens or,
 * while the activity is still running, calling the dialog helper.
 */
public final class PlaylistNavigationRunnable implements Runnable {

    public final int kind;
    public final PlaylistActivity activity;

    public PlaylistNavigationRunnable(PlaylistActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        PlaylistActivity a = activity;
        switch (kind) {
            case 0: {
                int i = PlaylistActivity.DEFAULT_FLAG;
                // The launch branches have no finishing check, so they start the screen even while
                // the playlist activity is closing.
                a.startActivity(new Intent(a, PlaylistLiveTvActivity.class));
                break;
            }
            case 1: {
                int i = PlaylistActivity.DEFAULT_FLAG;
                a.startActivity(new Intent(a, PlaylistMovieActivity.class));
                break;
            }
            case 2: {
                int i = PlaylistActivity.DEFAULT_FLAG;
                a.startActivity(new Intent(a, MultipleScreenActivity.class));
                break;
            }
            default: {
                int i = PlaylistActivity.DEFAULT_FLAG;
                // Skipped when the activity is finishing, since a dialog shown on a closing
                // activity can fail to attach its window.
                if (!a.isFinishing()) DialogHelper.showLoading(a);
                break;
            }
        }
    }
}
