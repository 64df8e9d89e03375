/*
 * Routes player callbacks to one of six player activities picked by kind: 0
 * PlayerDownloadActivity, 1 PlayerEpisodesActivity, 2 PlayerLiveActivity, 3 PlayerLocalActivity, 4
 * PlayerMovieActivity, any other value PlayerSingleURLActivity. C reacts to playback state numbers
 * by toggling loading indicators, resetting retry counters, starting a one-off timer and, for
 * episodes, moving to the next entry of AppConstants.episodeList. D handles errors either by
 * stopping at once or by retrying through a delayed task until a counter reaches its limit, and T
 * mirrors its flag into the view's keep-screen-on setting. State is shared through activity fields
 * and static fields of AppConstants and the activity classes.
 */
package app.player.listeners;

import app.dispatch4.DelayedTask;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import galtabex.tvzita.activity.player.PlayerDownloadActivity;
import galtabex.tvzita.activity.player.PlayerEpisodesActivity;
import galtabex.tvzita.activity.player.PlayerLiveActivity;
import galtabex.tvzita.activity.player.PlayerLocalActivity;
import galtabex.tvzita.activity.player.PlayerMovieActivity;
import galtabex.tvzita.activity.player.PlayerSingleURLActivity;

import java.util.ArrayList;
import java.util.List;

import w5.SeekTask;
import base.BaseActivity;
import config.AppConstants;
import models.EpisodeEntry;
import toast.ToastUtils;
import p0.H_2;
import p0.K_2;
import p0.M;
import p0.S_2;
import p0.U_2;
import p0.V_2;
import p0.W_2;
import p0.X_2;
import p0.h0_2;
import p0.n0_2;
import p0.p0_2;
import p0.s0_2;

public final class PlayerEventHandler implements W_2 {
    // Selects which player activity this listener serves.
    public final int kind;
    public final BaseActivity activity;

    /**
     * Every working callback casts activity to the class that kind names, so the two arguments
     * must agree or the cast throws ClassCastException.
     */
    public PlayerEventHandler(BaseActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void A(float f) {
        int i = this.kind;
    }

    /**
     * Receives an int playback state; every branch treats 3 as loaded and 2 as loading, only the
     * episodes and movie branches act on 4, and all other values are ignored.
     */
    @Override
    public final void C(int i5) {
        BaseActivity baseActivity = this.activity;
        switch (this.kind) {
            case 0:
                PlayerDownloadActivity playerDownloadActivity = (PlayerDownloadActivity) baseActivity;
                if (i5 == 3) {
                    PlayerDownloadActivity.setProgressVisible(playerDownloadActivity, false);
                    return;
                } else {
                    if (i5 != 2) {
                        return;
                    }
                    PlayerDownloadActivity.setProgressVisible(playerDownloadActivity, true);
                    return;
                }
            case 1:
                PlayerEpisodesActivity playerEpisodesActivity = (PlayerEpisodesActivity) baseActivity;
                if (i5 == 3) {
                    PlayerEpisodesActivity.setProgressVisible(playerEpisodesActivity, false);
                    // Reaching state 3 resets the retry counter to 1, so the error path in D
                    // starts counting again from the bottom.
                    playerEpisodesActivity.retryCount = 1;
                    // The timer is created at most once per activity: the null check stops a later
                    // state-3 event from starting another, and it is skipped on TV or when
                    // AppConstants.episodesTimerEnabled is false. The last SeekTask argument is 1
                    // here and 2 to 5 in the other timer branches, one value per activity kind.
                    if (!PlayerEpisodesActivity.isTv && playerEpisodesActivity.sleepTimer == null && AppConstants.episodesTimerEnabled) {
                        playerEpisodesActivity.sleepTimer = new SeekTask(playerEpisodesActivity, playerEpisodesActivity.sleepTimeoutMillis, 1).start();
                        return;
                    }
                    return;
                }
                if (i5 == 2) {
                    PlayerEpisodesActivity.setProgressVisible(playerEpisodesActivity, true);
                    return;
                }
                if (i5 != 4) {
                    return;
                }
                // The seek record is written before advancing; any failure here, including an
                // out-of-range AppConstants.selectedEpisodeIndex, is printed and ignored so the
                // advance below still runs.
                try {
                    EpisodeEntry episodeEntry = (EpisodeEntry) AppConstants.episodeList.get(AppConstants.selectedEpisodeIndex);
                    playerEpisodesActivity.dbHelper.updateSeek("epi_seek", episodeEntry.id, episodeEntry.name);
                } catch (Exception e6) {
                    e6.printStackTrace();
                }
                ArrayList arrayList = AppConstants.episodeList;
                int i6 = AppConstants.selectedEpisodeIndex;
                // Move on to the next episode once the current one has ended.
                if (i6 < arrayList.size() - 1) {
                    // With three episodes and index 1, the test 1 < 2 passes, the index becomes 2
                    // and entry 2 starts playing; at index 2 the test 2 < 2 fails and the
                    // next-episode button is hidden instead. An empty list also fails, since 0 <
                    // -1 is false. The static index is written before the lookup, so any other
                    // reader of AppConstants.selectedEpisodeIndex sees the new episode.
                    int i7 = AppConstants.selectedEpisodeIndex + 1;
                    AppConstants.selectedEpisodeIndex = i7;
                    EpisodeEntry episodeEntry2 = (EpisodeEntry) arrayList.get(i7);
                    // getSeek is called with the same epi_seek key and the new entry's id and
                    // name, and its result is passed to startPlayback.
                    playerEpisodesActivity.startPlayback(playerEpisodesActivity.dbHelper.getSeek("epi_seek", episodeEntry2.id, episodeEntry2.name));
                    return;
                }
                playerEpisodesActivity.nextEpisodeButton.setVisibility(View.GONE);
                return;
            case 2:
                PlayerLiveActivity playerLiveActivity = (PlayerLiveActivity) baseActivity;
                if (i5 == 3) {
                    // Besides hiding progress, the live branch swaps the power button's image on
                    // load and uses loadState as its retry counter, reset here to 1.
                    playerLiveActivity.powerButton.setImageResource(2131231195);
                    playerLiveActivity.showProgress(false);
                    playerLiveActivity.loadState = 1;
                    if (!PlayerLiveActivity.isTv && playerLiveActivity.sleepTimer == null && AppConstants.liveTimerEnabled) {
                        playerLiveActivity.sleepTimer = new SeekTask(playerLiveActivity, playerLiveActivity.sleepTimeoutMillis, 2).start();
                        return;
                    }
                    return;
                }
                if (i5 == 2) {
                    playerLiveActivity.showProgress(true);
                    return;
                }
                return;
            case 3:
                PlayerLocalActivity playerLocalActivity = (PlayerLocalActivity) baseActivity;
                if (i5 == 3) {
                    PlayerLocalActivity.setProgressVisible(playerLocalActivity, false);
                    // The local player keeps no retry counter, so only the progress toggle and the
                    // one-off timer apply; this timer uses idleTimeoutMillis and the isTelevision
                    // flag.
                    if (!PlayerLocalActivity.isTelevision && playerLocalActivity.countDownTimer == null && AppConstants.localTimerEnabled) {
                        playerLocalActivity.countDownTimer = new SeekTask(playerLocalActivity, playerLocalActivity.idleTimeoutMillis, 3).start();
                        return;
                    }
                    return;
                }
                if (i5 != 2) {
                    return;
                }
                PlayerLocalActivity.setProgressVisible(playerLocalActivity, true);
                return;
            case 4:
                PlayerMovieActivity playerMovieActivity = (PlayerMovieActivity) baseActivity;
                if (i5 == 3) {
                    playerMovieActivity.progressBar.setVisibility(View.GONE);
                    playerMovieActivity.retryCount = 1;
                    // Unlike the episodes branch, the movie branch hides progressBar directly and
                    // resets retryCount before the same one-off timer check.
                    if (!PlayerMovieActivity.isTv && playerMovieActivity.sleepTimer == null && AppConstants.movieTimerEnabled) {
                        playerMovieActivity.sleepTimer = new SeekTask(playerMovieActivity, playerMovieActivity.sleepTimeoutMillis, 4).start();
                        return;
                    }
                    return;
                }
                if (i5 == 2) {
                    playerMovieActivity.progressBar.setVisibility(View.VISIBLE);
                    return;
                }
                if (i5 != 4) {
                    return;
                }
                // At state 4 the movie branch records progress under movie_seek with the movie's
                // id and name; any exception is printed and the callback returns normally.
                try {
                    playerMovieActivity.dbHelper.updateSeek("movie_seek", playerMovieActivity.movieId, playerMovieActivity.movieName);
                    return;
                } catch (Exception e9) {
                    e9.printStackTrace();
                    return;
                }
            default:
                PlayerSingleURLActivity playerSingleURLActivity = (PlayerSingleURLActivity) baseActivity;
                if (i5 == 3) {
                    PlayerSingleURLActivity.setLoading(playerSingleURLActivity, false);
                    // The single-URL branch keeps its retry count in itemIndex, reset to 1 here
                    // just as retryCount is in the episodes and movie branches.
                    playerSingleURLActivity.itemIndex = 1;
                    if (!PlayerSingleURLActivity.isTv && playerSingleURLActivity.countDownTimer == null && AppConstants.singleUrlTimerEnabled) {
                        playerSingleURLActivity.countDownTimer = new SeekTask(playerSingleURLActivity, playerSingleURLActivity.timeoutMillis, 5).start();
                        return;
                    }
                    return;
                }
                if (i5 != 2) {
                    return;
                }
                PlayerSingleURLActivity.setLoading(playerSingleURLActivity, true);
                return;
        }
    }

    /**
     * Receives a playback error; when the activity is already finishing, every branch returns
     * without touching the player or the views. The text appended to each error toast comes from
     * error.b().
     */
    @Override
    public final void D(x0.j error) {
        // Streaming players retry up to five times before giving up.
        switch (this.kind) {
            // The download and local branches never retry: they call X0() on the static player,
            // hide progress and show a single toast.
            case 0:
                PlayerDownloadActivity playerDownloadActivity = (PlayerDownloadActivity) this.activity;
                if (!playerDownloadActivity.isFinishing()) {
                    PlayerDownloadActivity.player.X0();
                    PlayerDownloadActivity.setProgressVisible(playerDownloadActivity, false);
                    ToastUtils.show(playerDownloadActivity, playerDownloadActivity.getString(2131951870) + error.b(), 0);
                }
                return;
            case 1:
                PlayerEpisodesActivity playerEpisodesActivity = (PlayerEpisodesActivity) this.activity;
                if (!playerEpisodesActivity.isFinishing()) {
                    // Worked count starting from 1 after state 3: four errors raise the counter to
                    // 2, 3, 4 and 5, each showing n/5 and posting a retry; the fifth error finds
                    // 5, fails the < 5 test, resets the counter to 1, stops playback through X0()
                    // and shows the final error toast. The toast therefore shows 2/5 through 5/5,
                    // never 1/5.
                    int retryCount = playerEpisodesActivity.retryCount;
                    if (retryCount < 5) {
                        playerEpisodesActivity.retryCount = retryCount + 1;
                        Toast.makeText(playerEpisodesActivity,
                                playerEpisodesActivity.getString(2131952131) + String.valueOf(playerEpisodesActivity.retryCount) + "/5 ", Toast.LENGTH_SHORT).show();
                        // A no-argument Handler binds to the looper of the calling thread, so the
                        // DelayedTask, which receives this listener, runs 600 ms later on that
                        // same thread.
                        new Handler().postDelayed(new DelayedTask(29, this), 600L);
                    } else {
                        playerEpisodesActivity.retryCount = 1;
                        PlayerEpisodesActivity.player.X0();
                        PlayerEpisodesActivity.setProgressVisible(playerEpisodesActivity, false);
                        Toast.makeText(playerEpisodesActivity, playerEpisodesActivity.getString(2131951870) + error.b(), Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            case 2:
                PlayerLiveActivity playerLiveActivity = (PlayerLiveActivity) this.activity;
                if (!playerLiveActivity.isFinishing()) {
                    // loadState serves the live branch as the same 1-to-5 retry counter, and the
                    // retry itself is posted as DelayedActionTask code 0.
                    int streamFormat = playerLiveActivity.loadState;
                    if (streamFormat < 5) {
                        playerLiveActivity.loadState = streamFormat + 1;
                        Toast.makeText(playerLiveActivity,
                                playerLiveActivity.getString(2131952131) + String.valueOf(playerLiveActivity.loadState) + "/5 ", Toast.LENGTH_SHORT).show();
                        new Handler().postDelayed(new DelayedActionTask(0, this), 600L);
                    } else {
                        // Giving up on a live stream also shows errorView and hides both bars,
                        // then sets the power button's image and hides it, so the screen is left
                        // on the error view rather than the controls.
                        playerLiveActivity.loadState = 1;
                        PlayerLiveActivity.player.X0();
                        playerLiveActivity.errorView.setVisibility(View.VISIBLE);
                        playerLiveActivity.topBar.setVisibility(View.GONE);
                        playerLiveActivity.bottomBar.setVisibility(View.GONE);
                        playerLiveActivity.powerButton.setImageResource(2131231201);
                        playerLiveActivity.powerButton.setVisibility(View.GONE);
                        playerLiveActivity.showProgress(false);
                        Toast.makeText(playerLiveActivity, playerLiveActivity.getString(2131951870) + error.b(), Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            case 3:
                PlayerLocalActivity playerLocalActivity = (PlayerLocalActivity) this.activity;
                if (!playerLocalActivity.isFinishing()) {
                    PlayerLocalActivity.player.X0();
                    PlayerLocalActivity.setProgressVisible(playerLocalActivity, false);
                    ToastUtils.show(playerLocalActivity, playerLocalActivity.getString(2131951870) + error.b(), 0);
                }
                return;
            case 4:
                PlayerMovieActivity playerMovieActivity = (PlayerMovieActivity) this.activity;
                if (!playerMovieActivity.isFinishing()) {
                    int retryCount = playerMovieActivity.retryCount;
                    if (retryCount < 5) {
                        playerMovieActivity.retryCount = retryCount + 1;
                        Toast.makeText(playerMovieActivity,
                                playerMovieActivity.getString(2131952131) + String.valueOf(playerMovieActivity.retryCount) + "/5 ", Toast.LENGTH_SHORT).show();
                        // The movie and single-URL branches post DelayedActionTask with codes 1
                        // and 2 while the live branch uses 0, so each branch passes its own code
                        // along with this listener.
                        new Handler().postDelayed(new DelayedActionTask(1, this), 600L);
                    } else {
                        playerMovieActivity.retryCount = 1;
                        PlayerMovieActivity.player.X0();
                        playerMovieActivity.progressBar.setVisibility(View.GONE);
                        Toast.makeText(playerMovieActivity, playerMovieActivity.getString(2131951870) + error.b(), Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            default:
                PlayerSingleURLActivity playerSingleURLActivity = (PlayerSingleURLActivity) this.activity;
                if (!playerSingleURLActivity.isFinishing()) {
                    int playbackState = playerSingleURLActivity.itemIndex;
                    if (playbackState < 5) {
                        playerSingleURLActivity.itemIndex = playbackState + 1;
                        Toast.makeText(playerSingleURLActivity,
                                playerSingleURLActivity.getString(2131952131) + String.valueOf(playerSingleURLActivity.itemIndex) + "/5 ", Toast.LENGTH_SHORT).show();
                        new Handler().postDelayed(new DelayedActionTask(2, this), 600L);
                    } else {
                        playerSingleURLActivity.itemIndex = 1;
                        PlayerSingleURLActivity.player.X0();
                        PlayerSingleURLActivity.setLoading(playerSingleURLActivity, false);
                        Toast.makeText(playerSingleURLActivity, playerSingleURLActivity.getString(2131951870) + error.b(), Toast.LENGTH_SHORT).show();
                    }
                }
                return;
        }
    }

    @Override
    public final void E(S_2 s) {
        int i = this.kind;
    }

    @Override
    public final void F(int i5, H_2 h) {
        int i = this.kind;
    }

    @Override
    public final void G(s0_2 s) {
        int i = this.kind;
    }

    @Override
    public final void H(r0.c_2 c) {
        int i = this.kind;
    }

    @Override
    public final void I(h0_2 h, int i5) {
        int i = this.kind;
    }

    @Override
    public final void J(boolean z4) {
        int i = this.kind;
    }

    @Override
    public final void K(int i5, int i6) {
        int i = this.kind;
    }

    @Override
    public final void M(x0.j error) {
        int i = this.kind;
    }

    @Override
    public final void N(p0_2 p) {
        int i = this.kind;
    }

    @Override
    public final void O(M m) {
        int i = this.kind;
    }

    @Override
    public final void P(V_2 v) {
        int i = this.kind;
    }

    @Override
    public final void Q(int i5) {
        int i = this.kind;
    }

    @Override
    public final void S(int i5, X_2 x, X_2 x1) {
        int i = this.kind;
    }

    /**
     * Passes the boolean straight to the matching activity's playerView.setKeepScreenOn, so the
     * display is held on exactly while the player reports true; kind maps to activities as in C
     * and D.
     */
    @Override
    public final void T(boolean z4) {
        switch (this.kind) {
            case 0:
                ((PlayerDownloadActivity) this.activity).playerView.setKeepScreenOn(z4);
                return;
            case 1:
                ((PlayerEpisodesActivity) this.activity).playerView.setKeepScreenOn(z4);
                return;
            case 2:
                ((PlayerLiveActivity) this.activity).playerView.setKeepScreenOn(z4);
                return;
            case 3:
                ((PlayerLocalActivity) this.activity).playerView.setKeepScreenOn(z4);
                return;
            case 4:
                ((PlayerMovieActivity) this.activity).playerView.setKeepScreenOn(z4);
                return;
            default:
                ((PlayerSingleURLActivity) this.activity).playerView.setKeepScreenOn(z4);
                return;
        }
    }

    @Override
    public final void a(int i5) {
        int i = this.kind;
    }

    @Override
    public final void d(boolean z4) {
        int i = this.kind;
    }

    @Override
    public final void g(int i5) {
        int i = this.kind;
    }

    @Override
    public final void h(K_2 k) {
        int i = this.kind;
    }

    @Override
    public final void i(p0.e_2 e) {
        int i = this.kind;
    }

    @Override
    public final void q(K_2 k) {
        int i = this.kind;
    }

    @Override
    public final void s(U_2 u) {
        int i = this.kind;
    }

    @Override
    public final void t(boolean z4) {
        int i = this.kind;
    }

    @Override
    public final void u() {
        int i = this.kind;
    }

    @Override
    public final void v(boolean z4) {
        int i = this.kind;
    }

    @Override
    public final void w(List list) {
        int i = this.kind;
    }

    @Override
    public final void x(int i5, boolean z4) {
        int i = this.kind;
    }

    @Override
    public final void y(n0_2 n) {
        int i = this.kind;
    }

    @Override
    public final void z(int i5, boolean z4) {
        int i = this.kind;
    }
}
