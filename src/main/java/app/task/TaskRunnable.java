/*
 * Runs one of many unrelated small jobs from a single Runnable, choosing the job by the integer
 * type fixed at construction and reading its inputs from the untyped payload and target fields,
 * which each case casts to the classes it needs. Most cases do one short piece of work and return.
 * Type 19 drains a SerialExecutor's queue on the current thread, and type 16 runs a bounded batch
 * from a TaskQueue before handing itself back to the dispatcher. Type 24 performs the whole
 * measurement start-up sequence on the worker thread. Callers must pair each type with objects of
 * the classes its case casts to, or run throws ClassCastException; toString has its own output for
 * types 12 and 19.
 */
package app.task;

import adapters.ReferenceSetter;

import adflags.AdFlags;

import adlogging.AdLog;

import adruntime.AdRuntime;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.webkit.WebView;

import androidx.work.Worker;

import apiclients.ClientConnection;
import apiclients.ClientHolder;
import apiclients.SignInHandler;

import appset.AppSetException;
import appset.AppSetStore;

import appsetinfo.AppSetIdInfo;

import app.callbacks.DownloadProgressTracker;

import clients.ApiClient;

import com.google.android.gms.internal.ads.Dq;
import com.google.android.gms.internal.ads.Nv;
import com.google.android.gms.internal.ads.a7_2;
import com.google.android.gms.internal.ads.c5_2;
import com.google.android.gms.internal.ads.d7_2;
import com.google.android.gms.internal.ads.dt;
import com.google.android.gms.internal.ads.mk;
import com.google.android.gms.internal.ads.r4_2;
import com.google.android.gms.internal.ads.vq;
import com.google.android.gms.internal.ads.za_2;
import com.google.android.gms.internal.measurement.X2_2;
import com.google.android.gms.internal.measurement.Y_2;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import common.AccountAccessor;
import common.AccountAccessorProxy;
import common.AccountAccessorStub;
import common.Checks;
import common.ResolveAccountResponse;

import compat.ReceiverCompat26;
import compat.ReceiverCompat33;

import completions.TaskCompletion;

import connection.ConnectionStatus;

import app.consent.AppConfig;
import consent.AppIdentity;
import app.consent.ClientInfo;
import consent.AppLifecycle;
import app.consent.AppLogger;
import app.consent.CachedFlag;
import app.consent.ConfigKeys;
import consent.ConsentSettings;
import measurement.State;
import app.consent.ConsentCategory;
import app.consent.DelayedHandler;
import consent.DmaConsent;
import app.consent.EventController;
import consent.InitParams;
import consent.LocalStorage;
import app.consent.LogTag;
import app.consent.ComponentProvider;
import app.consent.Session;
import app.consent.ConsentManager;
import app.consent.MeasurementContext;
import app.consent.EventProcessor;
import consent.ReferrerConnection;
import consent.ReferrerService;
import consent.ResourceUtils;
import app.consent.TaskExecutor;
import app.consent.ClientSession;
import consent.ServiceRequest;
import consent.SessionTracker;
import app.consent.ConsentChangeListener;
import consent.TcfTask;
import consent.TriggerTask;
import consent.TriggerUri;
import consent.UserPropertyUpdate;
import consent.WorkerBridge;

import consumers.ValueConsumer;

import coroutinecontext.EmptyContext;

import app.dispatch2.DispatchReceiver;
import dispatch.Settings;

import dispatchers.QueueDispatcher;

import entries.HolderEntry;

import fontholders.CallbackHolder;

import font.FontCallback;

import futures.BaseFuture;
import futures.Failure;
import futures.ObservableFuture;
import futures.SettableResult;
import futures.TrustedFuture;

import futuresupport.InternalFuture;

import helpers.FutureUtils;

import ipc.BinderMessenger;
import app.consent.EventListener2;

import messaging.MessengerClient;
import messaging.MessengerException;
import messaging.MessengerRequest;
import messaging.MessengerTask;

import netevents.SocketEvents;

import outcomes.Results;

import platform.PackageInspector;
import platform.PlatformInfo;

import recreate.ActivityLifecycleWatcher;
import recreate.ActivityRecreateCompat;

import serial.SerialExecutor;

import sessions.SessionHelper;

import signin.SignInResult;

import sockets.SocketSession;

import strings.ToStringHelpers;

import support.Callbacks;

import suspendevents.ResumeEvent;

import suspending.ExceptionHandlers;
import suspending.ResumableTask;
import suspending.Signal;

import taskqueues.TaskQueue;

import values.ValueHolder;

import web.ScriptCallback;
import web.ScriptSupport;
import web.ScriptWebView;
import web.WebSession;

import workfutures.ForegroundFuture;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

/**
 * Runnable that performs one of several unrelated tasks, selected by {@link #type}.
 */
public final class TaskRunnable implements Runnable {

    /**
     * Selects the branch taken in run and toString. It is final, so an instance always does the
     * same job, while payload and target stay mutable; types 16 and 19 rewrite target as they move
     * from task to task.
     */
    public final int type;
    /**
     * Main input of the selected job; its class depends on type, for example a SerialExecutor for
     * type 19, a TaskQueue for type 16 or a ConsentManager for type 24.
     */
    public Object payload;
    /**
     * Second input of the job. For types 16 and 19 it holds the Runnable being run at that moment,
     * and toString for type 19 reads it to report the running task.
     */
    public Object target;

    /**
     * Leaves payload and target null. Any case that dereferences them then throws
     * NullPointerException unless the public fields are assigned before run is called.
     */
    public TaskRunnable(int type) {
        this.type = type;
    }

    /**
     * Argument order puts target first and payload last, unlike the four-argument constructor
     * below.
     */
    public TaskRunnable(Object target, int type, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Sets the same fields as the previous constructor, but payload is passed before target.
     */
    public TaskRunnable(int type, Object payload, Object target, boolean unused) {
        this.type = type;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Builds a type-23 job: target holds the referrer binder and payload holds the first
     * connection, which the case reads for its service and package name.
     */
    public TaskRunnable(ReferrerConnection connection,
            com.google.android.gms.internal.measurement.H_2 referrerBinder, ReferrerConnection unusedConnection) {
        this.type = 23;
        this.target = referrerBinder;
        this.payload = connection;
    }

    /**
     * Builds a type-19 worker for the given executor; target starts null and later holds each task
     * while it runs.
     */
    public TaskRunnable(SerialExecutor executor) {
        this.type = 19;
        this.payload = executor;
    }

    /**
     * Runs drainQueue, and if an Error escapes, sets the executor state back to 1 under the queue
     * lock before rethrowing, so the state no longer reads 4, which toString prints as RUNNING.
     * RuntimeExceptions thrown by tasks are caught inside drainQueue and never reach this handler.
     */
    private void drainAndReset() {
        try {
            drainQueue();
        } catch (Error e) {
            synchronized (((SerialExecutor) this.payload).queue) {
                ((SerialExecutor) this.payload).state = 1;
            }
            throw e;
        }
    }

    /**
     * Takes Runnables off the executor's queue one at a time and runs each outside the lock until
     * the queue is empty. The first pass claims the executor by setting state 4 and incrementing
     * runCount; if the state is already 4, another worker is draining and this call returns at
     * once. The empty poll and the reset to state 1 happen inside the same lock as the check, so a
     * task queued afterwards finds the state at 1 again.
     */
    public void drainQueue() {
        // Makes the claim of the executor (state 4 and the runCount increment) happen once per
        // drain rather than on every pass of the loop.
        boolean hasSetRunning = false;

        // Records whether the thread was interrupted at any point during the drain, so that the
        // flag can be restored once the drain ends.
        boolean interruptedDuringTask = false;
        try {
            while (true) {
                synchronized (((SerialExecutor) this.payload).queue) {
                    if (!hasSetRunning) {
                        SerialExecutor executor = (SerialExecutor) this.payload;
                        if (executor.state == 4) {
                            return;
                        }
                        executor.runCount++;
                        executor.state = 4;
                        hasSetRunning = true;
                    }
                    SerialExecutor executor2 = (SerialExecutor) this.payload;
                    Runnable next = (Runnable) executor2.queue.poll();
                    // Stored in target so toString can name the running task; the inner finally
                    // clears it to null after each run.
                    this.target = next;
                    if (next == null) {
                        // Empty queue: the executor is marked idle (1) while the lock is still
                        // held, and the drain ends.
                        executor2.state = 1;
                        return;
                    }
                }

                // Thread.interrupted clears the flag before each task and the result is
                // accumulated. For example, if the previous task interrupted its thread, the flag
                // is true here, the next task starts uninterrupted, and the interrupt is restored
                // in the outer finally.
                interruptedDuringTask |= Thread.interrupted();

                try {
                    ((Runnable) this.target).run();
                } catch (RuntimeException e) {
                    // A task that throws a RuntimeException is logged at SEVERE and the loop moves
                    // on to the next task; Errors are not caught here and leave through
                    // drainAndReset.
                    SerialExecutor.LOGGER.log(Level.SEVERE, "Exception while executing runnable " + ((Runnable) this.target), e);
                } finally {
                    this.target = null;
                }
            }
        } finally {
            // Re-sets an interrupt absorbed during the drain so the calling thread still sees it
            // after the method returns.
            if (interruptedDuringTask) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Starts the measurement runtime held in payload, using the InitParams in target. In order, it
     * builds and registers the lifecycle, identity, local storage and service client; initializes
     * utils, preferences and identity, each incrementing startedComponents; logs start-up hints;
     * may register a trigger receiver; resolves default consent and DMA consent; sets up the TCF
     * listener; persists first open; reconciles stored app ids; and then either starts collection
     * or logs why uploading is impossible. It must run on the scheduler's worker thread. A repeat
     * run throws IllegalStateException at the utils or preferences initialized checks.
     */
    private void initializeAppMeasurement() {
        ConsentManager runtime = (ConsentManager) this.payload;

        TaskExecutor scheduler = runtime.scheduler;
        ConsentManager.ensureReady(scheduler);
        // Every later step assumes the worker thread, so this check happens before any component
        // is built.
        scheduler.checkOnWorkerThread();
        AppLifecycle lifecycle = new AppLifecycle(runtime);
        lifecycle.register();
        runtime.lifecycle = lifecycle;
        InitParams initParams = (InitParams) this.target;
        long createdAt = initParams.timestamp;
        AppIdentity identity = new AppIdentity(runtime);
        // A fresh identity starts with a reset time of 0 and no session tag, and takes the
        // InitParams timestamp as its creation time.
        identity.resetTime = 0L;
        identity.sessionTag = null;
        identity.createdAt = createdAt;
        identity.initialize();
        runtime.identity = identity;
        LocalStorage localStorage = new LocalStorage(runtime);
        localStorage.initialize();
        runtime.localStorage = localStorage;
        ClientSession serviceClient = new ClientSession(runtime);
        serviceClient.initialize();
        runtime.serviceClient = serviceClient;
        EventProcessor utils = runtime.utils;
        // The utils, preferences and identity components each carry an initialized flag, and a
        // repeat initialization throws here instead of running again.
        if (utils.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }

        utils.checkOnWorkerThread();
        // Seeds utils from SecureRandom and draws again once if the value is zero. If the second
        // draw is also zero, only a warning is logged and zero is still stored.
        Random random = new SecureRandom();
        long nextLong = random.nextLong();
        if (nextLong == 0L) {
            nextLong = random.nextLong();
            if (nextLong == 0L) {
                utils.logger().warning.h("Utils falling back to Random for random id");
            }
        }

        // Seed and counter are set before initialized is flipped. The component count check
        // further down compares runtime.componentCount with this counter.
        utils.randomSeed.set(nextLong);
        ((ConsentManager) utils.runtime).startedComponents.incrementAndGet();
        utils.initialized = true;
        Session preferences = runtime.preferences;
        if (preferences.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }

        // Opens the fixed measurement preferences file with mode 0, the private mode.
        preferences.prefs = ((ConsentManager) preferences.runtime).context
                .getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
        // On the very first start hasBeenOpened reads false for this run, and true is written with
        // apply so later runs read true.
        preferences.hasBeenOpened = preferences.prefs.getBoolean("has_been_opened", false);
        if (!preferences.hasBeenOpened) {
            SharedPreferences.Editor editor = preferences.prefs.edit();
            editor.putBoolean("has_been_opened", true);
            editor.apply();
        }

        // Takes the health monitor size from config and clamps it at 0, then checkArgument
        // requires it to be above zero, so a configured value of 0 or below is rejected.
        long maxCount = Math.max(0L, ((Long) ConfigKeys.HEALTH_MONITOR_SIZE.resolve(null)).longValue());
        Settings healthMonitor = new Settings();
        healthMonitor.preferences = preferences;
        Checks.checkNotEmpty("health_monitor");
        Checks.checkArgument(maxCount > 0L);
        // The start, count and value keys all carry the health_monitor prefix that checkNotEmpty
        // checked just above.
        healthMonitor.startKey = "health_monitor:start";
        healthMonitor.countKey = "health_monitor:count";
        healthMonitor.valueKey = "health_monitor:value";
        healthMonitor.maxCount = maxCount;
        preferences.healthMonitor = healthMonitor;
        ((ConsentManager) preferences.runtime).startedComponents.incrementAndGet();
        preferences.initialized = true;
        AppIdentity appIdentity = runtime.identity;
        if (appIdentity.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }

        ConsentManager identityRuntime = (ConsentManager) appIdentity.runtime;
        Context context = identityRuntime.context;
        String resourcePackage = identityRuntime.resourcePackage;
        // Identity defaults are installer "unknown", version name "Unknown" and version code
        // Integer.MIN_VALUE; all three remain when no PackageManager is available.
        String packageName = context.getPackageName();
        PackageManager packageManager = context.getPackageManager();
        String installer = "unknown";
        String versionName = "Unknown";
        int versionCode = Integer.MIN_VALUE;
        // Without a PackageManager only an error is logged and the defaults stay in place.
        if (packageManager == null) {
            AppLogger identityLogger = appIdentity.logger();
            LogTag appIdTag = AppLogger.safeAppId(packageName);
            identityLogger.error.g(appIdTag, "PackageManager is null, app identity information might be inaccurate. appId");
        } else {
            try {
                // An IllegalArgumentException from the installer lookup is logged and the
                // installer stays "unknown".
                installer = packageManager.getInstallerPackageName(packageName);
            } catch (IllegalArgumentException e) {
                AppLogger identityLogger = appIdentity.logger();
                LogTag appIdTag = AppLogger.safeAppId(packageName);
                identityLogger.error.g(appIdTag, "Error retrieving app installer package name. appId");
            }
            // A null installer becomes "manual_install", the com.android.vending installer is
            // stored as an empty string, and any other installer name is kept as returned.
            if (installer == null) {
                installer = "manual_install";
            } else if ("com.android.vending".equals(installer)) {
                installer = "";
            }
            String appName = "Unknown";
            try {
                // If the package is not found, the version defaults are kept; appName appears only
                // in this error log and is not stored on the identity.
                PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                if (packageInfo != null) {
                    CharSequence applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo);
                    // An empty or null application label is replaced with "Unknown".
                    appName = !TextUtils.isEmpty(applicationLabel) ? applicationLabel.toString() : "Unknown";
                    versionName = packageInfo.versionName;
                    versionCode = packageInfo.versionCode;
                }
            } catch (PackageManager.NameNotFoundException e) {
                AppLogger identityLogger = appIdentity.logger();
                LogTag appIdTag = AppLogger.safeAppId(packageName);
                identityLogger.error.f(appIdTag, appName, "Error retrieving package info. appId, appName");
            }
        }
        appIdentity.packageName = packageName;
        appIdentity.installerPackage = installer;
        appIdentity.versionName = versionName;
        appIdentity.versionCode = versionCode;
        appIdentity.installTime = 0L;
        String appIdOverride = identityRuntime.appIdOverride;
        // The override counts as an AdMob app id only when it is non-empty and the runtime origin
        // is "am"; a non-empty override with any other origin is ignored.
        boolean adMobOrigin = !TextUtils.isEmpty(appIdOverride) && "am".equals(identityRuntime.origin);
        // Collection state 0 is the only enabled state. States 1 to 8 each log why measurement is
        // off, and any other value logs both a disabled message and an invalid-state error.
        int collectionState = identityRuntime.getCollectionState();
        switch (collectionState) {
            case 0:
                appIdentity.logger().verbose.h("App measurement collection enabled");
                break;
            case 1:
                appIdentity.logger().info.h("App measurement deactivated via the manifest");
                break;
            case 2:
                appIdentity.logger().verbose.h("App measurement deactivated via the init parameters");
                break;
            case 3:
                appIdentity.logger().info.h("App measurement disabled by setAnalyticsCollectionEnabled(false)");
                break;
            case 4:
                appIdentity.logger().info.h("App measurement disabled via the manifest");
                break;
            case 5:
                appIdentity.logger().verbose.h("App measurement disabled via the init parameters");
                break;
            case 6:
                appIdentity.logger().caution.h("App measurement deactivated via resources. This method is being deprecated. Please refer to https://firebase.google.com/support/guides/disable-analytics");
                break;
            case 7:
                appIdentity.logger().info.h("App measurement disabled via the global data collection setting");
                break;
            case 8:
                appIdentity.logger().info.h("App measurement disabled due to denied storage consent");
                break;
            default:
                appIdentity.logger().info.h("App measurement disabled");
                appIdentity.logger().severe.h("Invalid scion state in identity");
                break;
        }
        boolean collectionEnabled = collectionState == 0;
        // Both app ids start out empty. The AdMob id may come from the override and may then be
        // replaced from resources below.
        appIdentity.googleAppId = "";
        appIdentity.adMobAppId = "";
        if (adMobOrigin) {
            appIdentity.adMobAppId = appIdOverride;
        }
        try {
            Resources resources = context.getResources();
            // Looks up google_app_id in the configured resource package if one is set, otherwise
            // in the package ResourceUtils reports. Both a missing identifier (0) and a
            // NotFoundException give null, which is stored as an empty string.
            int identifier = resources.getIdentifier("google_app_id", "string",
                    !TextUtils.isEmpty(resourcePackage) ? resourcePackage : ResourceUtils.getPackageName(context));
            String resourceGoogleAppId;
            if (identifier != 0) {
                try {
                    resourceGoogleAppId = resources.getString(identifier);
                } catch (Resources.NotFoundException e) {
                    resourceGoogleAppId = null;
                }
            } else {
                resourceGoogleAppId = null;
            }
            appIdentity.googleAppId = !TextUtils.isEmpty(resourceGoogleAppId) ? resourceGoogleAppId : "";
            // admob_app_id is read only when google_app_id was found. In that case it replaces any
            // override value, and becomes null if the resource is missing.
            if (!TextUtils.isEmpty(resourceGoogleAppId)) {
                Resources adMobResources = context.getResources();
                int adMobIdentifier = adMobResources.getIdentifier("admob_app_id", "string",
                        TextUtils.isEmpty(resourcePackage) ? ResourceUtils.getPackageName(context) : resourcePackage);
                String resourceAdMobAppId;
                if (adMobIdentifier != 0) {
                    try {
                        resourceAdMobAppId = adMobResources.getString(adMobIdentifier);
                    } catch (Resources.NotFoundException e) {
                        resourceAdMobAppId = null;
                    }
                } else {
                    resourceAdMobAppId = null;
                }
                appIdentity.adMobAppId = resourceAdMobAppId;
            }
            // When collection is enabled, logs the package together with the google app id, or
            // with the AdMob id when the google app id is empty.
            if (collectionEnabled) {
                appIdentity.logger().verbose.f(appIdentity.packageName,
                        TextUtils.isEmpty(appIdentity.googleAppId) ? appIdentity.adMobAppId : appIdentity.googleAppId,
                        "App measurement enabled for app package, google app id");
            }
        } catch (IllegalStateException e) {
            // An IllegalStateException while reading resources is logged, and whatever app id
            // values were set before it are kept.
            AppLogger identityLogger = appIdentity.logger();
            LogTag appIdTag = AppLogger.safeAppId(packageName);
            identityLogger.error.f(appIdTag, e, "Fetching Google App Id failed with exception. appId");
        }
        // The manifest metadata entry analytics.safelisted_events holds the id of a string-array
        // resource. A missing bundle, a missing key or a missing resource each leave the safelist
        // null.
        appIdentity.safelistedEvents = null;
        AppConfig identityConfig = identityRuntime.config;
        Checks.checkNotEmpty("analytics.safelisted_events");
        BaseBundle metadata = identityConfig.getMetadata();
        Integer safelistResource;
        if (metadata == null) {
            identityConfig.logger().error.h("Failed to load metadata: Metadata bundle is null");
            safelistResource = null;
        } else if (metadata.containsKey("analytics.safelisted_events")) {
            safelistResource = metadata.getInt("analytics.safelisted_events");
        } else {
            safelistResource = null;
        }
        List safelist;
        if (safelistResource != null) {
            try {
                String[] stringArray = ((ConsentManager) identityConfig.runtime).context.getResources()
                        .getStringArray(safelistResource);
                if (stringArray != null) {
                    safelist = Arrays.asList(stringArray);
                } else {
                    safelist = null;
                }
            } catch (Resources.NotFoundException e) {
                identityConfig.logger().error.g(e, "Failed to load string array from metadata: resource not found");
                safelist = null;
            }
        } else {
            safelist = null;
        }

        // A null list leaves safelistedEvents null, and an empty list is logged and ignored, which
        // also leaves it null. A non-empty list is stored only when every name passes isValidName.
        if (safelist == null) {
            appIdentity.safelistedEvents = safelist;
        } else if (safelist.isEmpty()) {
            appIdentity.logger().caution.h("Safelisted event list is empty. Ignoring");
        } else {
            // The list is only kept when every entry is a valid event name.
            boolean allValid = true;
            Iterator iterator = safelist.iterator();
            while (iterator.hasNext()) {
                if (!appIdentity.utils().isValidName("safelisted event", (String) iterator.next())) {
                    allValid = false;
                    break;
                }
            }
            if (allValid) {
                appIdentity.safelistedEvents = safelist;
            }
        }
        // platformFlag is 1 only when a PackageManager exists and PlatformInfo.hasFeature is true
        // for the context; otherwise it is 0.
        if (packageManager != null) {
            appIdentity.platformFlag = PlatformInfo.hasFeature(context) ? 1 : 0;
        } else {
            appIdentity.platformFlag = 0;
        }
        // The identity is the third component counted in this method, after utils and preferences.
        identityRuntime.startedComponents.incrementAndGet();
        appIdentity.initialized = true;
        AppLogger logger = runtime.logger;
        ConsentManager.ensureReady(logger);
        // Logs the fixed version number and the adb command that turns on verbose logging.
        Long version = 102001L;
        za_2 infoLog = logger.info;
        infoLog.g(version, "App measurement initialized, version");
        ConsentManager.ensureReady(logger);
        infoLog.h("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
        String debugAppName = identity.getDebugAppName();
        // Debug-mode hints appear only when no app id override is set. utils.isDebugApp, applied
        // to the identity's debug app name and the config's debug key, decides which hint is
        // logged.
        boolean noAppIdOverride = TextUtils.isEmpty(runtime.appIdOverride);
        AppConfig config = runtime.config;
        if (noAppIdOverride) {
            if (utils.isDebugApp(debugAppName, config.debugAppKey)) {
                ConsentManager.ensureReady(logger);
                infoLog.h("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
            } else {
                ConsentManager.ensureReady(logger);
                infoLog.h("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app " + debugAppName);
            }
        }
        ConsentManager.ensureReady(logger);
        logger.debug.h("Debug-level message logging enabled");
        // A mismatch only logs the expected and the started counts. For example, componentCount 5
        // with 4 started logs 5 and 4, and start-up carries on and sets initialized anyway.
        int componentCount = runtime.componentCount;
        AtomicInteger startedComponents = runtime.startedComponents;
        if (componentCount != startedComponents.get()) {
            ConsentManager.ensureReady(logger);
            Integer expected = runtime.componentCount;
            Integer started = startedComponents.get();
            logger.error.f(expected, started, "Not all components initialized");
        }
        runtime.initialized = true;
        Y_2 initConfig = initParams.initConfig;
        TaskExecutor workerScheduler = runtime.scheduler;
        ConsentManager.ensureReady(workerScheduler);
        workerScheduler.checkOnWorkerThread();
        l4_2.a();
        // When trigger URIs are enabled and utils reports trigger state 1, registers a
        // TRIGGERS_AVAILABLE receiver. It uses ReceiverCompat33 on SDK 33 and above,
        // ReceiverCompat26 on 26 to 32, and plain registerReceiver below 26; the trailing 2 is
        // passed to the compat helpers as the flags argument.
        if (config.isEnabled(null, ConfigKeys.TRIGGER_URIS)) {
            ConsentManager.ensureStarted(utils);
            utils.checkOnWorkerThread();
            if (utils.getTriggerState() == 1L) {
                utils.checkOnWorkerThread();
                IntentFilter filter = new IntentFilter();
                filter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                ConsentManager utilsRuntime = (ConsentManager) utils.runtime;
                DispatchReceiver receiver = new DispatchReceiver(9, utilsRuntime);
                Context receiverContext = utilsRuntime.context;
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 33) {
                    ReceiverCompat33.register(receiverContext, receiver, filter, null, null, 2);
                } else if (sdkInt >= 26) {
                    ReceiverCompat26.register(receiverContext, receiver, filter, null, null, 2);
                } else {
                    receiverContext.registerReceiver(receiver, filter, null, null);
                }
                utils.logger().debug.h("Registered app receiver");
            }
        }
        // The stored consent becomes the fallback when no default consent is derived below.
        ConsentManager.ensureStarted(preferences);
        ConsentSettings storedConsent = preferences.consent();
        X2_2.a();
        CachedFlag consentStates = ConfigKeys.CONSENT_STATES;
        boolean useConsentStates = config.isEnabled(null, consentStates);
        ConsentCategory analyticsStorage = ConsentCategory.ANALYTICS_STORAGE;
        State uninitialized = State.UNINITIALIZED;
        long startTime = runtime.startTime;
        EventController eventManager = runtime.eventManager;
        int storedSource = storedConsent.source;
        ConsentSettings defaultConsent;
        // With consent states enabled, manifest defaults for ad and analytics storage form a
        // source -10 default when either is set and preferences accept source -10. Otherwise, when
        // a google app id exists and the stored source is 0, 10, 30 or 40, an empty -10 consent is
        // applied and no default is kept. Failing both, and only without a google app id, the init
        // bundle is parsed as source 30.
        if (useConsentStates) {
            State adStorage = config.getConsentState("google_analytics_default_allow_ad_storage", false);
            State analyticsState = config.getConsentState("google_analytics_default_allow_analytics_storage", false);
            if ((adStorage != uninitialized || analyticsState != uninitialized) && preferences.canApplyConsent(-10)) {
                EnumMap map = new EnumMap<>(ConsentCategory.class);
                map.put(ConsentCategory.AD_STORAGE, adStorage);
                map.put(analyticsStorage, analyticsState);
                defaultConsent = new ConsentSettings(map, -10);
            } else if (!TextUtils.isEmpty(runtime.getIdentity().getGoogleAppId())
                    && (storedSource == 0 || storedSource == 30 || storedSource == 10 || storedSource == 30 || storedSource == 30 || storedSource == 40)) {
                ConsentManager.ensureEnabled(eventManager);
                eventManager.applyConsent(new ConsentSettings(null, null, -10), startTime, false);
                defaultConsent = null;
            } else {
                Bundle initBundle;
                // The chained condition assigns defaultConsent from the bundle only when every
                // earlier test passes. A failing test, or a parsed consent where isSet is false,
                // leaves it null.
                if (!TextUtils.isEmpty(runtime.getIdentity().getGoogleAppId()) || initConfig == null
                        || (initBundle = initConfig.I) == null || !preferences.canApplyConsent(30)
                        || !(defaultConsent = ConsentSettings.fromBundle(30, initBundle)).isSet()) {
                    defaultConsent = null;
                }
            }
        } else {
            // Same three-way choice as the branch above, but the manifest defaults are read as
            // nullable Boolean flags instead of consent states.
            Boolean adStorage = config.getFlag("google_analytics_default_allow_ad_storage");
            Boolean analyticsState = config.getFlag("google_analytics_default_allow_analytics_storage");
            if ((adStorage != null || analyticsState != null) && preferences.canApplyConsent(-10)) {
                defaultConsent = new ConsentSettings(adStorage, analyticsState, -10);
            } else if (!TextUtils.isEmpty(runtime.getIdentity().getGoogleAppId())
                    && (storedSource == 0 || storedSource == 30 || storedSource == 10 || storedSource == 30 || storedSource == 30 || storedSource == 40)) {
                ConsentManager.ensureEnabled(eventManager);
                eventManager.applyConsent(new ConsentSettings(null, null, -10), startTime, false);
                defaultConsent = null;
            } else {
                Bundle initBundle;
                if (!TextUtils.isEmpty(runtime.getIdentity().getGoogleAppId()) || initConfig == null
                        || (initBundle = initConfig.I) == null || !preferences.canApplyConsent(30)
                        || !(defaultConsent = ConsentSettings.fromBundle(30, initBundle)).isSet()) {
                    defaultConsent = null;
                }
            }
        }
        // A derived default is applied together with the CONSENT_OVERRIDE flag. setConsent then
        // receives either that default or the stored consent.
        if (defaultConsent != null) {
            ConsentManager.ensureEnabled(eventManager);
            eventManager.applyConsent(defaultConsent, startTime, config.isEnabled(null, ConfigKeys.CONSENT_OVERRIDE));
        } else {
            defaultConsent = storedConsent;
        }
        ConsentManager.ensureEnabled(eventManager);
        eventManager.setConsent(defaultConsent);
        preferences.checkOnWorkerThread();
        // The source of the stored DMA consent decides, through canOverride, whether a source -10
        // or source 30 value may replace it.
        int dmaSource = DmaConsent.parse(preferences.getPreferences().getString("dma_consent_settings", null)).source;
        X2_2.a();
        boolean dmaApplied = false;
        if (config.isEnabled(null, consentStates)) {
            // The ad personalization default is only logged here and is not applied.
            State adPersonalization = config.getConsentState("google_analytics_default_allow_ad_personalization_signals", true);
            if (adPersonalization != uninitialized) {
                ConsentManager.ensureReady(logger);
                logger.verbose.g(adPersonalization, "Default ad personalization consent from Manifest");
            }
            // A manifest ad_user_data state is applied as a source -10 DMA consent when it is set
            // and canOverride allows it; dmaApplied then skips the fallbacks below.
            State adUserData = config.getConsentState("google_analytics_default_allow_ad_user_data", true);
            if (adUserData != uninitialized && ConsentSettings.canOverride(-10, dmaSource)) {
                ConsentManager.ensureEnabled(eventManager);
                EnumMap map = new EnumMap<>(ConsentCategory.class);
                map.put(ConsentCategory.AD_USER_DATA, adUserData);
                eventManager.applyDmaConsent(new DmaConsent(map, -10, null, null), config.isEnabled(null, ConfigKeys.CONSENT_OVERRIDE));
                dmaApplied = true;
            }
        } else {
            Boolean adUserData = config.getFlag("google_analytics_default_allow_ad_user_data");
            if (adUserData != null && ConsentSettings.canOverride(-10, dmaSource)) {
                ConsentManager.ensureEnabled(eventManager);
                eventManager.applyDmaConsent(new DmaConsent(adUserData, -10, null, null), config.isEnabled(null, ConfigKeys.CONSENT_OVERRIDE));
                dmaApplied = true;
            }
        }
        // Fallbacks: with a google app id and a stored DMA source of 0 or 30, an empty -10 DMA
        // consent is applied. Without a google app id, the init bundle may supply DMA states and
        // the allow_personalized_ads user property.
        if (!dmaApplied) {
            if (!TextUtils.isEmpty(runtime.getIdentity().getGoogleAppId()) && (dmaSource == 0 || dmaSource == 30)) {
                ConsentManager.ensureEnabled(eventManager);
                eventManager.applyDmaConsent(new DmaConsent((Boolean) null, -10, (Boolean) null, (String) null), config.isEnabled(null, ConfigKeys.CONSENT_OVERRIDE));
            } else {
                if (TextUtils.isEmpty(runtime.getIdentity().getGoogleAppId()) && initConfig != null) {
                    Bundle initBundle = initConfig.I;
                    if (initBundle != null && ConsentSettings.canOverride(30, dmaSource)) {
                        DmaConsent bundleConsent = DmaConsent.fromBundle(30, initBundle);
                        // Applied only when at least one state is set.
                        boolean hasState = false;
                        Iterator iterator = bundleConsent.states.values().iterator();
                        while (iterator.hasNext()) {
                            if ((State) iterator.next() != uninitialized) {
                                hasState = true;
                                break;
                            }
                        }
                        if (hasState) {
                            ConsentManager.ensureEnabled(eventManager);
                            eventManager.applyDmaConsent(bundleConsent, config.isEnabled(null, ConfigKeys.CONSENT_OVERRIDE));
                        }
                    }
                }
                if (TextUtils.isEmpty(runtime.getIdentity().getGoogleAppId()) && initConfig != null) {
                    Bundle initBundle = initConfig.I;
                    // The personalized-ads user property is written from the bundle only when
                    // preferences hold no personalizedAds value yet. The value is the Boolean's
                    // string, "true" or "false".
                    if (initBundle != null && preferences.personalizedAds.get() == null) {
                        Boolean personalizedAds = DmaConsent.personalizedAdsFrom(initBundle);
                        if (personalizedAds != null) {
                            ConsentManager.ensureEnabled(eventManager);
                            String value = personalizedAds.toString();
                            eventManager.setUserProperty(initConfig.G, value, "allow_personalized_ads", false);
                        }
                    }
                }
            }
        }
        // TCF handling runs unless the manifest flag is explicitly false; a missing flag counts as
        // enabled.
        Boolean tcfEnabled = config.getFlag("google_analytics_tcf_data_enabled");
        if (tcfEnabled == null || tcfEnabled.booleanValue()) {
            ConsentManager.ensureReady(logger);
            logger.debug.h("TCF client enabled.");
            ConsentManager.ensureEnabled(eventManager);
            eventManager.checkOnWorkerThread();
            eventManager.logger().debug.h("Register tcfPrefChangeListener.");
            // The TcfTask and the listener are created only once and reused afterwards, so later
            // passes register the same listener object.
            if (eventManager.tcfListener == null) {
                ConsentManager managerRuntime = (ConsentManager) eventManager.runtime;
                eventManager.delayedHandler = new TcfTask(eventManager, managerRuntime, 1);
                ConsentChangeListener listener = new ConsentChangeListener();
                listener.owner = eventManager;
                eventManager.tcfListener = listener;
            }
            eventManager.preferences().getDefaultPreferences().registerOnSharedPreferenceChangeListener(eventManager.tcfListener);
            ConsentManager.ensureEnabled(eventManager);
            eventManager.updateTcf();
        }
        // A saved position of 0 means no first open has been recorded, so startTime is stored; any
        // non-zero saved value is left unchanged.
        DownloadProgressTracker firstOpenTime = preferences.firstOpenTime;
        if (firstOpenTime.loadSavedPosition() == 0L) {
            ConsentManager.ensureReady(logger);
            Long firstOpen = startTime;
            logger.verbose.g(firstOpen, "Persisting first open");
            firstOpenTime.savePosition(startTime);
        }
        ConsentManager.ensureEnabled(eventManager);
        ReferrerService referrerService = eventManager.referrerService;
        // When the referrer service is supported and bound, the stored install referrer is
        // cleared.
        if (referrerService.isSupported() && referrerService.isBound()) {
            Session referrerPreferences = referrerService.runtime.preferences;
            ConsentManager.ensureStarted(referrerPreferences);
            referrerPreferences.installReferrer.set(null);
        }
        // A ready runtime reconciles app ids, refreshes the instance id and may start collection.
        // A runtime that is not ready but enabled only logs missing permissions and components.
        if (runtime.isReady()) {
            boolean noGoogleAppId = TextUtils.isEmpty(runtime.getIdentity().getGoogleAppId());
            ValueHolder instanceId = preferences.instanceId;
            boolean hasAppIds = !noGoogleAppId;
            // hasAppIds is true when either the google app id or the identity's AdMob app id is
            // non-empty.
            if (noGoogleAppId) {
                AppIdentity currentIdentity = runtime.getIdentity();
                currentIdentity.checkInitialized();
                hasAppIds = !TextUtils.isEmpty(currentIdentity.adMobAppId);
            }
            if (hasAppIds) {
                runtime.verifyReady();
                String currentGoogleAppId = runtime.getIdentity().getGoogleAppId();
                preferences.checkOnWorkerThread();
                String storedGoogleAppId = preferences.getPreferences().getString("gmp_app_id", null);
                AppIdentity currentIdentity = runtime.getIdentity();
                currentIdentity.checkInitialized();
                String currentAdMobAppId = currentIdentity.adMobAppId;
                preferences.checkOnWorkerThread();
                // When appIdsChanged reports a difference from the stored ids, all measurement
                // preferences are wiped except measurement_enabled, which is read first and
                // written back. Storage is then cleared, the service connection is reset and
                // reconnected, first open time is rewritten and the instance id is dropped.
                if (EventProcessor.appIdsChanged(currentGoogleAppId, storedGoogleAppId, currentAdMobAppId,
                        preferences.getPreferences().getString("admob_app_id", null))) {
                    ConsentManager.ensureReady(logger);
                    logger.info.h("Rechecking which service to use due to a GMP App Id change");
                    preferences.checkOnWorkerThread();
                    preferences.checkOnWorkerThread();
                    Boolean measurementEnabled;
                    if (preferences.getPreferences().contains("measurement_enabled")) {
                        measurementEnabled = preferences.getPreferences().getBoolean("measurement_enabled", true);
                    } else {
                        measurementEnabled = null;
                    }
                    SharedPreferences.Editor clearEditor = preferences.getPreferences().edit();
                    clearEditor.clear();
                    clearEditor.apply();
                    if (measurementEnabled != null) {
                        preferences.checkOnWorkerThread();
                        SharedPreferences.Editor enabledEditor = preferences.getPreferences().edit();
                        enabledEditor.putBoolean("measurement_enabled", measurementEnabled);
                        enabledEditor.apply();
                    }
                    runtime.getStorage().clear();
                    runtime.serviceClient.resetConnection();
                    runtime.serviceClient.reconnect();
                    firstOpenTime.savePosition(startTime);
                    instanceId.set(null);
                }
                // The current ids are stored after the comparison in every case, so the next start
                // compares against them.
                String newGoogleAppId = runtime.getIdentity().getGoogleAppId();
                preferences.checkOnWorkerThread();
                SharedPreferences.Editor googleAppIdEditor = preferences.getPreferences().edit();
                googleAppIdEditor.putString("gmp_app_id", newGoogleAppId);
                googleAppIdEditor.apply();
                AppIdentity updatedIdentity = runtime.getIdentity();
                updatedIdentity.checkInitialized();
                String newAdMobAppId = updatedIdentity.adMobAppId;
                preferences.checkOnWorkerThread();
                SharedPreferences.Editor adMobAppIdEditor = preferences.getPreferences().edit();
                adMobAppIdEditor.putString("admob_app_id", newAdMobAppId);
                adMobAppIdEditor.apply();
            }
            // Without analytics storage consent the instance id is cleared before it is handed to
            // the event controller.
            if (!preferences.consent().isGranted(analyticsStorage)) {
                instanceId.set(null);
            }
            ConsentManager.ensureEnabled(eventManager);
            eventManager.setInstanceId(instanceId.get());
            ConsentManager.ensureStarted(utils);
            boolean hasRemoteConfig = false;
            // Detects Remote Config by loading its class by name. When it is absent, any stored
            // feature rollouts are logged and removed.
            try {
                ((ConsentManager) utils.runtime).context.getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                hasRemoteConfig = true;
            } catch (ClassNotFoundException e) {
                // Remote Config is not on the classpath.
            }
            if (!hasRemoteConfig) {
                ValueHolder featureRollouts = preferences.featureRollouts;
                if (!TextUtils.isEmpty(featureRollouts.get())) {
                    ConsentManager.ensureReady(logger);
                    logger.warning.h("Remote config removed with active feature rollouts");
                    featureRollouts.set(null);
                }
            }
            // Recomputes the app-id test after the reconciliation above; collection work runs only
            // when at least one id is non-empty.
            boolean hasAnyAppId = true;
            if (TextUtils.isEmpty(runtime.getIdentity().getGoogleAppId())) {
                AppIdentity checkedIdentity = runtime.getIdentity();
                checkedIdentity.checkInitialized();
                if (TextUtils.isEmpty(checkedIdentity.adMobAppId)) {
                    hasAnyAppId = false;
                }
            }
            if (hasAnyAppId) {
                boolean enabled = runtime.isEnabled();
                SharedPreferences storedPrefs = preferences.prefs;
                // deferred_analytics_collection is written only when no preference value exists
                // yet and the manifest does not deactivate collection; it stores the inverse of
                // isEnabled.
                if (storedPrefs == null || !storedPrefs.contains("deferred_analytics_collection")) {
                    Boolean deactivated = config.getFlag("firebase_analytics_collection_deactivated");
                    if (!(deactivated != null && deactivated.booleanValue())) {
                        preferences.setDeferredCollection(!enabled);
                    }
                }
                if (enabled) {
                    ConsentManager.ensureEnabled(eventManager);
                    eventManager.startCollection();
                }
                SessionTracker sessionTracker = runtime.sessionTracker;
                ConsentManager.ensureEnabled(sessionTracker);
                // Resets the session timer, fetches through the service client, then enqueues a
                // ServiceRequest that carries the app info and the stored default event
                // parameters.
                sessionTracker.timer.reset();
                runtime.getServiceClient().fetchInto(new AtomicReference<>());
                ClientSession client = runtime.getServiceClient();
                Bundle defaultParams = preferences.defaultParams.read();
                client.checkOnWorkerThread();
                client.checkInitialized();
                ClientInfo appInfo = client.getAppInfo(false);
                client.enqueue(new ServiceRequest(client, appInfo, defaultParams, 0));
            }
        } else if (runtime.isEnabled()) {
            // Checks INTERNET and ACCESS_NETWORK_STATE and, unless the package is restricted or
            // config is bypassed, the receiver and service registrations. Each missing item is
            // logged, and in this branch the final uploading error is logged as well.
            ConsentManager.ensureStarted(utils);
            if (!utils.hasPermission("android.permission.INTERNET")) {
                ConsentManager.ensureReady(logger);
                logger.error.h("App is missing INTERNET permission");
            }
            if (!utils.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                ConsentManager.ensureReady(logger);
                logger.error.h("App is missing ACCESS_NETWORK_STATE permission");
            }
            Context runtimeContext = runtime.context;
            if (!PackageInspector.get(runtimeContext).isRestricted() && !config.isBypassed()) {
                if (!EventProcessor.isReceiverEnabled(runtimeContext)) {
                    ConsentManager.ensureReady(logger);
                    logger.error.h("AppMeasurementReceiver not registered/enabled");
                }
                if (!EventProcessor.isServiceEnabled(runtimeContext)) {
                    ConsentManager.ensureReady(logger);
                    logger.error.h("AppMeasurementService not registered/enabled");
                }
            }
            ConsentManager.ensureReady(logger);
            logger.error.h("Uploading is not possible. App measurement disabled");
        }
        l4_2.a();
        // Second trigger check: when trigger state is 1, starts a new thread that runs a
        // TriggerTask against the event controller.
        if (config.isEnabled(null, ConfigKeys.TRIGGER_URIS)) {
            ConsentManager.ensureStarted(utils);
            utils.checkOnWorkerThread();
            if (utils.getTriggerState() == 1L) {
                ConsentManager.ensureEnabled(eventManager);
                TriggerTask triggerTask = new TriggerTask(0);
                triggerTask.manager = eventManager;
                new Thread(triggerTask).start();
            }
        }
        // Preferences are marked started last, once every step above has completed without
        // throwing.
        preferences.started.set(true);
    }

    /**
     * Under the client's lock, wraps the connected binder in a BinderMessenger, sets state 2 and
     * queues a MessengerTask on the owner's executor. A null binder or a RemoteException while
     * wrapping fails the client with that reason instead, and the state is left unchanged.
     */
    private void handleServiceConnected() {
        MessengerClient client = (MessengerClient) this.target;
        IBinder binder = (IBinder) this.payload;
        synchronized (client) {
            if (binder != null) {
                try {
                    client.messenger = new BinderMessenger(binder);
                } catch (RemoteException e) {
                    client.fail(0, e.getMessage());
                    return;
                }
                client.state = 2;
                ((ScheduledExecutorService) client.owner.executor).execute(new MessengerTask(client, 0));
                return;
            }
            client.fail(0, "Null service connection");
        }
    }

    /**
     * Fails the pending request with this id using a timeout MessengerException, then calls
     * releaseIfIdle. If the request has already left the pending map, nothing happens.
     */
    private void timeOutRequest() {
        MessengerClient client = (MessengerClient) this.target;
        int requestId = ((MessengerRequest) this.payload).id;
        synchronized (client) {
            MessengerRequest request = (MessengerRequest) client.pending.get(requestId);
            if (request != null) {
                Log.w("MessengerIpcClient", "Timing out request: " + requestId);
                client.pending.remove(requestId);
                request.fail(new MessengerException("Timed out waiting for response", null));
                client.releaseIfIdle();
            }
        }
    }

    /**
     * Runs the script in the target WebView, preferring evaluateJavascript and otherwise falling
     * back to loading a javascript: URL.
     */
    private void evaluateScript() {
        WebView view = (ScriptWebView) this.target;
        String script = (String) this.payload;
        boolean evaluateSupported;
        // The probe result is cached in a static field under the ScriptSupport class lock, so the
        // first call decides for every later call and every WebView. An IllegalStateException from
        // the empty probe function selects the loadUrl path.
        synchronized (ScriptSupport.class) {
            // Probe once whether evaluateJavascript can be used on this WebView.
            if (ScriptSupport.evaluateSupported == null) {
                try {
                    view.evaluateJavascript("(function(){})()", null);
                    ScriptSupport.evaluateSupported = Boolean.TRUE;
                } catch (IllegalStateException e) {
                    ScriptSupport.evaluateSupported = Boolean.FALSE;
                }
            }
            evaluateSupported = ScriptSupport.evaluateSupported;
        }
        if (evaluateSupported) {
            view.evaluateJavascript(script, null);
        } else {
            // For example, the script f() is loaded as the URL javascript:f().
            view.loadUrl("javascript:".concat(script));
        }
    }

    /**
     * Dispatches on type; unknown type values fall through to the default branch, which expects an
     * EventController as payload.
     */
    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                // The first element of the payload array is wrapped by dt.V and pushed onto the
                // front of the queue's requests under that object's lock; a null first element is
                // skipped.
                AdRequestQueue queue = (AdRequestQueue) this.target;
                mk request = ((mk[]) this.payload)[0];
                if (request != null) {
                    Nv entry = dt.V(request);
                    Dq requests = queue.requests;
                    synchronized (requests) {
                        requests.a.addFirst(entry);
                    }
                }
                return;
            }
            case 1: {
                // Parses the payload URL and chooses an appender by the AdFlags value for d7_2.nb:
                // the optional appender when that value is true and one is set, otherwise the
                // signal appender. On r4_2 the error is logged and reported, and the URI as parsed
                // is still passed to the click recorder.
                TaggingBridge bridge = (TaggingBridge) this.target;
                Uri uri = Uri.parse((String) this.payload);
                try {
                    a7_2 nb = d7_2.nb;
                    boolean useOptionalAppender = (Boolean) AdFlags.INSTANCE.values.a(nb);
                    WebView webView = bridge.webView;
                    Context bridgeContext = bridge.context;
                    vq optionalAppender = bridge.optionalAppender;
                    if (useOptionalAppender && optionalAppender != null) {
                        uri = optionalAppender.a(uri, bridgeContext, webView, null);
                    } else {
                        uri = bridge.signalAppender.a(uri, bridgeContext, webView, null);
                    }
                } catch (r4_2 e) {
                    AdLog.error("Failed to append the click signal to URL: ", e);
                    AdRuntime.INSTANCE.errorReporter.report("TaggingLibraryJsInterface.recordClick", e);
                }
                bridge.clickRecorder.a(uri.toString(), null);
                return;
            }
            case 2:
                ((ActivityLifecycleWatcher) this.target).currentActivity = this.payload;
                return;
            case 3:
                ((Application) this.target).unregisterActivityLifecycleCallbacks((ActivityLifecycleWatcher) this.payload);
                return;
            case 4: {
                try {
                    // Calls the reflected stop method, preferring the variant that takes a reason
                    // string. An exception thrown inside the invoked method arrives wrapped in
                    // InvocationTargetException and is logged. A plain RuntimeException whose
                    // message starts with "Unable to stop" is rethrown, while other
                    // RuntimeException classes or messages are dropped without logging.
                    Method performStop = ActivityRecreateCompat.performStopWithReason;
                    if (performStop != null) {
                        performStop.invoke(this.target, this.payload, Boolean.FALSE, "AppCompat recreation");
                        return;
                    }
                    // Fallback for when the reason-taking method is not available. If this Method
                    // is null as well, the NullPointerException is not of class RuntimeException
                    // and is therefore dropped by the branch below.
                    ActivityRecreateCompat.performStop.invoke(this.target, this.payload, Boolean.FALSE);
                } catch (RuntimeException e) {
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null
                            && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                } catch (Throwable t) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", t);
                }
                return;
            }
            case 5: {
                // Delivers the loaded Typeface only if the holder still has a callback; once the
                // callback is cleared, the result is dropped.
                FontCallback callback = (FontCallback) ((CallbackHolder) this.target).callback;
                if (callback != null) {
                    callback.onFontLoaded((Typeface) this.payload);
                }
                return;
            }
            case 6:
                ((ValueConsumer) this.target).accept(this.payload);
                return;
            case 7:
                handleServiceConnected();
                return;
            case 8:
                timeOutRequest();
                return;
            case 9: {
                // Acts only if the api key still maps to a holder. On success, marks the
                // connection ready and requests the remote service: when sign-in is required, only
                // once an accessor has been saved, using it with the saved scopes; otherwise with
                // no accessor and the client's scopes. A SecurityException disconnects the client
                // and reports status 10. A failed status is passed straight to the holder.
                ClientConnection connection = (ClientConnection) this.payload;
                ClientHolder holder = (ClientHolder) connection.manager.clients.get(connection.apiKey);
                if (holder != null) {
                    ConnectionStatus status = (ConnectionStatus) this.target;
                    if (status.isSuccess()) {
                        connection.ready = true;
                        ApiClient client = connection.client;
                        if (client.requiresSignIn()) {
                            if (connection.ready) {
                                AccountAccessor accessor = connection.accountAccessor;
                                if (accessor != null) {
                                    client.getRemoteService(accessor, connection.scopes);
                                }
                            }
                        } else {
                            try {
                                client.getRemoteService(null, client.getScopes());
                            } catch (SecurityException e) {
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                                client.disconnect("Failed to get service from broker.");
                                holder.onConnectionFailed(new ConnectionStatus(10), null);
                            }
                        }
                    } else {
                        holder.onConnectionFailed(status, null);
                    }
                }
                return;
            }
            case 10: {
                // Finishes a sign-in attempt. A failed sign-in or a failed resolve-account status
                // is forwarded to the connection. On success, the accessor and the handler's
                // scopes are stored on the connection, which requests the remote service at once
                // if it is already ready; a missing accessor or missing scopes reports status 4.
                // The sign-in client is disconnected on every path that returns normally.
                SignInResult result = (SignInResult) this.target;
                ConnectionStatus status = result.status;
                boolean success = status.isSuccess();
                SignInHandler handler = (SignInHandler) this.payload;
                if (success) {
                    ResolveAccountResponse response = result.response;
                    Checks.checkNotNull(response);
                    ConnectionStatus responseStatus = response.status;
                    if (!responseStatus.isSuccess()) {
                        String statusText = String.valueOf(responseStatus);
                        Exception trace = new Exception();
                        Log.wtf("SignInCoordinator",
                                "Sign-in succeeded with resolve account failure: ".concat(statusText), trace);
                        handler.connection.onFailure(responseStatus);
                        handler.signInClient.disconnect();
                        return;
                    }
                    ClientConnection connection = handler.connection;
                    IBinder binder = response.accessorBinder;
                    AccountAccessor accessor = null;
                    if (binder != null) {
                        int marker = AccountAccessorStub.MARKER;
                        // A local interface means the binder lives in this process and is used
                        // directly; otherwise a proxy is built over the binder with the same
                        // descriptor.
                        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        if (localInterface instanceof AccountAccessor) {
                            accessor = (AccountAccessor) localInterface;
                        } else {
                            accessor = new AccountAccessorProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor", 3);
                        }
                    }
                    Set scopes;
                    if (accessor != null && (scopes = handler.scopes) != null) {
                        connection.accountAccessor = accessor;
                        connection.scopes = scopes;
                        if (connection.ready) {
                            connection.client.getRemoteService(accessor, scopes);
                        }
                    } else {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess",
                                new Exception());
                        connection.onFailure(new ConnectionStatus(4));
                    }
                } else {
                    handler.connection.onFailure(status);
                }
                handler.signInClient.disconnect();
                return;
            }
            case 11: {
                // Writes the target bytes only when the socket exists and is open, and does
                // nothing otherwise. A non-zero result from SocketSession.write is handled like a
                // timeout: listeners get an error, and the session is marked timed out and
                // disconnected. Other IOExceptions report a failure with the endpoint and also
                // disconnect.
                SocketSession session = (SocketSession) this.payload;
                Socket socket = session.socket;
                ArrayList listeners = session.listeners;
                if (socket != null && !socket.isClosed()) {
                    try {
                        if (session.socket.getOutputStream() != null && SocketSession.write(session, (byte[]) this.target) != 0) {
                            throw new SocketTimeoutException();
                        }
                    } catch (SocketTimeoutException e) {
                        SocketEvents.reportError("Error occurred while writing to socket", listeners, false);
                        session.markTimedOut();
                        session.disconnect();
                    } catch (IOException e) {
                        String message = e.getMessage();
                        SocketEvents.reportFailure(session.endpoint, false, listeners, message);
                        session.disconnect();
                    }
                }
                return;
            }
            case 12: {
                // Copies the outcome of a finished future into the settable result. For an
                // internal TrustedFuture, a stored Failure is passed on directly without calling
                // getDone. Otherwise getDone supplies the value; an ExecutionException passes on
                // its cause, and a RuntimeException or Error is passed on as is.
                ObservableFuture future = (ObservableFuture) this.target;
                boolean isInternal = future instanceof InternalFuture;
                SettableResult result = (SettableResult) this.payload;
                if (isInternal) {
                    Throwable failure = null;
                    BaseFuture baseFuture = (BaseFuture) future;
                    if (baseFuture instanceof TrustedFuture) {
                        Object value = baseFuture.value;
                        if (value instanceof Failure) {
                            failure = ((Failure) value).cause;
                        }
                    }
                    if (failure != null) {
                        result.setException(failure);
                        return;
                    }
                }
                Object value;
                try {
                    value = FutureUtils.getDone(future);
                } catch (ExecutionException e) {
                    result.setException(e.getCause());
                    return;
                } catch (RuntimeException e) {
                    result.setException(e);
                    return;
                } catch (Error e) {
                    result.setException(e);
                    return;
                }
                result.set(value);
                return;
            }
            case 13:
                ((ResumableTask) this.payload).accept((Signal) this.target);
                return;
            case 14:
                ((ResumableTask) this.target).acceptEvent((ResumeEvent) this.payload);
                return;
            case 15: {
                // Returns the stored app set id while it is valid and refreshes its last-used
                // time. Otherwise it generates a random UUID and commits it along with a creation
                // time and a new last-used time. Any storage failure completes the task with an
                // AppSetException instead of a result. A successful result is an AppSetIdInfo
                // built with the id and 1.
                AppSetStore store = (AppSetStore) this.target;
                Context context = (Context) store.context;
                String appSetId = AppSetStore.getPreferences(context).getString("app_set_id", null);
                long lastUsedTime = AppSetStore.getPreferences((Context) store.context).getLong("app_set_id_last_used_time", -1L);
                // The id stays valid for 33696000000 ms after its last use; for example, last use
                // at 1000 gives expiry 33696001000. With no recorded use (-1) the expiry is -1,
                // the current time always exceeds it, and a new id is generated.
                long expiryTime = lastUsedTime != -1L ? 33696000000L + lastUsedTime : -1L;
                TaskCompletion completion = (TaskCompletion) this.payload;
                if (appSetId != null && System.currentTimeMillis() <= expiryTime) {
                    try {
                        AppSetStore.updateLastUsedTime(context);
                    } catch (AppSetException e) {
                        completion.setException(e);
                        return;
                    }
                } else {
                    appSetId = UUID.randomUUID().toString();
                    try {
                        // commit returns false on a failed write, which lets this branch report
                        // the failure right away instead of losing it.
                        if (!context.getSharedPreferences("app_set_id_storage", 0).edit()
                                .putString("app_set_id", appSetId).commit()) {
                            // When the package name is empty, the log message is written without
                            // it.
                            String appPackage = String.valueOf(context.getPackageName());
                            Log.e("AppSet",
                                    appPackage.length() != 0
                                    ? "Failed to store app set ID generated for App ".concat(appPackage)
                                    : new String("Failed to store app set ID generated for App "));
                            throw new AppSetException("Failed to store the app set ID.");
                        }
                        AppSetStore.updateLastUsedTime(context);
                        SharedPreferences sharedPreferences = context.getSharedPreferences("app_set_id_storage",
                                0);
                        long currentTimeMillis = System.currentTimeMillis();
                        if (!sharedPreferences.edit().putLong("app_set_id_creation_time", currentTimeMillis)
                                .commit()) {
                            String appPackage = String.valueOf(context.getPackageName());
                            Log.e("AppSet",
                                    appPackage.length() != 0
                                    ? "Failed to store app set ID creation time for App ".concat(appPackage)
                                    : new String("Failed to store app set ID creation time for App "));
                            throw new AppSetException("Failed to store the app set ID creation time.");
                        }
                    } catch (AppSetException e) {
                        completion.setException(e);
                        return;
                    }
                }
                completion.setResult(new AppSetIdInfo(appSetId, 1));
                return;
            }
            case 16: {
                // Runs up to 16 queued tasks in a row, then hands the rest back to the dispatcher.
                int runs = 0;
                TaskQueue queue;
                do {
                    try {
                        ((Runnable) this.target).run();
                    } catch (Throwable t) {
                        ExceptionHandlers.handle(EmptyContext.INSTANCE, t);
                    }
                    queue = (TaskQueue) this.payload;
                    Runnable next = queue.pollTask();
                    if (next == null) {
                        return;
                    }
                    this.target = next;
                } while (++runs < 16);
                QueueDispatcher dispatcher = queue.dispatcher;
                // Re-dispatches this same runnable so that the remaining work continues through
                // the dispatcher.
                dispatcher.dispatch(queue, this);
                return;
            }
            case 17: {
                // Has the payload ScriptCallback observe with a ReferenceSetter built over the
                // session's latest AtomicReference and a new Callbacks instance.
                AtomicReference latest = ((WebSession) this.target).latest;
                ReferenceSetter setter = new ReferenceSetter(25, latest);
                Callbacks callbacks = new Callbacks(8);
                ((ScriptCallback) this.payload).observe(setter, callbacks);
                return;
            }
            case 18:
                evaluateScript();
                return;
            case 19:
                // Type 19 instances normally come from the SerialExecutor constructor, which
                // stores the executor in payload.
                drainAndReset();
                return;
            case 20: {
                // Resumes the task with the future's value. When get throws, the cause is used
                // when present, otherwise the throwable itself; a CancellationException cancels
                // the task, and anything else resumes it with a failure result.
                ResumableTask task = (ResumableTask) this.target;
                try {
                    task.resumeWith(((ObservableFuture) this.payload).get());
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause == null) {
                        cause = t;
                    }
                    if (t instanceof CancellationException) {
                        task.cancel(cause);
                    } else {
                        task.resumeWith(Results.failure(cause));
                    }
                }
                return;
            }
            case 21: {
                // Completes the future with the worker's foreground info, or with whatever
                // getForegroundInfo throws.
                ForegroundFuture future = (ForegroundFuture) this.target;
                try {
                    future.set(((Worker) this.payload).getForegroundInfo());
                } catch (Throwable t) {
                    future.setException(t);
                }
                return;
            }
            case 22: {
                ((ComponentProvider) this.target).getExecutor();
                if (Callbacks.isOnMainThread()) {
                    ((ComponentProvider) this.target).getSettings().post(this);
                } else {
                    boolean scheduled = ((DelayedHandler) this.payload).scheduledTime != 0L;
                    ((DelayedHandler) this.payload).scheduledTime = 0L;
                    if (scheduled) {
                        ((DelayedHandler) this.payload).runTask();
                    }
                }
                return;
            }
            case 23: {
                // On the worker thread, sends the referrer binder a Bundle that holds the
                // connection's package name, and logs an error for a null response Bundle or for
                // any exception.
                ReferrerConnection connection = (ReferrerConnection) this.payload;
                ReferrerService service = connection.service;
                ConsentManager serviceRuntime = service.runtime;
                TaskExecutor scheduler = serviceRuntime.scheduler;
                ConsentManager.ensureReady(scheduler);
                scheduler.checkOnWorkerThread();
                com.google.android.gms.internal.measurement.H_2 referrerBinder = (com.google.android.gms.internal.measurement.H_2) this.target;
                AppLogger logger = serviceRuntime.logger;
                Bundle request = new Bundle();
                request.putString("package_name", connection.packageName);
                try {
                    c5_2 proxy = (com.google.android.gms.internal.measurement.J_2) referrerBinder;
                    Parcel data = proxy.y0();
                    com.google.android.gms.internal.ads.e5_2.c(data, request);
                    Parcel reply = proxy.i3(data, 1);
                    Bundle response = (Bundle) com.google.android.gms.internal.ads.e5_2.a(reply,
                            Bundle.CREATOR);
                    // The reply parcel is recycled once the response Bundle has been read from it.
                    reply.recycle();
                    if (response == null) {
                        ConsentManager.ensureReady(logger);
                        logger.error.h("Install Referrer Service returned a null response");
                    }
                } catch (Exception e) {
                    ConsentManager.ensureReady(logger);
                    String message = e.getMessage();
                    logger.error.g(message, "Exception occurred while retrieving the Install Referrer");
                }
                TaskExecutor checkScheduler = service.runtime.scheduler;
                ConsentManager.ensureReady(checkScheduler);
                checkScheduler.checkOnWorkerThread();
                throw new IllegalStateException("Unexpected call on client side");
            }
            case 24:
                initializeAppMeasurement();
                return;
            case 25: {
                // ensureWorker runs before the update is read. The appId must be non-null, or
                // checkNotNull fails before any lookup is made.
                WorkerBridge bridge = (WorkerBridge) this.payload;
                bridge.service.ensureWorker();
                UserPropertyUpdate update = (UserPropertyUpdate) this.target;
                Object value = update.value.get();
                MeasurementContext service = bridge.service;
                // A null value removes the property and a non-null value updates it. Both do
                // nothing when the app id has no ClientInfo.
                if (value == null) {
                    String appId = update.appId;
                    Checks.checkNotNull(appId);
                    ClientInfo appInfo = service.getAppInfo(appId);
                    if (appInfo != null) {
                        service.removeProperty(update, appInfo);
                    }
                } else {
                    String appId = update.appId;
                    Checks.checkNotNull(appId);
                    ClientInfo appInfo = service.getAppInfo(appId);
                    if (appInfo != null) {
                        service.updateProperty(update, appInfo);
                    }
                }
                return;
            }
            case 26: {
                // On API 30 and above, queues each trigger whose source has no recorded timestamp
                // or has one older than the trigger's, then processes the pending triggers; below
                // API 30 the list is ignored. For example, a recorded 500 for source 2 skips a
                // source-2 trigger stamped 500 but keeps one stamped 501.
                EventController eventManager = (EventController) this.target;
                eventManager.checkOnWorkerThread();
                if (Build.VERSION.SDK_INT >= 30) {
                    SparseArray timestamps = eventManager.preferences().getTriggerTimestamps();
                    for (TriggerUri trigger : (List<TriggerUri>) this.payload) {
                        if (timestamps.contains(trigger.source) && (Long) timestamps.get(trigger.source) >= trigger.timestamp) {
                            continue;
                        }
                        eventManager.pendingTriggers().add(trigger);
                    }
                    eventManager.processTriggers();
                }
                return;
            }
            case 27: {
                // Stores the new session tag, and resets the identity only when a previous tag
                // existed and differs from it. Going from null to any tag, or setting the same tag
                // again, causes no reset, while going from a tag to null does reset.
                ConsentManager runtime = (ConsentManager) ((EventController) this.target).runtime;
                AppIdentity identity = runtime.getIdentity();
                String currentTag = identity.sessionTag;
                String newTag = (String) this.payload;
                boolean changed = currentTag != null && !currentTag.equals(newTag);
                identity.sessionTag = newTag;
                if (changed) {
                    runtime.getIdentity().reset();
                }
                return;
            }
            case 28: {
                // Installs the interceptor on the service's event controller. Setting the same one
                // again, or setting one while none is installed, passes; replacing a different
                // installed interceptor, null included, fails checkState.
                EventController eventManager = ((AppMeasurementDynamiteService) this.payload).C.eventManager;
                ConsentManager.ensureEnabled(eventManager);
                EventListener2 interceptor = (EventListener2) this.target;
                eventManager.checkOnWorkerThread();
                eventManager.checkInitialized();
                EventListener2 current = eventManager.interceptor;
                if (interceptor != current) {
                    Checks.checkState("EventInterceptor already set.", current == null);
                }
                eventManager.interceptor = interceptor;
                return;
            }
            default: {
                // Answers a session id request. The id is taken from preferences only when
                // analytics storage consent is granted, the session has not expired at the current
                // time and the stored id is non-zero; otherwise receiver.c0 is called with null,
                // and a RemoteException from that call is logged.
                EventController eventManager = (EventController) this.payload;
                SessionHelper helper = eventManager.sessionHelper();
                Long sessionId;
                if (!helper.preferences().consent().isGranted(ConsentCategory.ANALYTICS_STORAGE)) {
                    helper.logger().caution.h("Analytics storage consent denied; will not get session id");
                    sessionId = null;
                } else {
                    Session helperPreferences = helper.preferences();
                    if (!helperPreferences.isSessionExpired(System.currentTimeMillis()) && helper.preferences().lastSessionId.get() != 0L) {
                        sessionId = helper.preferences().lastSessionId.get();
                    } else {
                        sessionId = null;
                    }
                }
                ConsentManager runtime = (ConsentManager) eventManager.runtime;
                com.google.android.gms.internal.measurement.S_2 receiver = (com.google.android.gms.internal.measurement.S_2) this.target;
                if (sessionId != null) {
                    EventProcessor utils = runtime.utils;
                    ConsentManager.ensureStarted(utils);
                    utils.sendLong(receiver, sessionId);
                } else {
                    try {
                        receiver.c0(null);
                    } catch (RemoteException e) {
                        AppLogger logger = runtime.logger;
                        ConsentManager.ensureReady(logger);
                        logger.error.g(e, "getSessionId failed with exception");
                    }
                }
                return;
            }
        }
    }

    /**
     * Types 12 and 19 get their own descriptions; every other type uses Object.toString.
     */
    @Override
    public String toString() {
        switch (this.type) {
            case 12: {
                // Links a new HolderEntry after the helper's current tail, moves the tail to it
                // and stores the payload result in it, so the result shows up in the helper's
                // string.
                ValueHolder helper = ToStringHelpers.of(this);
                HolderEntry entry = new HolderEntry(8, false);
                ((HolderEntry) helper.tail).next = entry;
                helper.tail = entry;
                entry.value = (SettableResult) this.payload;
                return helper.toString();
            }
            case 19: {
                // While a task runs, the running task is shown. Between tasks, executor state 1
                // prints IDLE, 2 QUEUING, 3 QUEUED, 4 RUNNING and any other value prints null; for
                // example, state 3 gives SequentialExecutorWorker{state=QUEUED}.
                Runnable runnable = (Runnable) this.target;
                String description;
                if (runnable != null) {
                    description = "SequentialExecutorWorker{running=" + runnable + "}";
                } else {
                    StringBuilder builder = new StringBuilder("SequentialExecutorWorker{state=");
                    int state = ((SerialExecutor) this.payload).state;
                    description = builder.append(state != 1
                            ? state != 2 ? state != 3 ? state != 4 ? "null" : "RUNNING" : "QUEUED" : "QUEUING" : "IDLE")
                            .append("}").toString();
                }
                return description;
            }
            default:
                return super.toString();
        }
    }
}
