/*
 * Runs one of many unrelated deferred actions, picked by the integer kind given at construction,
 * against an untyped target that each case casts to the type it expects. If the kind and the
 * target don't match, the ClassCastException comes when run is called, not when the task is built.
 * The cases cover name-resolver retries, emoji font loading, process lifecycle events, delegating
 * a worker under constraints, and screens that reload data or start a download test. Any kind that
 * no case matches, such as any value below 0 or above 28, falls to the default branch, which
 * restores a stored episode seek position.
 */
package app.dispatch4;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;
import android.util.Log;
import android.view.View;

import androidx.nemosofts.view.SwitchButton;
import androidx.nemosofts.view.ToggleView;
import androidx.work.CoroutineWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.views.YouTubePlayerSeekBar;

import galtabex.tvzita.activity.DetailsMovieActivity;
import galtabex.tvzita.activity.FilterActivity;
import galtabex.tvzita.activity.FilterPlaylistActivity;
import galtabex.tvzita.activity.LauncherActivity;
import galtabex.tvzita.activity.LiveTvActivity;
import galtabex.tvzita.activity.MovieActivity;
import galtabex.tvzita.activity.NetworkSpeedActivity;
import galtabex.tvzita.activity.PlaylistLiveTvActivity;
import galtabex.tvzita.activity.PlaylistMovieActivity;
import galtabex.tvzita.activity.RadioActivity;
import galtabex.tvzita.activity.SeriesActivity;
import galtabex.tvzita.activity.player.PlayerEpisodesActivity;

import java.nio.MappedByteBuffer;
import java.util.ArrayList;

import analytics.EventCollector;
import analytics.EventInvoker;
import async.PendingResult;
import app.holder.BundleBuilder;
import utils.AppUtils;
import config.AppConstants;
import constraints.ConstraintsTracker;
import database.LocalDatabase;
import hosts.DialogHost;
import fontload.FontFetcher;
import font.FontResult;
import futures.CancelledState;
import futures.ResultFuture;
import handlers.TaskHandler;
import dialogs.DialogHelper;
import app.task2.CategoryLoadTask;
import logging.LogTags;
import models.EpisodeItem;
import player.ControlsFader;
import app.player.listeners.PlayerEventHandler;
import radio.RadioLoadTask;
import requests.PendingDialog;
import runtime.WorkRuntime;
import runtime.WorkTask;
import shared.MetadataLoadCallback;
import shared.MetadataRepo;
import shared.WorkSpecRecord;
import shared.WorkSpecStore;
import speedtest.DownloadTest;
import tasks.ResolverTask;
import text.Strings;
import tracing.TraceState;
import tracking.TrackerGroup;
import typeface.TypefaceFactory;
import ui.UiAction;
import app.callbacks.UiCallback;
import util.ToastUtils;
import work.BaseWorker;
import work.FailureResult;
import work.RetryResult;
import work.WorkLogger;

public final class DelayedTask implements Runnable {

    /**
     * Both fields are final and set once. kind picks the branch in run and target is cast by that
     * branch, so whoever creates the task must choose the pair together.
     */
    public final int kind;
    public final Object target;

    public DelayedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {

            // Hand the resolver over to its helper for a scheduled retry
            case 0: {
                // RetryingListener.onError queues this task with kind 0 after it forwards the
                // error. Through this case, each resolver error leads to one retry request on the
                // resolver's helper.
                RetryingNameResolver resolver = ((RetryingListener) target).resolver;
                resolver.helper.schedule(new ResolverTask(27, resolver));
                break;
            }

            // Run the pending runnable once and clear it
            case 1: {
                androidx.activity.k_2 activity = (androidx.activity.k_2) target;
                Runnable runnable = activity.D;
                if (runnable != null) {
                    runnable.run();
                    // The field is cleared only after the runnable returns. If the runnable
                    // throws, the field keeps its value and a later run calls it again.
                    activity.D = null;
                }
                break;
            }

            case 2: {
                androidx.activity.o_2.a((androidx.activity.o_2) target);
                break;
            }

            // Load the emoji font and report the result to the registered callback
            case 3: {
                androidx.emoji2.text.l_2 listener = (androidx.emoji2.text.l_2) target;
                Object lock = listener.F;
                synchronized (lock) {
                    // Returns before any fetching when no callback is set. The check is made under
                    // the same lock that guards every later read of the callback.
                    if (listener.J == null) return;
                }
                try {
                    FontResult fontResult = listener.d();
                    // Any non-zero result code counts as failure. The exception thrown here is
                    // caught below and reported through onFailed, so it never leaves run.
                    if (fontResult.resultCode != 0) {
                        if (fontResult.resultCode == 2) {
                            Object lock2 = listener.F;
                            synchronized (lock2) { }
                        }
                        throw new RuntimeException("fetchFonts result is not OK. (" + fontResult.resultCode + ")");
                    }
                    MetadataRepo repo;
                    try {
                        int traceState = TraceState.level;
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        FontFetcher config = listener.E;
                        Context context = listener.C;
                        // The typeface and the mapped font file are both built from the single
                        // fetched result. If either is null, the exception goes down the same
                        // failure path.
                        Typeface typeface = TypefaceFactory.impl.createTypeface(context, new FontResult[]{fontResult}, 0);
                        MappedByteBuffer buffer = DialogHelper.mapFile(listener.C, fontResult.uri);
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        // Each beginSection is paired with an endSection in a finally block, so
                        // both trace sections close even when metadata reading throws.
                        Trace.beginSection("EmojiCompat.MetadataRepo.create");
                        try {
                            repo = new MetadataRepo(typeface, ToastUtils.readMetadata(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    Object lock3 = listener.F;
                    // The callback is read again under the lock at delivery time. A callback that
                    // was cleared while the font loaded receives nothing.
                    synchronized (lock3) {
                        MetadataLoadCallback callback = listener.J;
                        if (callback != null) {
                            callback.onLoaded(repo);
                        }
                    }
                    listener.b();
                } catch (Throwable error) {
                    Object lock4 = listener.F;
                    synchronized (lock4) {
                        MetadataLoadCallback callback = listener.J;
                        if (callback != null) {
                            callback.onFailed(error);
                        }
                    }
                    listener.b();
                }
                break;
            }

            // Dispatch ON_PAUSE and ON_STOP when the counters have dropped to zero
            case 4: {
                androidx.lifecycle.D_2 processLifecycleOwner = (androidx.lifecycle.D_2) target;
                // With both counters at 0, one run dispatches ON_PAUSE and then ON_STOP. With the
                // first counter at 1 and the second at 0, ON_STOP goes out only if an earlier run
                // already set the flag that the pause branch sets.
                if (processLifecycleOwner.D == 0) {
                    processLifecycleOwner.E = true;
                    processLifecycleOwner.H.d(androidx.lifecycle.l_2.ON_PAUSE);
                }
                if (processLifecycleOwner.C == 0 && processLifecycleOwner.E) {
                    processLifecycleOwner.H.d(androidx.lifecycle.l_2.ON_STOP);
                    processLifecycleOwner.F = true;
                }
                break;
            }

            case 5: {
                SwitchButton.c((SwitchButton) target);
                break;
            }

            case 6: {
                ToggleView.e((ToggleView) target);
                break;
            }

            case 7: {
                ((com.google.android.material.timepicker.e_2) target).m();
                break;
            }

            case 8: {
                com.onesignal.core.internal.application.impl.n_2.b((com.onesignal.common.threading.j) target);
                break;
            }

            case 9: {
                com.onesignal.core.internal.purchases.impl.h_2.a((com.onesignal.core.internal.purchases.impl.h_2) target);
                break;
            }

            // Post a dialog host task to the request's handler
            case 10: {
                PendingDialog request = (PendingDialog) target;
                DialogHost item = new DialogHost(5, request);
                // The request's runner is cast to TaskHandler, so this kind needs a request whose
                // runner is a TaskHandler. The DialogHost task runs later, when that handler
                // processes its queue.
                TaskHandler handler = (TaskHandler) request.runner;
                handler.post(item);
                break;
            }

            case 11: {
                CoroutineWorker.a((CoroutineWorker) target);
                break;
            }

            case 12: {
                ControlsFader viewController = (ControlsFader) target;
                viewController.fadeTo(0.0f);
                break;
            }

            // Clear the seek bar's time text
            case 13: {
                YouTubePlayerSeekBar seekBar = (YouTubePlayerSeekBar) target;
                seekBar.H_3.setText("");
                break;
            }

            case 14: {
                ((DetailsMovieActivity) target).updateDownloadProgress();
                break;
            }

            case 15: {
                FilterActivity activity = (FilterActivity) target;
                // The activity is passed to the task directly and also wrapped in the
                // BundleBuilder. The task is started with an empty argument array.
                new CategoryLoadTask(activity, 1, new BundleBuilder(28, activity)).execute(new String[0]);
                break;
            }

            case 16: {
                Boolean flag = Boolean.TRUE;
                // Kinds 16, 17, 19, 20, 22, 23 and 25 share one shape. Each takes the activity
                // from a LoadMoreScrollListener, casts it to one specific screen, sets one Boolean
                // flag to TRUE and calls that screen's load method. A listener built for one
                // screen fails with a cast error if it is paired with another screen's kind.
                FilterActivity activity = (FilterActivity) ((app.callbacks.LoadMoreScrollListener) target).activity;
                activity.isLoadMore = flag;
                activity.loadData();
                break;
            }

            case 17: {
                Boolean flag = Boolean.TRUE;
                FilterPlaylistActivity activity = (FilterPlaylistActivity) ((app.callbacks.LoadMoreScrollListener) target).activity;
                activity.isLoadMore = flag;
                activity.loadData();
                break;
            }

            case 18: {
                AppUtils.continueLaunch((LauncherActivity) ((UiAction) target).owner);
                break;
            }

            case 19: {
                Boolean flag = Boolean.TRUE;
                LiveTvActivity activity = (LiveTvActivity) ((app.callbacks.LoadMoreScrollListener) target).activity;
                activity.failed = flag;
                activity.loadChannels();
                break;
            }

            case 20: {
                Boolean flag = Boolean.TRUE;
                MovieActivity activity = (MovieActivity) ((app.callbacks.LoadMoreScrollListener) target).activity;
                activity.failed = flag;
                activity.loadMovies();
                break;
            }

            // Start the download test when online, otherwise show a message
            case 21: {
                NetworkSpeedActivity activity = (NetworkSpeedActivity) target;
                // Only when the network is available are the start view hidden and the progress
                // and result views shown before the test begins. When offline, the views stay as
                // they are and only a toast appears.
                if (AppUtils.isNetworkAvailable(activity)) {
                    activity.viewStart.setVisibility(View.GONE);
                    activity.viewProgress.setVisibility(View.VISIBLE);
                    activity.viewResult.setVisibility(View.VISIBLE);
                    DownloadTest test = new DownloadTest();
                    test.context = activity;
                    // The UiAction wraps the same activity, so the test reports back to the screen
                    // that started it.
                    test.listener = new UiAction(3, activity);
                    test.url = "https://files.example/uploads/1Mo.dat";
                    test.mode = 1;
                    test.start();
                } else {
                    ToastUtils.showToast(activity, activity.getString(2131951787), 0);
                }
                break;
            }

            case 22: {
                Boolean flag = Boolean.TRUE;
                PlaylistLiveTvActivity activity = (PlaylistLiveTvActivity) ((app.callbacks.LoadMoreScrollListener) target).activity;
                activity.isPaused = flag;
                activity.loadStreams();
                break;
            }

            case 23: {
                Boolean flag = Boolean.TRUE;
                PlaylistMovieActivity activity = (PlaylistMovieActivity) ((app.callbacks.LoadMoreScrollListener) target).activity;
                activity.isPaused = flag;
                activity.loadMovies();
                break;
            }

            case 24: {
                RadioActivity radioActivity = (RadioActivity) target;
                // A new task object is created on every run of this kind, so each run starts its
                // own load.
                new RadioLoadTask(radioActivity).execute(new String[0]);
                break;
            }

            case 25: {
                Boolean flag = Boolean.TRUE;
                SeriesActivity activity = (SeriesActivity) ((app.callbacks.LoadMoreScrollListener) target).activity;
                activity.hasMore = flag;
                activity.loadSeries();
                break;
            }

            // Send event 1028, then release the listeners
            case 26: {
                EventCollector collector = (EventCollector) target;
                // The event is stamped with the collector's current event time and sent before
                // release is called on the listeners.
                collector.sendEvent(collector.currentEventTime(), 1028, new EventInvoker(21));
                collector.listeners.release();
                break;
            }

            // Start the delegate worker once its constraints are met
            case 27: {
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) target;
                Object result = worker.F.value;
                // If the future already holds a CancelledState, nothing in this case runs and the
                // future is left as it is.
                if (!(result instanceof CancelledState)) {
                    String className = worker.getInputData().b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                    WorkLogger logger = WorkLogger.get();
                    // An empty or missing class name, a null delegate and a missing work spec each
                    // end by setting a FailureResult, so the future is completed on each of these
                    // paths.
                    if (className == null || className.length() == 0) {
                        String tag = LogTags.TAG;
                        logger.error(tag, "No worker to delegate to.");
                        ResultFuture future = worker.F;
                        future.set(new FailureResult());
                    } else {
                        worker.G = worker.getWorkerFactory().a(worker.getApplicationContext(), className, worker.C);
                        if (worker.G == null) {
                            String tag = LogTags.TAG;
                            logger.debug(tag, "No worker to delegate to.");
                            ResultFuture future = worker.F;
                            future.set(new FailureResult());
                        } else {
                            WorkRuntime workRuntime = WorkRuntime.getInstance(worker.getApplicationContext());
                            WorkSpecStore workSpecs = workRuntime.database.workSpecDao();
                            String workId = worker.getId().toString();
                            // The work spec is looked up by this worker's own id, so the
                            // constraints checked are those of the constrained work itself.
                            WorkSpecRecord workSpec = workSpecs.getWorkSpec(workId);
                            if (workSpec == null) {
                                ResultFuture future = worker.F;
                                String tag = LogTags.TAG;
                                future.set(new FailureResult());
                            } else {
                                TrackerGroup trackers = workRuntime.trackers;
                                ConstraintsTracker tracker = new ConstraintsTracker(trackers, worker);
                                // The tracker is given a one-element list holding only this work
                                // spec. It is then asked whether every constraint for the same id
                                // is met.
                                tracker.replace((Iterable) ToastUtils.listOf(workSpec));
                                String id = worker.getId().toString();
                                if (tracker.allConstraintsMet(id)) {
                                    logger.debug(LogTags.TAG, "Constraints met for delegate ".concat(className));
                                    try {
                                        BaseWorker delegate = worker.G;
                                        PendingResult startWork = delegate.startWork();
                                        // The listener runs on the worker's background executor
                                        // and receives the delegate's pending result through the
                                        // WorkTask.
                                        startWork.addListener(new WorkTask(worker, 9, startWork), worker.getBackgroundExecutor());
                                    } catch (Throwable e) {
                                        String tag = LogTags.TAG;
                                        String message = Strings.concat("Delegated worker ", className, " threw exception in startWork.");
                                        // The exception is logged with its stack only when the
                                        // logger's minimum level is 3 or lower, the value of the
                                        // DEBUG priority that Log.d uses.
                                        if (logger.minLevel <= 3) {
                                            Log.d(tag, message, e);
                                        }
                                        synchronized (worker.D) {
                                            // Under the lock, a set flag turns a startWork
                                            // exception into a RetryResult; otherwise it becomes a
                                            // FailureResult.
                                            if (worker.E) {
                                                logger.debug(tag, "Constraints were unmet, Retrying.");
                                                ResultFuture future = worker.F;
                                                future.set(new RetryResult());
                                            } else {
                                                ResultFuture future = worker.F;
                                                future.set(new FailureResult());
                                            }
                                        }
                                    }
                                } else {
                                    // Unmet constraints complete the future with a RetryResult,
                                    // not a FailureResult, and the delegate's startWork is never
                                    // called.
                                    String tag = LogTags.TAG;
                                    logger.debug(tag, "Constraints not met for delegate " + className + ". Requesting retry.");
                                    ResultFuture future = worker.F;
                                    future.set(new RetryResult());
                                }
                            }
                        }
                    }
                }
                break;
            }

            case 28: {
                ((CarouselLayoutManager) target).D0();
                break;
            }

            // Look up the stored seek value of the current episode and apply it
            default: {
                // Any kind that no case above matches lands here. The target must be a
                // PlayerEventHandler whose activity is a PlayerEpisodesActivity.
                PlayerEpisodesActivity activity = (PlayerEpisodesActivity) ((PlayerEventHandler) target).activity;
                // Nothing is looked up or applied once the activity is finishing.
                if (!activity.isFinishing()) {
                    LocalDatabase dbHelper = activity.dbHelper;
                    ArrayList list = AppConstants.episodeList;
                    // The stored seek is looked up by the id and name of the episode at the
                    // shared index. That index must be within the shared list, or get throws.
                    activity.applySeek(dbHelper.getSeek("epi_seek", ((EpisodeItem) list.get(AppConstants.selectedEpisodeIndex)).id, ((EpisodeItem) list.get(AppConstants.selectedEpisodeIndex)).name));
                }
                break;
            }

        }
    }
}
