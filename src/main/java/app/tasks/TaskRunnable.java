/*
 * Packs many unrelated deferred actions into one Runnable so they can be posted to handlers,
 * executors or threads as a single type. run() switches on the final kind and casts the mutable
 * target to whatever type that branch needs, so the two must be paired correctly at construction.
 * Several branches take the target's own monitor before touching its state; others call straight
 * into it. Kind 18 loops over a task queue until it is empty, and any kind outside 0 to 28
 * rethrows the target as a RuntimeException.
 */
package app.tasks;

import S3.A_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView$SearchAutoComplete;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.D_2;
import androidx.fragment.app.I_2;
import androidx.leanback.widget.F_2;
import androidx.leanback.widget.GridLayoutManager;
import androidx.leanback.widget.SearchBar;
import androidx.leanback.widget.SearchEditText;
import androidx.leanback.widget.VerticalGridView;
import androidx.leanback.widget.picker.DatePicker;
import androidx.lifecycle.y_2;
import androidx.nemosofts.view.ToggleViewPager;
import androidx.work.Worker;

import com.google.android.gms.internal.measurement.B2_2;

import galtabex.tvzita.activity.NetworkSpeedActivity;

import g4.K_2;
import g4.L_2;

import app.consent.CachedFlag;
import app.consent.O_2;
import app.consent.P_2;
import app.consent.Q0_2;
import app.consent.S0_2;
import app.consent.W_2;
import app.consent.X0_2;
import app.consent.X_2;
import app.consent.b1;
import app.consent.c1_2;
import app.consent.d1_2;
import app.consent.f0_2;
import app.consent.g0_2;
import app.consent.g1_2;
import app.consent.n1_2;
import app.consent.s1_2;
import app.consent.ClientInfo;
import app.consent.v1_2;
import app.consent.y0_2;

import p.r0_2;

import app.callbacks.J_2;

import java.util.ArrayList;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;

/** Runnable whose work is selected by {@code kind}; {@code target} is the object it works on. */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(); fixed at construction, so one instance always performs the same
     * action.
     */
    public final int kind;
    /**
     * Cast differently per kind; a target of the wrong type for the kind fails with
     * ClassCastException when run() executes, not when the instance is built.
     */
    public Object target;

    /**
     * Leaves target null, so it must be assigned before run() for every kind that dereferences it.
     */
    public TaskRunnable(int kind) {
        this.kind = kind;
    }

    /**
     * Hands on the value stored in f. It is read and replaced by the y_2.k marker while holding
     * the monitor on a, so the value is taken only once, and e(pending) is called after the lock
     * is released so the callee never runs while holding it.
     */
    private final void postPendingValue() {
        Object pending;
        synchronized (((y_2) this.target).a) {
            pending = ((y_2) this.target).f;
            ((y_2) this.target).f = y_2.k;
        }
        ((y_2) this.target).e(pending);
    }

    /**
     * Keeps taking tasks from the runner until c() returns null. Timing is only measured when FINE
     * logging is enabled for ka.c_2.j.
     */
    private final void runTasks() {
        while (true) {
            ka.c_2 runner = (ka.c_2) this.target;
            ka.a_2 task;
            // Tasks are taken under the runner's monitor; the task itself then runs with the lock
            // released.
            synchronized (runner) {
                task = runner.c();
            }
            // An empty queue ends this thread's loop.
            if (task == null) {
                return;
            }
            ka.b_2 queue = task.c;
            R9.h_2.c(queue);
            ka.c_2 taskRunner = (ka.c_2) this.target;
            boolean loggable = ka.c_2.j.isLoggable(Level.FINE);
            long startNanos;
            if (loggable) {
                i6.c_2 logger = queue.a.a;
                startNanos = System.nanoTime();
                D_2.a(task, queue, "starting");
            } else {
                // Marks that no start time was taken; it is only read when loggable is true.
                startNanos = -1L;
            }
            try {
                // If this throws, the same runnable is resubmitted to the executor before the
                // exception propagates, so the remaining tasks still get a thread; the finally
                // block logs the failure with the elapsed time.
                ka.c_2.a(taskRunner, task);
            } catch (Throwable e) {
                try {
                    // hand the loop to another thread before rethrowing
                    ((ThreadPoolExecutor) taskRunner.a.D).execute(this);
                    throw e;
                } finally {
                    if (loggable) {
                        i6.c_2 logger = queue.a.a;
                        D_2.a(task, queue, "failed a run in ".concat(D_2.u(System.nanoTime() - startNanos)));
                    }
                }
            }
            if (loggable) {
                i6.c_2 logger = queue.a.a;
                D_2.a(task, queue, "finished run in ".concat(D_2.u(System.nanoTime() - startNanos)));
            }
        }
    }

    /**
     * Runs when a hold times out. Under the lock, b() is checked, a release is forced with d(),
     * and if b() still reports held, c is set to 1 before e() is called.
     */
    private final void forceReleaseOnTimeout() {
        p4.a_2 wakeLock = (p4.a_2) this.target;
        synchronized (wakeLock.a) {
            if (wakeLock.b()) {
                Log.e("WakeLock", String.valueOf(wakeLock.j).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                wakeLock.d();
                if (wakeLock.b()) {
                    wakeLock.c = 1;
                    wakeLock.e();
                }
            }
        }
    }

    /**
     * Calls o() on the listener in F under the monitor on D, doing nothing when no listener is
     * set.
     */
    private final void notifyListener() {
        synchronized (((q4.k_2) this.target).D) {
            q4.b_2 listener = (q4.b_2) ((q4.k_2) this.target).F;
            if (listener != null) {
                listener.o();
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                TaskScheduler scheduler = (TaskScheduler) this.target;
                // Submits the scheduler's task first, then, under the scheduler lock, raises
                // maxPending to Integer.MAX_VALUE and calls update() so the new limit takes
                // effect.
                scheduler.executor.execute(scheduler.task);
                synchronized (((TaskScheduler) this.target).lock) {
                    TaskScheduler lockedScheduler = (TaskScheduler) this.target;
                    lockedScheduler.maxPending = Integer.MAX_VALUE;
                    lockedScheduler.update();
                }
                return;
            }
            case 1: {
                a0.g dragHelper = (a0.g) this.target;
                dragHelper.n(0);
                return;
            }
            case 2: {
                a3.a_2 progressTask = (a3.a_2) this.target;
                F2.g speedTest = ((a3.b_2) progressTask.b).b;
                v8.y_2 listener = (v8.y_2) speedTest.d;
                // R9.h_2.l reports the missing listener; the following throw null only runs if
                // that call returns, and then raises a NullPointerException.
                if (listener == null) {
                    R9.h_2.l("javaListener");
                    throw null;
                }
                int count = speedTest.a;
                // Scales the e value by one million, e.g. 25,000,000.0 becomes 25.0, before
                // convertSpeed turns it into currentSpeed.
                double doubleValue = F2.g.a(speedTest).e.doubleValue() / 1000000.0d;
                NetworkSpeedActivity networkSpeedActivity = (NetworkSpeedActivity) listener.D;
                networkSpeedActivity.getClass();
                NetworkSpeedActivity.currentSpeed = NetworkSpeedActivity.convertSpeed((float) doubleValue);
                // The UI update is posted to the activity's main thread; previousSpeed is then set
                // to the same value as currentSpeed.
                networkSpeedActivity.runOnUiThread(new J_2(listener, doubleValue, 1));
                NetworkSpeedActivity.previousSpeed = NetworkSpeedActivity.currentSpeed;
                F2.g speedTest2 = ((a3.b_2) progressTask.b).b;
                v8.y_2 listener2 = (v8.y_2) speedTest2.d;
                if (listener2 == null) {
                    R9.h_2.l("javaListener");
                    throw null;
                }
                int count2 = speedTest2.a;
                listener2.m(F2.g.a(speedTest2));
                return;
            }
            case 3: {
                a3.a_2 progressTask = (a3.a_2) this.target;
                F2.g speedTest = ((a3.b_2) progressTask.b).b;
                // Stops without reporting once count a has reached limit b.
                if (speedTest.a >= speedTest.b) {
                    return;
                }
                if ((v8.y_2) speedTest.d == null) {
                    R9.h_2.l("javaListener");
                    throw null;
                }
                // F2.g.a is called here and called again below, where its result is passed to the
                // listener's m().
                F2.g.a(speedTest);
                F2.g speedTest2 = ((a3.b_2) progressTask.b).b;
                v8.y_2 listener = (v8.y_2) speedTest2.d;
                if (listener == null) {
                    R9.h_2.l("javaListener");
                    throw null;
                }
                int count = speedTest2.a;
                listener.m(F2.g.a(speedTest2));
                return;
            }
            case 4: {
                androidx.fragment.app.e_2 transition = (androidx.fragment.app.e_2) this.target;
                // Ends the view transition on container b for view c before d.d() is called.
                transition.b.endViewTransition(transition.c);
                transition.d.d();
                return;
            }
            case 5: {
                androidx.fragment.app.l_2 dialogFragment = (androidx.fragment.app.l_2) this.target;
                // Forwards E0 to the onDismiss callback held in w0.
                dialogFragment.w0.onDismiss(dialogFragment.E0);
                return;
            }
            case 6:
                ((I_2) this.target).x(true);
                return;
            case 7:
                ((GridLayoutManager) this.target).D0();
                return;
            case 8: {
                SearchBar searchBar = ((F_2) this.target).a;
                // Sets flag L before asking view D for focus.
                searchBar.L = true;
                searchBar.D.requestFocus();
                return;
            }
            case 9: {
                androidx.leanback.widget.J_2 keyListener = ((SearchEditText) this.target).J;
                if (keyListener != null) {
                    ((SearchBar) ((R.v_2) keyListener).D).getClass();
                    return;
                }
                return;
            }
            case 10:
                postPendingValue();
                return;
            case 11: {
                androidx.viewpager.widget.l_2 pager = (ToggleViewPager) this.target;
                // Resets the scroll state to 0 before populate() rebuilds the pages.
                pager.setScrollState(0);
                pager.populate();
                return;
            }
            case 12: {
                c4.e_2 appSetStore = (c4.e_2) this.target;
                // Both the last-used time and the stored ID are read from the store returned by
                // c4.e_2.J; -1 stands for absent.
                SharedPreferences prefs = c4.e_2.J((Context) appSetStore.D);
                long expiry = -1;
                long lastUsed = prefs.getLong("app_set_id_last_used_time", -1L);
                // the app set ID expires 390 days after its last use
                if (lastUsed != -1) {
                    // For example, a last use at 1,000,000,000,000 ms gives an expiry of
                    // 1,033,696,000,000 ms.
                    expiry = lastUsed + 33696000000L;
                }
                // Nothing is removed when no last-used time exists or the expiry has not passed.
                if (expiry != -1 && System.currentTimeMillis() > expiry) {
                    Context context = (Context) appSetStore.D;
                    SharedPreferences.Editor edit = c4.e_2.J(context).edit();
                    if (!edit.remove("app_set_id").commit()) {
                        Log.e("AppSet", "Failed to clear app set ID generated for App ".concat(String.valueOf(context.getPackageName())));
                    }
                    // The two removals are committed separately, and each failure is only logged,
                    // so one key can be cleared while the other remains.
                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
                        Log.e("AppSet", "Failed to clear app set ID last used time for App ".concat(String.valueOf(context.getPackageName())));
                    }
                    return;
                }
                return;
            }
            case 13: {
                com.bumptech.glide.h_2 requestManager = (com.bumptech.glide.h_2) this.target;
                // Passes the request manager itself to j() on E.
                requestManager.E.j(requestManager);
                return;
            }
            case 14: {
                g4.h_2 formLoader = (g4.h_2) this.target;
                K_2 error = new K_2(4, "Web view timed out.");
                // getAndSet(null) lets only the first caller obtain the callback, so the timeout
                // error reaches it at most once.
                g4.g callback = (g4.g) formLoader.i.getAndSet(null);
                if (callback != null) {
                    callback.c(error.a());
                    return;
                }
                return;
            }
            case 15: {
                u2.c_2 consentLoader = ((M8.b_2) this.target).C;
                // P() is only called while the reference in c.b holds a value.
                if (((L_2) consentLoader.E).c.b.get() != null) {
                    consentLoader.P();
                    return;
                }
                return;
            }
            case 16: {
                // Index 0 holds W, 1 holds V and 2 holds a0; the loop visits them from index 2
                // down, pairing each with the calendar field in DatePicker.h0_3 at the same index.
                int[] columnIndexes = new int[3];
                DatePicker picker = (DatePicker) this.target;
                columnIndexes[0] = picker.W;
                columnIndexes[1] = picker.V;
                columnIndexes[2] = picker.a0;
                int allAtMin = 1;
                int allAtMax = 1;
                // allAtMin and allAtMax start at 1 and are cleared once a visited field of f0
                // differs from that field in d0 or e0, so later columns switch to the calendar's
                // actual range.
                for (int i = 2; i >= 0; i--) {
                    int columnIndex = columnIndexes[i];
                    // A negative index leaves that field's column out entirely.
                    if (columnIndex >= 0) {
                        int calendarField = DatePicker.h0_3[i];
                        ArrayList columns = picker.E;
                        j0.e_2 column;
                        if (columns == null) {
                            column = null;
                        } else {
                            column = (j0.e_2) columns.get(columnIndex);
                        }
                        int atMax = 0;
                        int minChanged;
                        // While every earlier visited field matched d0, the column's b is taken
                        // from d0; otherwise it becomes getActualMinimum of f0. For example, if
                        // the years differ, the month column falls back to the calendar's own
                        // minimum.
                        if (allAtMin != 0) {
                            int value = picker.d0.get(calendarField);
                            if (value == column.b) {
                                minChanged = 0;
                            } else {
                                column.b = value;
                                minChanged = 1;
                            }
                        } else {
                            int actualMinimum = picker.f0.getActualMinimum(calendarField);
                            if (actualMinimum == column.b) {
                                minChanged = 0;
                            } else {
                                column.b = actualMinimum;
                                minChanged = 1;
                            }
                        }
                        int maxChanged;
                        // The same rule for c: the field from e0 while every earlier field matched
                        // e0, otherwise getActualMaximum of f0.
                        if (allAtMax != 0) {
                            int value = picker.e0.get(calendarField);
                            if (value == column.c) {
                                maxChanged = 0;
                            } else {
                                column.c = value;
                                maxChanged = 1;
                            }
                        } else {
                            int actualMaximum = picker.f0.getActualMaximum(calendarField);
                            if (actualMaximum == column.c) {
                                maxChanged = 0;
                            } else {
                                column.c = actualMaximum;
                                maxChanged = 1;
                            }
                        }
                        int changed = minChanged | maxChanged;
                        allAtMin &= picker.f0.get(calendarField) == picker.d0.get(calendarField) ? 1 : 0;
                        if (picker.f0.get(calendarField) == picker.e0.get(calendarField)) {
                            atMax = 1;
                        }
                        allAtMax &= atMax;
                        // picker.a is only called when b or c actually changed.
                        if (changed != 0) {
                            picker.a(columnIndexes[i], column);
                        }
                        int index = columnIndexes[i];
                        int current = picker.f0.get(calendarField);
                        j0.e_2 indexColumn = (j0.e_2) picker.E.get(index);
                        // The grid selection is measured from the column start, e.g. a current
                        // value of 5 with b of 1 selects position 4.
                        if (indexColumn.a != current) {
                            indexColumn.a = current;
                            androidx.leanback.widget.g gridView = (VerticalGridView) picker.D.get(index);
                            if (gridView != null) {
                                gridView.setSelectedPosition(current - ((j0.e_2) picker.E.get(index)).b);
                            }
                        }
                    }
                }
                return;
            }
            // Sets the state via a(true), then invalidateSelf() so the drawable is redrawn.
            case 17:
                ((k.e_2) this.target).a(true);
                ((k.e_2) this.target).invalidateSelf();
                return;
            case 18:
                runTasks();
                return;
            case 19: {
                Worker worker = (Worker) this.target;
                try {
                    // The result of doWork() goes to C.j; any throwable from doWork is handed to
                    // C.k instead of escaping the thread.
                    l2.o_2 doWork = worker.doWork();
                    worker.C.j(doWork);
                    return;
                } catch (Throwable th) {
                    worker.C.k(th);
                    return;
                }
            }
            case 20:
                ((P_2) this.target).a.F();
                return;
            case 21: {
                // Flags the backgrounding before I.a and E.a are called, then logs timestamp C.
                c1_2 backgroundEvent = (c1_2) this.target;
                u2.l_2 holder = backgroundEvent.E;
                b1 monitor = (b1) holder.E;
                monitor.K0();
                b1 activeMonitor = (b1) holder.E;
                activeMonitor.j().P.h("Application going to the background");
                activeMonitor.I0().W.a(true);
                activeMonitor.K0();
                activeMonitor.G = true;
                g0_2 measurement = (g0_2) activeMonitor.D;
                // When a1() is false, the order of I.a and E.a.a() depends on whether flag O0 is
                // enabled; both are called either way.
                if (!measurement.I.a1()) {
                    if (measurement.I.X0(null, l4.w_2.O0)) {
                        activeMonitor.I.a(backgroundEvent.D, false, false);
                        ((d1_2) activeMonitor.I.E).a();
                    } else {
                        ((d1_2) activeMonitor.I.E).a();
                        activeMonitor.I.a(backgroundEvent.D, false, false);
                    }
                }
                activeMonitor.j().O.g(backgroundEvent.C, "Application backgrounded at: timestamp_millis");
                // The h1 flag is checked here and again on the registrar's scope; work is only
                // posted when both checks pass.
                if (measurement.I.X0(null, l4.w_2.h1)) {
                    y0_2 registrar = activeMonitor.L0();
                    registrar.K0();
                    registrar.O0();
                    g0_2 registrarScope = (g0_2) registrar.D;
                    if (registrarScope.I.X0(null, l4.w_2.h1)) {
                        Q0_2 uploader = B2_2.q(registrarScope);
                        // Proceeds when a1() is false or when P1() returns at least 242600.
                        if (!uploader.a1() || uploader.J0().P1() >= 242600) {
                            Q0_2 uploader2 = B2_2.q(registrarScope);
                            ClientInfo clientInfo = uploader2.d1(true);
                            uploader2.R0(new S0_2(uploader2, clientInfo, 2));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 22: {
                n1_2 measurementContext = (n1_2) this.target;
                measurementContext.l().K0();
                // Components are built in a fixed order, and each has P0() called before it is
                // stored on the context.
                measurementContext.M_2 = new W_2(measurementContext);
                l4.i_2 eventStore = new l4.i_2(measurementContext);
                eventStore.P0();
                measurementContext.E = eventStore;
                l4.e_2 config = measurementContext.R();
                X_2 preferences = measurementContext.C;
                A_2.i(preferences);
                config.G = preferences;
                X0_2 stateStore = new X0_2(measurementContext);
                stateStore.P0();
                measurementContext.K = stateStore;
                v1_2 uploadComponent = new v1_2(measurementContext);
                uploadComponent.P0();
                measurementContext.H = uploadComponent;
                O_2 counterComponent = new O_2(measurementContext, 1);
                counterComponent.P0();
                measurementContext.J = counterComponent;
                g1_2 sessionComponent = new g1_2(measurementContext);
                sessionComponent.P0();
                measurementContext.G = sessionComponent;
                measurementContext.F = new P_2(measurementContext);
                // Counts T and U are compared only to log a mismatch; startup continues either
                // way.
                if (measurementContext.T != measurementContext.U) {
                    app.consent.J_2 logger = measurementContext.j();
                    logger.I.f(measurementContext.T, measurementContext.U, "Not all upload components initialized");
                }
                // O is set only after every component is assigned.
                measurementContext.O = true;
                measurementContext.l().K0();
                l4.i_2 eventStore2 = measurementContext.E;
                n1_2.x(eventStore2);
                eventStore2.U1();
                l4.i_2 eventStore3 = measurementContext.E;
                n1_2.x(eventStore3);
                eventStore3.K0();
                eventStore3.O0();
                // Deletes rows whose timestamp_millis lies more than the i0 value from the current
                // time in either direction; a value of 0 skips the deletion, and only a positive
                // count is logged.
                if (eventStore3.v1()) {
                    CachedFlag staleAge = l4.w_2.i0;
                    if (((Long) staleAge.resolve(null)).longValue() != 0) {
                        SQLiteDatabase database = eventStore3.R0();
                        ((g0_2) eventStore3.D).P.getClass();
                        int delete = database.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(staleAge.resolve(null))});
                        if (delete > 0) {
                            eventStore3.j().Q.g(Integer.valueOf(delete), "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }
                // Records the current time in K.K when k() reports 0, before F() continues.
                if (measurementContext.K.K.k() == 0) {
                    v8.m_2 downloadTracker = measurementContext.K.K;
                    measurementContext.d().getClass();
                    downloadTracker.l(System.currentTimeMillis());
                }
                measurementContext.F();
                return;
            }
            case 23: {
                g0_2 measurement = (g0_2) this.target;
                s1_2 eventProcessor = measurement.N;
                g0_2.c(eventProcessor);
                eventProcessor.K0();
                // Registration runs on a new thread only when R1() returns 1; any other value just
                // logs that the app is not eligible.
                if (eventProcessor.R1() == 1) {
                    y0_2 registrar = measurement.R;
                    g0_2.e(registrar);
                    f0_2 registration = new f0_2(3);
                    registration.D = registrar;
                    new Thread(registration).start();
                    return;
                }
                app.consent.J_2 appLogger = measurement.K;
                g0_2.f(appLogger);
                appLogger.L.h("registerTrigger called but app not eligible");
                return;
            }
            case 24: {
                r0_2 view = (r0_2) this.target;
                // Clears N before drawableStateChanged() recomputes the drawable state.
                view.N = null;
                view.drawableStateChanged();
                return;
            }
            case 25: {
                SearchView$SearchAutoComplete autoComplete = (SearchView$SearchAutoComplete) this.target;
                // The keyboard is requested only while H is set, and H is then cleared so it is
                // shown once per request.
                if (autoComplete.H) {
                    ((InputMethodManager) autoComplete.getContext().getSystemService("input_method")).showSoftInput(autoComplete, 0);
                    autoComplete.H = false;
                    return;
                }
                return;
            }
            case 26: {
                ActionMenuView actionMenuView = ((Toolbar) this.target).C;
                // Calls l() only when the toolbar has an action menu view and that view has a
                // presenter.
                if (actionMenuView != null) {
                    p.j presenter = actionMenuView.V;
                    if (presenter != null) {
                        presenter.l();
                        return;
                    }
                    return;
                }
                return;
            }
            case 27:
                forceReleaseOnTimeout();
                return;
            case 28:
                notifyListener();
                return;
            default: {
                // Any kind outside 0 to 28 lands here, and target must then be an Exception.
                Exception exc = (Exception) this.target;
                throw new RuntimeException(exc);
            }
        }
    }

    /**
     * Always builds a kind 20 runnable around task; the flag argument is not stored.
     */
    public TaskRunnable(P_2 task, boolean flag) {
        this.kind = 20;
        this.target = task;
    }

    /**
     * Always builds a kind 22 runnable around measurementContext; the token argument is not
     * stored.
     */
    public TaskRunnable(n1_2 measurementContext, G2.c_2 token) {
        this.kind = 22;
        this.target = measurementContext;
    }

    /**
     * General form; the caller must pair kind with a target of the type run() casts to for that
     * kind.
     */
    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
