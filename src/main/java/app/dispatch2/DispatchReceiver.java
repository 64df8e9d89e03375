/*
 * Routes each received broadcast to the behaviour chosen by kind, acting on target. Each branch
 * casts target without checking, so target's type must match kind. The branches forward media
 * buttons, wait for connectivity for Firebase Messaging, track connectivity changes, classify the
 * active network type twice over, report charging state, handle measurement trigger notices, post
 * airplane and connectivity messages, refresh playback, track screen presence and fan one intent
 * out to registered receivers. For kind 1, registerConnectivityReceiver subscribes the receiver,
 * and onReceive unregisters it and clears target after the first connected broadcast.
 */
package app.dispatch2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;

import app.audio.Capabilities;
import app.audio.Source;
import app.billing.PurchaseManager;
import app.broadcast.ReceiverRegistry;
import app.callbacks.StickyRunnable;
import app.common.CompatUtils;
import app.common.NetworkCallbacks;
import app.connectivity.AndroidBillingLibrary2;
import app.consent.AppLogger;
import app.consent.ConsentManager;
import app.consent.ConfigKeys;
import app.consent.TaskExecutor;
import app.intents.Dispatcher;
import app.main.AppController;
import app.messaging.MessagingClient;
import app.network.NetworkMonitor;
import app.player.Provider;
import app.presenter.Presenter;
import app.requests.ConnectivityListener;
import app.screen.ScreenState;
import app.tasks.TaskRunnable;

import com.google.android.gms.internal.ads.Bm;
import com.google.android.gms.internal.ads.Cb;
import com.google.android.gms.internal.ads.H4_2;
import com.google.android.gms.internal.ads.UD;
import com.google.android.gms.internal.ads.ZD;
import com.google.android.gms.internal.ads.bp;
import com.google.android.gms.internal.ads.in;
import com.google.android.gms.internal.ads.kp;
import com.google.android.gms.internal.ads.l5_2;
import com.google.android.gms.internal.ads.rA;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.firebase.messaging.FirebaseMessaging;

import galtabex.tvzita.activity.RadioActivity;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

public final class DispatchReceiver extends BroadcastReceiver {
    /**
     * Selects the branch in onReceive. Values 0 through 15 have their own branches, and any other
     * value runs the PurchaseManager branch.
     */
    public final int kind;
    /**
     * Object that the selected branch casts and acts on. It is not final because kind 1 sets it to
     * null once it has unregistered.
     */
    public Object target;

    /**
     * Yields kind 1 with a null target, so onReceive returns at the null check until target is
     * assigned.
     */
    public DispatchReceiver() {
        this.kind = 1;
    }

    public DispatchReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                // Kind 0 forwards a media button press to the session controller. Intents with
                // another action or without a KEY_EVENT extra are ignored.
                if (CompatUtils.areEqual(intent.getAction(), "android.intent.action.MEDIA_BUTTON")) {
                    Uri data = intent.getData();
                    if (CompatUtils.areEqual(data, data)) {
                        KeyEvent event = (KeyEvent) intent.getParcelableExtra("android.intent.extra.KEY_EVENT");
                        if (event != null) {
                            ((android.support.v4.media.session.f_2) ((MediaSessionStub) this.target).legacy.controller.impl).a
                                    .dispatchMediaButtonEvent(event);
                        }
                    }
                }
                return;
            case 1: {
                MessagingClient fcmClient = (MessagingClient) this.target;
                // A null target means this receiver has already run to completion. While the
                // device is still offline it keeps waiting for a later broadcast.
                if (fcmClient == null || !fcmClient.isDeviceConnected()) {
                    return;
                }
                if (Log.isLoggable("FirebaseMessaging", 3) || (Build.VERSION.SDK_INT == 23 && Log.isLoggable("FirebaseMessaging", 3))) {
                    Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.");
                }
                FirebaseMessaging.b(fcmClient, 0L);
                ((FirebaseMessaging) ((MessagingClient) this.target).firebaseMessaging).b.unregisterReceiver(this);
                this.target = null;
                return;
            }
            case 2: {
                AndroidBillingLibrary2 ctx2 = (AndroidBillingLibrary2) this.target;
                // Kind 2 acts only on a change in connectivity. A false to true change runs the
                // tracker's pending tasks, and a true to false change does nothing beyond the
                // optional debug log.
                boolean wasConnected = ctx2.isConnected;
                ctx2.isConnected = AndroidBillingLibrary2.checkConnected(context);
                if (wasConnected != ((AndroidBillingLibrary2) this.target).isConnected) {
                    if (Log.isLoggable("ConnectivityMonitor", 3)) {
                        Log.d("ConnectivityMonitor", "connectivity changed, isConnected: " + ((AndroidBillingLibrary2) this.target).isConnected);
                    }
                    ConnectivityListener listener = ctx2.listener;
                    if (((AndroidBillingLibrary2) this.target).isConnected) {
                        // processTasks runs while holding the listener's request lock, so it
                        // cannot overlap other code that synchronizes on the same lock.
                        synchronized ((com.bumptech.glide.h_2) listener.requestLock) {
                            ((AppController) listener.tracker).processTasks();
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 3:
                ((H4_2) this.target).c();
                return;
            case 4:
                ((l5_2) this.target).c(3);
                return;
            case 5: {
                // Kind 5 turns the active network into a code for the in callback. The code is 0
                // when there is no ConnectivityManager or the read is refused, 1 when nothing is
                // connected, and otherwise depends on the network type and, for mobile types, the
                // subtype.
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService("connectivity");
                int net = 0;
                if (cm != null) {
                    NetworkInfo info = null;
                    boolean readable = true;
                    try {
                        info = cm.getActiveNetworkInfo();
                    } catch (SecurityException e) {
                        // without permission the network type stays unknown
                        readable = false;
                    }
                    // readable separates a refused read, which keeps 0, from a null or unconnected
                    // result, which gives 1.
                    if (readable) {
                        if (info == null || !info.isConnected()) {
                            net = 1;
                        } else {
                            // Types 0, 4 and 5 are ConnectivityManager's mobile types and are
                            // split further by subtype. Wi-Fi (1) gives 2, WiMAX (6) gives 5,
                            // Ethernet (9) gives 7 and any other type gives 8.
                            switch (info.getType()) {
                                case 0:
                                case 4:
                                case 5:
                                    // Subtypes are TelephonyManager network type codes. For
                                    // example, LTE (13) gives 5 and IWLAN (18) gives 2 like Wi-Fi,
                                    // while an unlisted subtype such as 0 gives 6.
                                    switch (info.getSubtype()) {
                                        case 1:
                                        case 2:
                                            net = 3;
                                            break;
                                        case 3:
                                        case 4:
                                        case 5:
                                        case 6:
                                        case 7:
                                        case 8:
                                        case 9:
                                        case 10:
                                        case 11:
                                        case 12:
                                        case 14:
                                        case 15:
                                        case 17:
                                            net = 4;
                                            break;
                                        case 13:
                                            net = 5;
                                            break;
                                        case 18:
                                            net = 2;
                                            break;
                                        case 20:
                                            // NR (20) gives 9 only when bp.a is at least 29, and 0
                                            // otherwise.
                                            net = bp.a >= 29 ? 9 : 0;
                                            break;
                                        default:
                                            net = 6;
                                            break;
                                    }
                                    break;
                                case 1:
                                    net = 2;
                                    break;
                                case 6:
                                    net = 5;
                                    break;
                                case 9:
                                    net = 7;
                                    break;
                                default:
                                    net = 8;
                                    break;
                            }
                        }
                    }
                }
                in callback = (in) this.target;
                // A code of 5 with bp.a at 31 or more is not reported directly. It goes through a
                // Bm wrapping the callback, which is registered as a telephony callback and
                // unregistered at once. If that throws any RuntimeException, SecurityException
                // included, 5 is reported. For example, connected LTE takes this path, while Wi-Fi
                // reports 2 at once.
                if (bp.a >= 31 && net == 5) {
                    try {
                        TelephonyManager tm = (TelephonyManager) context.getSystemService("phone");
                        Objects.requireNonNull(tm);
                        Bm telCallback = new Bm(0, callback);
                        tm.registerTelephonyCallback(context.getMainExecutor(), telCallback);
                        tm.unregisterTelephonyCallback(telCallback);
                    } catch (RuntimeException e) {
                        in.f(callback, 5);
                    }
                } else {
                    in.f(callback, net);
                }
                return;
            }
            case 6: {
                // Kind 6 skips the cached value replayed at registration time and reports only
                // broadcasts sent afterwards.
                if (isInitialStickyBroadcast()) {
                    return;
                }
                Cb listener = (Cb) this.target;
                listener.i(UD.c(context, intent, (rA) listener.K, (ZD) listener.D));
                return;
            }
            case 7:
                // Kind 7 reacts only to battery changes. It posts the charging state to the
                // Handler held by the target, so the update runs on that handler's thread rather
                // than inside onReceive.
                if ("android.intent.action.BATTERY_CHANGED".equals(intent.getAction())) {
                    int plugged = intent.getIntExtra("plugged", -1);
                    // Any plugged value above 0 means a power source is attached, so charging is
                    // false when the extra is missing (-1) or 0.
                    boolean charging = plugged > 0;
                    kp holder = (kp) this.target;
                    ((Handler) holder.G).post(new StickyRunnable(2, this, charging));
                    return;
                }
                return;
            case 8:
                ((Presenter) this.target).update();
                return;
            case 9: {
                // Kind 9 logs a warning and stops for a null intent, a null action, or any action
                // other than the measurement triggers one.
                ConsentManager bridge = (ConsentManager) this.target;
                if (intent == null) {
                    AppLogger logger = bridge.logger;
                    ConsentManager.checkInitialized(logger);
                    logger.warnings.log("App receiver called with null intent");
                    return;
                }
                String action = intent.getAction();
                if (action == null) {
                    AppLogger logger2 = bridge.logger;
                    ConsentManager.checkInitialized(logger2);
                    logger2.warnings.log("App receiver called with null action");
                    return;
                }
                if (!action.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                    AppLogger logger3 = bridge.logger;
                    ConsentManager.checkInitialized(logger3);
                    logger3.warnings.log("App receiver called with unknown action");
                    return;
                }
                l4_2.a();
                // Even for the expected action, nothing is scheduled unless TRIGGERS_ENABLED is
                // on. When it is on, a TaskRunnable(23) aimed at the bridge is posted to the
                // executor instead of running here.
                if (bridge.config.isEnabled(null, ConfigKeys.TRIGGERS_ENABLED)) {
                    AppLogger logger4 = bridge.logger;
                    ConsentManager.checkInitialized(logger4);
                    logger4.info.log("App receiver notified triggers are available");
                    TaskExecutor executor = bridge.executor;
                    ConsentManager.checkInitialized(executor);
                    TaskExecutor finalExecutor = executor;
                    TaskRunnable runnable = new TaskRunnable(23);
                    runnable.target = bridge;
                    finalExecutor.post(runnable);
                    return;
                }
                return;
            }
            case 10: {
                // Kind 10 repeats the kind 5 classification, but it reads the platform level from
                // CompatUtils.SDK_INT and reports through NetworkCallbacks.
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService("connectivity");
                int type = 0;
                if (cm != null) {
                    NetworkInfo info = null;
                    boolean readable = true;
                    try {
                        info = cm.getActiveNetworkInfo();
                    } catch (SecurityException e) {
                        // without permission the network type stays unknown
                        readable = false;
                    }
                    if (readable) {
                        if (info == null || !info.isConnected()) {
                            type = 1;
                        } else {
                            switch (info.getType()) {
                                case 0:
                                case 4:
                                case 5:
                                    switch (info.getSubtype()) {
                                        case 1:
                                        case 2:
                                            type = 3;
                                            break;
                                        case 3:
                                        case 4:
                                        case 5:
                                        case 6:
                                        case 7:
                                        case 8:
                                        case 9:
                                        case 10:
                                        case 11:
                                        case 12:
                                        case 14:
                                        case 15:
                                        case 17:
                                            type = 4;
                                            break;
                                        case 13:
                                            type = 5;
                                            break;
                                        case 18:
                                            type = 2;
                                            break;
                                        case 20:
                                            type = CompatUtils.SDK_INT < 29 ? 0 : 9;
                                            break;
                                        default:
                                            type = 6;
                                            break;
                                    }
                                    break;
                                case 1:
                                    type = 2;
                                    break;
                                case 6:
                                    type = 5;
                                    break;
                                case 9:
                                    type = 7;
                                    break;
                                default:
                                    type = 8;
                                    break;
                            }
                        }
                    }
                }
                NetworkCallbacks callback2 = (NetworkCallbacks) this.target;
                // Any code other than 5, and any code below SDK 31, is reported straight away. A
                // code of 5 on SDK 31 or later first passes through a registered and immediately
                // unregistered telephony callback wrapping a Bm, and reports 5 if that throws.
                if (CompatUtils.SDK_INT < 31 || type != 5) {
                    NetworkCallbacks.notifyNetworkType(callback2, type);
                    return;
                }
                try {
                    TelephonyManager tmB = (TelephonyManager) context.getSystemService("phone");
                    Objects.requireNonNull(tmB);
                    Bm telCbB = new Bm(1, callback2);
                    tmB.registerTelephonyCallback(context.getMainExecutor(), telCbB);
                    tmB.unregisterTelephonyCallback(telCbB);
                    return;
                } catch (RuntimeException e2) {
                    NetworkCallbacks.notifyNetworkType(callback2, 5);
                    return;
                }
            }
            case 11:
                ((Dispatcher) this.target).handle(intent);
                return;
            case 12: {
                // Kind 12 turns airplane mode and connectivity broadcasts into handler messages,
                // so the monitor processes them on its handler's thread.
                if (intent == null) {
                    return;
                }
                String action = intent.getAction();
                NetworkMonitor monitor = (NetworkMonitor) this.target;
                if ("android.intent.action.AIRPLANE_MODE".equals(action)) {
                    // Without a state extra the new mode is unknown and nothing is sent. Otherwise
                    // message 10 carries 1 for on or 0 for off in arg1.
                    if (intent.hasExtra("state")) {
                        boolean airplane = intent.getBooleanExtra("state", false);
                        monitor.handler.sendMessage(monitor.handler.obtainMessage(10, airplane ? 1 : 0, 0));
                        return;
                    }
                    return;
                }
                if ("android.net.conn.CONNECTIVITY_CHANGE".equals(action)) {
                    // Message 9 carries the active NetworkInfo, which getActiveNetworkInfo returns
                    // as null when no network is active.
                    NetworkInfo activeNetwork = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
                    monitor.handler.sendMessage(monitor.handler.obtainMessage(9, activeNetwork));
                    return;
                }
                return;
            }
            case 13:
                // Kind 13 refreshes the activity only while the shared playback reports active.
                // Any exception is printed and swallowed, so none leaves onReceive.
                try {
                    if (RadioActivity.playback.isActive()) {
                        RadioActivity radioActivity = (RadioActivity) this.target;
                        radioActivity.refreshPlayback();
                        return;
                    }
                    return;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    return;
                }
            case 14:
                dispatchReceivers(context, intent);
                return;
            case 15: {
                // Kind 15 tracks user presence. Unlocking sets the flag, screen off clears it, and
                // other actions leave it unchanged.
                ScreenState screenState = (ScreenState) this.target;
                if ("android.intent.action.USER_PRESENT".equals(intent.getAction())) {
                    screenState.userPresent = true;
                    return;
                } else {
                    if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
                        screenState.userPresent = false;
                        return;
                    }
                    return;
                }
            }
            default: {
                // Any kind without its own case skips the replayed sticky value, as kind 6 does.
                // It then updates the manager with capabilities built from the intent and the
                // manager's provider and source.
                if (isInitialStickyBroadcast()) {
                    return;
                }
                PurchaseManager manager = (PurchaseManager) this.target;
                manager.update(Capabilities.fromIntent(context, intent, (Provider) manager.provider, (Source) manager.source));
                return;
            }
        }
    }

    public DispatchReceiver(int kind, Object target, boolean z) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Subscribes this receiver to connectivity changes through the messaging client's
     * FirebaseMessaging, so target must already be a MessagingClient. With kind 1, onReceive later
     * unregisters through the same object.
     */
    public void registerConnectivityReceiver() {
        if (Log.isLoggable("FirebaseMessaging", 3) || (Build.VERSION.SDK_INT == 23 && Log.isLoggable("FirebaseMessaging", 3))) {
            Log.d("FirebaseMessaging", "Connectivity change received registered");
        }
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) ((MessagingClient) this.target).firebaseMessaging;
        firebaseMessaging.b.registerReceiver(this, filter);
    }

    /**
     * Delivers the intent, synchronously on this thread and while holding the registry's lock, to
     * each registered receiver whose filter lists the intent's action.
     */
    private final void dispatchReceivers(Context context, Intent intent) {
        ReceiverRegistry helper = (ReceiverRegistry) this.target;
        synchronized (helper) {
            // Matches are gathered before any receiver runs, so a receiver that changes the
            // registry while handling the intent cannot disturb the map iteration. The list also
            // holds strong references, so weakly held receivers stay alive until dispatch ends.
            ArrayList<BroadcastReceiver> targets = new ArrayList<>();
            for (Map.Entry<BroadcastReceiver, IntentFilter> entry : ((WeakHashMap<BroadcastReceiver, IntentFilter>) helper.receivers).entrySet()) {
                // hasAction needs an exact match of the action string, and an intent with a null
                // action matches no filter.
                if (entry.getValue().hasAction(intent.getAction())) {
                    targets.add(entry.getKey());
                }
            }
            int size = targets.size();
            for (int i = 0; i < size; i++) {
                targets.get(i).onReceive(context, intent);
            }
        }
    }
}
