/*
 * Filters the list on one of several screens as the user types into its search field. The mode
 * given at construction picks the activity type the target is cast to and which adapter is
 * filtered. Modes 0 to 8 map to categories, filter, filter playlist, live TV, movie, playlist live
 * TV, playlist movie, series and catch-up; any other value means catch-up live. onTextChanged runs
 * the chosen adapter's filter on the whole current text and then calls that adapter's refresh.
 */
package app.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import galtabex.tvzita.activity.CategoriesActivity;
import galtabex.tvzita.activity.FilterActivity;
import galtabex.tvzita.activity.FilterPlaylistActivity;
import galtabex.tvzita.activity.LiveTvActivity;
import galtabex.tvzita.activity.MovieActivity;
import galtabex.tvzita.activity.PlaylistLiveTvActivity;
import galtabex.tvzita.activity.PlaylistMovieActivity;
import galtabex.tvzita.activity.SeriesActivity;
import galtabex.tvzita.activity.catchup.CatchUpActivity;
import galtabex.tvzita.activity.catchup.CatchUpLiveActivity;
import base.BaseActivity;
import app.adapters.ItemFilter;

public final class FilterTextWatcher implements TextWatcher {
    /**
     * mode and baseActivity must agree, e.g. mode 3 needs a LiveTvActivity, because onTextChanged
     * casts the target by mode and a mismatch throws ClassCastException.
     */
    public FilterTextWatcher(BaseActivity baseActivity, int i) {
        this.mode = i;
        this.target = baseActivity;
    }

    /**
     * Fixed for the watcher's life and read on every keystroke to choose the branch.
     */
    public final int mode;
    public final BaseActivity target;

    @Override
    public final void afterTextChanged(Editable editable) {
        int i = mode;
    }

    private final void afterCategoriesTextChanged(Editable editable) {
    }

    private final void afterFilterTextChanged(Editable editable) {
    }

    private final void afterFilterPlaylistTextChanged(Editable editable) {
    }

    private final void afterLiveTvTextChanged(Editable editable) {
    }

    private final void afterMovieTextChanged(Editable editable) {
    }

    private final void afterPlaylistLiveTvTextChanged(Editable editable) {
    }

    private final void afterPlaylistMovieTextChanged(Editable editable) {
    }

    private final void afterSeriesTextChanged(Editable editable) {
    }

    private final void afterCatchUpTextChanged(Editable editable) {
    }

    private final void afterCatchUpLiveTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = mode;
    }

    private final void beforeCategoriesTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeFilterTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeFilterPlaylistTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeLiveTvTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeMovieTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforePlaylistLiveTvTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforePlaylistMovieTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeSeriesTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeCatchUpTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeCatchUpLiveTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    /**
     * The full current text is passed to the filter each time, not just the changed range, so
     * start, before and count play no part in the result.
     */
    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (mode) {
            case 0: {
                CategoriesActivity act = (CategoriesActivity) this.target;
                // A null adapter means the list has not been set up yet; the keystroke is then
                // ignored, and the typed text takes effect only on the next change after the
                // adapter exists.
                if (act.categoryAdapter != null) {
                    // The filter is created on first use and stored on the adapter, so later
                    // keystrokes reuse the same ItemFilter instance.
                    if (act.categoryAdapter.filter == null) {
                        act.categoryAdapter.filter = new ItemFilter(act.categoryAdapter, 0);
                    }

                    act.categoryAdapter.filter.filter(charSequence.toString());
                    act.categoryAdapter.refresh();
                    return;
                }
                return;
            }

            case 1: {
                FilterActivity filterActivity = (FilterActivity) this.target;
                if (filterActivity.filterAdapter != null) {
                    // Here the adapter hands out its own filter through getItemFilter, so no lazy
                    // setup happens in this class for modes 1 to 7.
                    filterActivity.filterAdapter.getItemFilter().filter(charSequence.toString());
                    filterActivity.filterAdapter.refresh();
                    return;
                }
                return;
            }

            case 2: {
                FilterPlaylistActivity filterPlaylistActivity = (FilterPlaylistActivity) this.target;
                if (filterPlaylistActivity.filterAdapter != null) {
                    filterPlaylistActivity.filterAdapter.getItemFilter().filter(charSequence.toString());
                    filterPlaylistActivity.filterAdapter.refresh();
                    return;
                }
                return;
            }

            case 3: {
                // Live TV, movie and the two playlist screens all filter their categoryAdapter in
                // the same way.
                LiveTvActivity liveTvActivity = (LiveTvActivity) this.target;
                if (liveTvActivity.categoryAdapter != null) {
                    liveTvActivity.categoryAdapter.getItemFilter().filter(charSequence.toString());
                    liveTvActivity.categoryAdapter.refresh();
                    return;
                }
                return;
            }

            case 4: {
                MovieActivity movieActivity = (MovieActivity) this.target;
                if (movieActivity.categoryAdapter != null) {
                    movieActivity.categoryAdapter.getItemFilter().filter(charSequence.toString());
                    movieActivity.categoryAdapter.refresh();
                    return;
                }
                return;
            }

            case 5: {
                PlaylistLiveTvActivity playlistLiveTvActivity = (PlaylistLiveTvActivity) this.target;
                if (playlistLiveTvActivity.categoryAdapter != null) {
                    playlistLiveTvActivity.categoryAdapter.getItemFilter().filter(charSequence.toString());
                    playlistLiveTvActivity.categoryAdapter.refresh();
                    return;
                }
                return;
            }

            case 6: {
                PlaylistMovieActivity playlistMovieActivity = (PlaylistMovieActivity) this.target;
                if (playlistMovieActivity.categoryAdapter != null) {
                    playlistMovieActivity.categoryAdapter.getItemFilter().filter(charSequence.toString());
                    playlistMovieActivity.categoryAdapter.refresh();
                    return;
                }
                return;
            }

            case 7: {
                SeriesActivity seriesActivity = (SeriesActivity) this.target;
                // The series screen filters its episodeAdapter rather than a category list.
                if (seriesActivity.episodeAdapter != null) {
                    seriesActivity.episodeAdapter.getItemFilter().filter(charSequence.toString());
                    seriesActivity.episodeAdapter.refresh();
                    return;
                }
                return;
            }

            case 8: {
                CatchUpActivity catchUpActivity = (CatchUpActivity) this.target;
                if (catchUpActivity.dataSource != null) {
                    // Catch-up keeps its filter on dataSource and builds it lazily like mode 0,
                    // with the same second argument 0.
                    if (catchUpActivity.dataSource.filter == null) {
                        catchUpActivity.dataSource.filter = new ItemFilter(catchUpActivity.dataSource, 0);
                    }

                    catchUpActivity.dataSource.filter.filter(charSequence.toString());
                    catchUpActivity.dataSource.refresh();
                    return;
                }
                return;
            }

            // Any mode above 8, or a negative one, lands here, so the target must be a
            // CatchUpLiveActivity.
            default: {
                CatchUpLiveActivity catchUpLiveActivity = (CatchUpLiveActivity) this.target;
                if (catchUpLiveActivity.dataSource != null) {
                    // Unlike modes 0 and 8, the catch-up live filter is built with second argument
                    // 2.
                    if (catchUpLiveActivity.dataSource.filter == null) {
                        catchUpLiveActivity.dataSource.filter = new ItemFilter(catchUpLiveActivity.dataSource, 2);
                    }

                    ((ItemFilter) catchUpLiveActivity.dataSource.filter).filter(charSequence.toString());
                    catchUpLiveActivity.dataSource.refresh();
                    return;
                }
                return;
            }
        }
    }
}
