/*
 * Handles clicks on the playlist live TV screen by constructor index. Index 0 closes the activity,
 * 1 opens the order dialog, and any other value opens SearchActivity with page LivePlaylist. It
 * follows the movie screen's click listener but passes order mode 1 and a PlaylistLiveTvCallback
 * with index 2.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import app.dispatch3.OrderDialogHolder;
import galtabex.tvzita.activity.PlaylistLiveTvActivity;
import galtabex.tvzita.activity.SearchActivity;

public final class PlaylistClickListener implements View.OnClickListener {
    public final PlaylistLiveTvActivity activity;
    public final int index;

    public PlaylistClickListener(PlaylistLiveTvActivity playlistLiveTvActivity, int i) {
        this.index = i;
        this.activity = playlistLiveTvActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PlaylistLiveTvActivity playlistLiveTvActivity = this.activity;
        switch (this.index) {
            case 0:
                int i = PlaylistLiveTvActivity.DEFAULT_INDEX;
                playlistLiveTvActivity.finish();
                return;
            case 1:
                int i2 = PlaylistLiveTvActivity.DEFAULT_INDEX;
                // The dialog holder is not stored. It gets mode 1 here, where the movie screen
                // passes 2.
                new OrderDialogHolder(playlistLiveTvActivity, 1, new PlaylistLiveTvCallback(playlistLiveTvActivity, 2));
                return;
            default:
                int i3 = PlaylistLiveTvActivity.DEFAULT_INDEX;
                Intent intent = new Intent(playlistLiveTvActivity, SearchActivity.class);
                // This launch differs from the movie screen's search launch only in the page
                // extra, which there is Movie.
                intent.putExtra("page", "LivePlaylist");
                playlistLiveTvActivity.startActivity(intent);
        }
    }
}
