/*
 * Packs many unrelated deferred tasks into one Runnable: kind selects the task and target is cast
 * to the type that task needs, so a kind paired with the wrong target fails with
 * ClassCastException only when run. Kinds 0 to 6 show the loading dialog on one of seven
 * activities if it is not finishing. The rest start a barcode view, finish scheduled or counted
 * work, toggle UI state, recreate an activity, release player resources, dismiss sheets and
 * popups, store a joined preference list or cancel a pending dispatch. Each run does its one task
 * and returns.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.journeyapps.barcodescanner.BarcodeView;

import app.dispatch.ScannerViewUtils;
import app.dispatch3.DispatchHolder;
import app.main.RefreshTask;
import app.sync.PlayerListener;
import app.task.RequestState;
import app.task.TaskRunnable;
import actions.ActionListener;
import actions.PendingCallback;
import actions.ScheduledAction;
import toggle.ToggleState;
import control.Controller;
import control.ControllerHolder;
import playercontrols.ControlsToggle;
import playercontrols.ControlsUpdater;
import recreate.ActivityLifecycleWatcher;
import recreate.ActivityRecreateCompat;
import countdown.CountdownTask;
import services.ServiceLocator;
import dialogs.DialogHelper;
import results.ResultCallback;
import playback.PlayerReleaser;
import sheets.SideSheetDismisser;
import drag.DragHelper;
import popup.AutoCompletePopup;
import popup.PopupController;
import messaging.MessagingServiceTimeout;
import video.VideoSurfaceHolder;
import runner.StopRunner;
import pending.PendingTaskHolder;
import prefs.PreferenceBatch;
import galtabex.tvzita.activity.ui.BlackPantherActivity;
import galtabex.tvzita.activity.ui.GlossyActivity;
import galtabex.tvzita.activity.ui.HalloweenUIActivity;
import galtabex.tvzita.activity.ui.LocalStorageActivity;
import galtabex.tvzita.activity.ui.OneUIActivity;
import galtabex.tvzita.activity.ui.SingleStreamActivity;
import galtabex.tvzita.activity.ui.VUIActivity;
import galtabex.tvzita.util.player.CustomPlayerView;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArrayList;

public final class UiTaskRunner implements Runnable {

    public final int kind;
    /**
     * Held as Object and cast per kind; the constructor checks nothing, so a mismatch shows up
     * only in run.
     */
    public final Object target;

    public UiTaskRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                int i = BlackPantherActivity.defaultMode;
                BlackPantherActivity a = (BlackPantherActivity) target;
                if (!a.isFinishing()) DialogHelper.showLoading(a);
                break;
            }
            case 1: {
                int i = GlossyActivity.DEFAULT_FLAG;
                GlossyActivity a = (GlossyActivity) target;
                if (!a.isFinishing()) DialogHelper.showLoading(a);
                break;
            }
            case 2: {
                int i = HalloweenUIActivity.DEFAULT_FLAG;
                HalloweenUIActivity a = (HalloweenUIActivity) target;
                if (!a.isFinishing()) DialogHelper.showLoading(a);
                break;
            }
            case 3: {
                int i = LocalStorageActivity.DEFAULT_FLAG;
                LocalStorageActivity a = (LocalStorageActivity) target;
                if (!a.isFinishing()) DialogHelper.showLoading(a);
                break;
            }
            case 4: {
                int i = OneUIActivity.DEFAULT_FLAG;
                OneUIActivity a = (OneUIActivity) target;
                if (!a.isFinishing()) DialogHelper.showLoading(a);
                break;
            }
            case 5: {
                int i = SingleStreamActivity.FLAG_NONE;
                SingleStreamActivity a = (SingleStreamActivity) target;
                if (!a.isFinishing()) DialogHelper.showLoading(a);
                break;
            }
            case 6: {
                int i = VUIActivity.DEFAULT_FLAG;
                VUIActivity a = (VUIActivity) target;
                if (!a.isFinishing()) DialogHelper.showLoading(a);
                break;
            }
            case 7: {
                ScannerViewUtils.start((BarcodeView) ((ResultCallback) target).view);
                break;
            }
            case 8: {
                ScheduledAction action = (ScheduledAction) target;
                // done makes the task run at most once: the listener gets value once, and the
                // action is removed from its owner's pending collection before being marked.
                if (!action.done) {
                    ActionListener listener = action.listener;
                    // A null listener still lets the action be removed and marked done.
                    if (listener != null) listener.onResult(action.value);
                    action.owner.pending.remove(action);
                    action.done = true;
                }
                break;
            }
            case 9:
                ((PendingCallback) target).complete(null);
                break;
            case 10: {
                ToggleState state = (ToggleState) target;
                boolean on = state.on;
                // on stays true only while locked is false: on and unlocked stays on, on and
                // locked turns off, and off stays off.
                state.on = on && !state.locked;
                break;
            }
            case 11: {
                Controller c = ((ControllerHolder) target).controller;
                // active is cleared before refresh, so the refresh sees the controller as
                // inactive.
                c.active = false;
                c.refresh();
                break;
            }
            case 12:
                ((RefreshTask) target).execute();
                break;
            case 13:
                ((ControlsToggle) target).setVisible(false);
                break;
            case 14:
                ((ControlsUpdater) target).update();
                break;
            case 15: {
                View v = (View) target;
                ServiceLocator.get(v.getContext(), InputMethodManager.class)
                        .showSoftInput(v, 1);
                break;
            }
            case 16: {
                Activity act = (Activity) target;
                if (act.isFinishing()) break;
                int api = Build.VERSION.SDK_INT;
                Class<?> activityThreadClass = ActivityRecreateCompat.activityThreadClass;
                // From API 28 the platform recreate is used directly and the reflective path is
                // never tried.
                if (api >= 28) {
                    act.recreate();
                    break;
                }
                // On API 26 and 27 the reflective path also needs recreateMethod; below that it
                // needs only one of the two fields.
                boolean needsExtra = api == 26 || api == 27;
                boolean proceed = !needsExtra || ActivityRecreateCompat.recreateMethod != null;
                if (proceed && (ActivityRecreateCompat.primaryField != null
                        || ActivityRecreateCompat.fallbackField != null)) {
                    try {
                        // Both the token and the thread object must be found; if either is null,
                        // control falls out of the try to the plain recreate below.
                        Object token = ActivityRecreateCompat.tokenMap.get(act);
                        if (token != null) {
                            Object activityThread = ActivityRecreateCompat.stateMap.get(act);
                            if (activityThread != null) {
                                Application app = act.getApplication();
                                ActivityLifecycleWatcher watcher = new ActivityLifecycleWatcher(act);
                                // The watcher is registered before the recreate starts, and the
                                // second task is posted in finally, so it is queued even when the
                                // reflective call throws.
                                app.registerActivityLifecycleCallbacks(watcher);
                                Handler h = ActivityRecreateCompat.handler;
                                h.post(new TaskRunnable(watcher, 2, token));
                                boolean needs82 = (api == 26 || api == 27);
                                try {
                                    if (needs82) {
                                        // The call passes the token followed by nulls, 0 and false
                                        // values, nine arguments in all, which must match the
                                        // method resolved for API 26 and 27.
                                        ActivityRecreateCompat.recreateMethod.invoke(activityThread,
                                                token, null, null, 0, false, null, null, false, false);
                                    } else {
                                        act.recreate();
                                    }
                                } finally {
                                    h.post(new TaskRunnable(app, 3, watcher));
                                }
                                // Leaving here skips the fallback, so a successful path recreates
                                // only once; an exception from invoke reaches the outer catch and
                                // ends in the plain recreate.
                                break;
                            }
                        }
                    } catch (Throwable e) {
                        // any reflection failure falls back to a plain recreate below
                    }
                }
                act.recreate();
                break;
            }
            case 17: {
                CountdownTask t = (CountdownTask) target;
                synchronized (t.lock) {
                    // remaining is decremented under the lock and only while not cancelled: 1
                    // becomes 0 and completes, and a further run turns 0 into -1 and fails with
                    // IllegalStateException.
                    if (!t.cancelled && --t.remaining <= 0L) {
                        if (t.remaining < 0L) t.fail(new IllegalStateException());
                        else t.complete();
                    }
                }
                break;
            }
            case 18:
                ((HandlerThread) target).quit();
                break;
            case 19:
                ((PlayerReleaser) target).release();
                break;
            case 20: {
                SideSheetDismisser d = (SideSheetDismisser) target;
                // scheduled is cleared first, so another dismissal can be scheduled while this one
                // runs.
                d.scheduled = false;
                SideSheetBehavior<?> b = (SideSheetBehavior<?>) d.sheet;
                DragHelper drag = b.i;
                if (drag != null && drag.isDragging()) {
                    d.dismiss(d.contentView);
                } else if (b.h == 2) {
                    b.r(d.contentView);
                }
                break;
            }
            case 21:
                ((PopupController) target).updateState(true);
                break;
            case 22: {
                AutoCompletePopup p = (AutoCompletePopup) target;
                // The live isPopupShowing value is passed to updateState before the cached flag is
                // overwritten, so the old flag is still in place during that call.
                boolean showing = p.input.isPopupShowing();
                p.updateState(showing);
                p.showing = showing;
                break;
            }
            case 23:
                ((TextInputLayout) target).F.requestLayout();
                break;
            case 24:
                commitJoinedStrings();
                break;
            case 25: {
                MessagingServiceTimeout t = (MessagingServiceTimeout) target;
                // After the intent's action is logged, the task source receives a null result so
                // waiting code can proceed.
                Log.w("FirebaseMessaging",
                        "Service took too long to process intent: " + t.intent.getAction() + " finishing.");
                t.taskSource.trySetResult(null);
                break;
            }
            case 26: {
                int i = CustomPlayerView.DEFAULT_FLAG;
                CustomPlayerView v = (CustomPlayerView) target;
                // Zeros remove all four compound drawables; together with the null message and no
                // highlight this resets the error display.
                v.setCustomErrorMessage(null);
                v.errorTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                v.setHighlight(false);
                break;
            }
            case 27: {
                VideoSurfaceHolder h = (VideoSurfaceHolder) target;
                Surface surface = h.surface;
                if (surface != null) {
                    // Every listener's player is detached before the surface is released, so no
                    // player keeps a released surface; the copy-on-write list lets this loop run
                    // while listeners change.
                    for (PlayerListener l : (CopyOnWriteArrayList<PlayerListener>) h.listeners) {
                        l.player.setSurface(null);
                    }
                }
                SurfaceTexture st = h.surfaceTexture;
                if (st != null) st.release();
                if (surface != null) surface.release();
                // Both fields are nulled after release, so running this again finds nothing and
                // releases nothing twice.
                h.surfaceTexture = null;
                h.surface = null;
                break;
            }
            case 28:
                StopRunner.stop((StopRunner) target);
                break;
            default: {
                // The dispatch is cancelled only if its primary request is neither completed nor
                // active; pending is cleared in every case, even when dispatch is null.
                PendingTaskHolder h = (PendingTaskHolder) target;
                DispatchHolder d = h.dispatch;
                if (d != null) {
                    RequestState rs = (RequestState) d.primary;
                    if (!rs.completed && !rs.active) d.cancelTask();
                }
                h.pending = null;
                break;
            }
        }
    }

    /** Stores the queued entries, each followed by the separator, as one string under the batch's key. */
    private final void commitJoinedStrings() {
        PreferenceBatch batch = (PreferenceBatch) target;
        synchronized ((ArrayDeque) batch.queue) {
            // The queue is locked for the whole join and commit, so the stored string matches one
            // snapshot of the queue as long as other users of the queue lock on it too.
            SharedPreferences.Editor editor = ((SharedPreferences) batch.preferences).edit();
            String key = (String) batch.key;
            StringBuilder builder = new StringBuilder();
            // The separator follows every entry, including the last, so entries a and b with
            // separator "," store "a,b,", and an empty queue stores an empty string.
            for (String entry : (ArrayDeque<String>) batch.queue) {
                builder.append(entry);
                builder.append((String) batch.separator);
            }
            // commit() writes synchronously on the calling thread, unlike apply().
            editor.putString(key, builder.toString()).commit();
        }
    }

}
