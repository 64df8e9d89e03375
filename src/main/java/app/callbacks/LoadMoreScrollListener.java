/*
 * Endless scrolling for grid lists on seven screens. Each scroll compares totalItemCount with
 * lastVisiblePosition. When the list is near the end and no request is pending, it increments
 * currentPage and asks the activity chosen by mode to load more, by setting that activity's flag
 * and posting a DelayedTask. Mode 0 is FilterActivity, 1 FilterPlaylistActivity, 2 LiveTvActivity,
 * 3 MovieActivity, 4 PlaylistLiveTvActivity, 5 PlaylistMovieActivity and any other value
 * SeriesActivity. A request stays pending until totalItemCount rises above previousTotal or drops
 * to zero.
 */
package app.callbacks;

import android.os.Handler;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;
import app.scroll.ScrollListener;
import app.dispatch4.DelayedTask;
import galtabex.tvzita.activity.FilterActivity;
import galtabex.tvzita.activity.FilterPlaylistActivity;
import galtabex.tvzita.activity.LiveTvActivity;
import galtabex.tvzita.activity.MovieActivity;
import galtabex.tvzita.activity.PlaylistLiveTvActivity;
import galtabex.tvzita.activity.PlaylistMovieActivity;
import galtabex.tvzita.activity.SeriesActivity;

public final class LoadMoreScrollListener extends ScrollListener {

    public int currentPage = 0;
    public final GridLayoutManager layoutManager;
    /**
     * Starts true so that the first scroll records the current count into previousTotal before the
     * end check runs.
     */
    public boolean loading = true;
    public int previousTotal = 0;
    public final BaseActivity activity;
    public final int visibleThreshold;
    public final int mode;

    public LoadMoreScrollListener(BaseActivity activity, GridLayoutManager gridLayoutManager, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.layoutManager = gridLayoutManager;
        this.visibleThreshold = gridLayoutManager.F;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        GridLayoutManager gridLayoutManager = this.layoutManager;
        int totalItemCount = gridLayoutManager.H();
        int lastVisiblePosition = gridLayoutManager.d1();
        // A pending request counts as answered once the count grows, for example from 20 to 40
        // after a page arrives. A count of 0 also clears it, so an emptied list can ask again.
        if (this.loading && (totalItemCount > this.previousTotal || totalItemCount == 0)) {
            this.loading = false;
            this.previousTotal = totalItemCount;
        }
        // A scroll that comes within the threshold of the end while not loading asks for the next
        // page.
        if (!this.loading && totalItemCount <= lastVisiblePosition + this.visibleThreshold) {
            // currentPage is incremented on every trigger, even when the mode's checks below post
            // nothing.
            this.currentPage++;
            int selectedMode = mode;
            BaseActivity baseActivity = activity;
            switch (selectedMode) {
                case 0:
                    // Each branch posts only when the activity is not loading and its flag
                    // (visible, hasMore, isEnabled or isBusy) is false, then sets that flag so
                    // repeated scrolls do not post duplicates. Mode 0 also requires pageIndex 0.
                    if (Boolean.TRUE.equals(((FilterActivity) baseActivity).pageIndex == 0)
                            && Boolean.FALSE.equals(((FilterActivity) baseActivity).loading)
                            && Boolean.FALSE.equals(((FilterActivity) baseActivity).visible)) {
                        ((FilterActivity) baseActivity).visible = true;
                        new Handler().postDelayed(new DelayedTask(16, this), 0L);
                        break;
                    }
                    break;
                case 1:
                    if (Boolean.FALSE.equals(((FilterPlaylistActivity) baseActivity).loading) && Boolean.FALSE.equals(((FilterPlaylistActivity) baseActivity).visible)) {
                        ((FilterPlaylistActivity) baseActivity).visible = true;
                        new Handler().postDelayed(new DelayedTask(17, this), 0L);
                        break;
                    }
                    break;
                case 2:
                    // The live TV, movie and series modes also require categoryType or seriesType
                    // to be 0, while modes 1, 4 and 5 have no such check.
                    if (Boolean.TRUE.equals(((LiveTvActivity) baseActivity).categoryType == 0)
                            && Boolean.FALSE.equals(((LiveTvActivity) baseActivity).loading)
                            && Boolean.FALSE.equals(((LiveTvActivity) baseActivity).hasMore)) {
                        ((LiveTvActivity) baseActivity).hasMore = true;
                        new Handler().postDelayed(new DelayedTask(19, this), 0L);
                        break;
                    }
                    break;
                case 3:
                    if (Boolean.TRUE.equals(((MovieActivity) baseActivity).categoryType == 0)
                            && Boolean.FALSE.equals(((MovieActivity) baseActivity).loading)
                            && Boolean.FALSE.equals(((MovieActivity) baseActivity).hasMore)) {
                        ((MovieActivity) baseActivity).hasMore = true;
                        new Handler().postDelayed(new DelayedTask(20, this), 0L);
                        break;
                    }
                    break;
                case 4:
                    if (Boolean.FALSE.equals(((PlaylistLiveTvActivity) baseActivity).isLoading)
                            && Boolean.FALSE.equals(((PlaylistLiveTvActivity) baseActivity).isEnabled)) {
                        ((PlaylistLiveTvActivity) baseActivity).isEnabled = true;
                        new Handler().postDelayed(new DelayedTask(22, this), 0L);
                    }
                    break;
                case 5:
                    if (Boolean.FALSE.equals(((PlaylistMovieActivity) baseActivity).isLoading)
                            && Boolean.FALSE.equals(((PlaylistMovieActivity) baseActivity).isEnabled)) {
                        ((PlaylistMovieActivity) baseActivity).isEnabled = true;
                        new Handler().postDelayed(new DelayedTask(23, this), 0L);
                    }
                    break;
                default:
                    if (Boolean.TRUE.equals(((SeriesActivity) baseActivity).seriesType == 0)
                            && Boolean.FALSE.equals(((SeriesActivity) baseActivity).isLoading)
                            && Boolean.FALSE.equals(((SeriesActivity) baseActivity).isBusy)) {
                        ((SeriesActivity) baseActivity).isBusy = true;
                        new Handler().postDelayed(new DelayedTask(25, this), 0L);
                        break;
                    }
                    break;
            }
            // Set even when nothing was posted. With previousTotal at 40, further scrolls at the
            // end with still 40 items send nothing until the count changes.
            this.loading = true;
        }
    }
}
