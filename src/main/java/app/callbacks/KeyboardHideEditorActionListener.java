/*
 * Decides what the action key of the soft keyboard does on each list or search screen. As with the
 * text watcher, mode picks the activity type the target is cast to: 0 categories, 1 filter, 2
 * filter playlist, 3 live TV, 4 movie, 5 playlist live TV, 6 playlist movie, 7 search, 8 series, 9
 * catch-up, any other catch-up live. Modes 0 and 9 hide the keyboard for any editor action; the
 * others act only on the search action, and the search screen also submits the query. Every branch
 * returns true, so each action counts as handled.
 */
package app.callbacks;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import galtabex.tvzita.activity.CategoriesActivity;
import galtabex.tvzita.activity.FilterActivity;
import galtabex.tvzita.activity.FilterPlaylistActivity;
import galtabex.tvzita.activity.LiveTvActivity;
import galtabex.tvzita.activity.MovieActivity;
import galtabex.tvzita.activity.PlaylistLiveTvActivity;
import galtabex.tvzita.activity.PlaylistMovieActivity;
import galtabex.tvzita.activity.SearchActivity;
import galtabex.tvzita.activity.SeriesActivity;
import galtabex.tvzita.activity.catchup.CatchUpActivity;
import galtabex.tvzita.activity.catchup.CatchUpLiveActivity;
import base.BaseActivity;

import java.util.Objects;

public final class KeyboardHideEditorActionListener implements android.widget.TextView.OnEditorActionListener {
    /**
     * mode must match baseActivity's class, e.g. mode 7 needs a SearchActivity, or onEditorAction
     * throws ClassCastException.
     */
    public KeyboardHideEditorActionListener(BaseActivity baseActivity, int i) {
        this.mode = i;
        this.target = baseActivity;
    }

    public final int mode;
    public final BaseActivity target;

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        switch (mode) {
            case 0: {
                CategoriesActivity act = (CategoriesActivity) this.target;
                InputMethodManager manager = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
                View focused = act.getCurrentFocus();
                if (focused != null) {
                    // Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS, so the keyboard is hidden
                    // unless it was shown with SHOW_FORCED.
                    manager.hideSoftInputFromWindow(focused.getWindowToken(), 2);
                }
                // Returning true consumes the action, so TextView does not apply its own default
                // handling for it.
                return true;
            }

            case 1: {
                int noFilterFlag = FilterActivity.NO_FILTER;
                FilterActivity act = (FilterActivity) this.target;
                // IME_ACTION_SEARCH is 3; the branches that compare i with 3 test the same action.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager manager = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
                    View focused = act.getCurrentFocus();
                    // requireNonNull throws NullPointerException when no view in the window has
                    // focus, whereas modes 0, 3, 9 and the default skip hiding in that case.
                    Objects.requireNonNull(focused);
                    manager.hideSoftInputFromWindow(focused.getWindowToken(), 2);
                } else {
                    act.getClass();
                }
                return true;
            }

            case 2: {
                int noFilter = FilterPlaylistActivity.NO_FILTER;
                FilterPlaylistActivity filterPlaylistActivity = (FilterPlaylistActivity) this.target;
                if (i == 3) {
                    InputMethodManager manager = (InputMethodManager) filterPlaylistActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    View focused = filterPlaylistActivity.getCurrentFocus();
                    Objects.requireNonNull(focused);
                    manager.hideSoftInputFromWindow(focused.getWindowToken(), 2);
                } else {
                    filterPlaylistActivity.getClass();
                }
                return true;
            }

            case 3: {
                int zeroValue = LiveTvActivity.ZERO_FLAG;
                LiveTvActivity act = (LiveTvActivity) this.target;
                // Live TV checks focus for null, so a search with nothing focused returns true
                // without hiding anything.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager manager = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
                    View focused = act.getCurrentFocus();
                    if (focused != null) {
                        manager.hideSoftInputFromWindow(focused.getWindowToken(), 2);
                    }
                } else {
                    act.getClass();
                }
                return true;
            }

            case 4: {
                int zeroFlag = MovieActivity.ZERO_FLAG;
                MovieActivity act = (MovieActivity) this.target;
                if (i == 3) {
                    InputMethodManager manager = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
                    View focused = act.getCurrentFocus();
                    Objects.requireNonNull(focused);
                    manager.hideSoftInputFromWindow(focused.getWindowToken(), 2);
                } else {
                    act.getClass();
                }
                return true;
            }

            case 5: {
                int defaultIndex = PlaylistLiveTvActivity.DEFAULT_INDEX;
                PlaylistLiveTvActivity act = (PlaylistLiveTvActivity) this.target;
                if (i == 3) {
                    InputMethodManager manager = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
                    View focused = act.getCurrentFocus();
                    Objects.requireNonNull(focused);
                    manager.hideSoftInputFromWindow(focused.getWindowToken(), 2);
                } else {
                    act.getClass();
                }
                return true;
            }

            case 6: {
                int anotherDefaultIndex = PlaylistMovieActivity.DEFAULT_INDEX;
                PlaylistMovieActivity act = (PlaylistMovieActivity) this.target;
                if (i == 3) {
                    InputMethodManager manager = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
                    View focused = act.getCurrentFocus();
                    Objects.requireNonNull(focused);
                    manager.hideSoftInputFromWindow(focused.getWindowToken(), 2);
                } else {
                    act.getClass();
                }
                return true;
            }

            case 7: {
                SearchActivity act = (SearchActivity) this.target;
                if (i == 3) {
                    InputMethodManager manager = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
                    View focused = act.getCurrentFocus();
                    Objects.requireNonNull(focused);
                    manager.hideSoftInputFromWindow(focused.getWindowToken(), 2);
                    // The keyboard is hidden before submitSearch runs; this is the only mode that
                    // does more than hide the keyboard.
                    act.submitSearch();
                } else {
                    act.getClass();
                }
                return true;
            }

            case 8: {
                SeriesActivity act = (SeriesActivity) this.target;
                if (i == 3) {
                    InputMethodManager manager = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
                    View focused = act.getCurrentFocus();
                    Objects.requireNonNull(focused);
                    manager.hideSoftInputFromWindow(focused.getWindowToken(), 2);
                } else {
                    act.getClass();
                }
                return true;
            }

            case 9: {
                int defaultIndex = CatchUpActivity.DEFAULT_INDEX;
                CatchUpActivity act = (CatchUpActivity) this.target;
                // Like mode 0, catch-up hides the keyboard for whatever action id arrives, so Done
                // or Next close it as well as Search.
                InputMethodManager manager = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
                View focused = act.getCurrentFocus();
                if (focused != null) {
                    manager.hideSoftInputFromWindow(focused.getWindowToken(), 2);
                }
                return true;
            }

            // Any mode above 9, or a negative one, lands here, so the target must be a
            // CatchUpLiveActivity.
            default: {
                int anotherDefaultIndex = CatchUpLiveActivity.DEFAULT_INDEX;
                CatchUpLiveActivity act = (CatchUpLiveActivity) this.target;
                // Other action ids return true without hiding, which still stops the editor's
                // default handling.
                if (i == 3) {
                    InputMethodManager manager = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
                    View focused = act.getCurrentFocus();
                    if (focused != null) {
                        manager.hideSoftInputFromWindow(focused.getWindowToken(), 2);
                    }
                } else {
                    act.getClass();
                }
                return true;
            }
        }
    }
}
