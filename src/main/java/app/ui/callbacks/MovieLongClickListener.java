/*
 * Long-press handler for the three section tiles of a MovieUIActivity: it offers a refresh dialog
 * only when the section already has a stored date, and hands the dialog a MovieActionListener
 * whose action reloads that section.
 */
package app.ui.callbacks;

import android.view.View;

import galtabex.tvzita.activity.ui.MovieUIActivity;

import dialogs.DialogHelper;

public final class MovieLongClickListener implements View.OnLongClickListener {

    public final int type;

    public final MovieUIActivity activity;

    public MovieLongClickListener(MovieUIActivity movieActivity, int i) {
        this.type = i;
        this.activity = movieActivity;
    }

    @Override
    public final boolean onLongClick(View view) {
        MovieUIActivity movieActivity = this.activity;
        // Type 0 pairs date_tv with action 2 (live), 1 pairs date_movies with action 4, which
        // perform treats as movies, and any other value pairs date_series with action 3.
        switch (this.type) {
            case 0:
                if (!movieActivity.settingsManager.getDate("date_tv").isEmpty()) {
                    DialogHelper.showRefreshDialog(movieActivity, "date_tv", new MovieActionListener(movieActivity, 2));
                    break;
                }
                break;
            case 1:
                if (!movieActivity.settingsManager.getDate("date_movies").isEmpty()) {
                    DialogHelper.showRefreshDialog(movieActivity, "date_tv", new MovieActionListener(movieActivity, 4));
                    break;
                }
                break;
            default:
                if (!movieActivity.settingsManager.getDate("date_series").isEmpty()) {
                    DialogHelper.showRefreshDialog(movieActivity, "date_tv", new MovieActionListener(movieActivity, 3));
                    break;
                }
                break;
        }
        // Returns false in every case, so the long press is reported as not consumed.
        return false;
    }
}
