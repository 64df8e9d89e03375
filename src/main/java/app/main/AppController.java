/*
 * Gathers many unrelated roles into one class, and the kind field together with the constructor
 * used decides which role an instance plays. The untyped owner, target and active fields are
 * reused per role: as a lock, a lazily created queue and a busy flag; as a Context, a listener and
 * a registered flag; or as a subchannel, a transport and a shutdown flag. The roles cover tracking
 * requests, draining listener queues outside a lock, registering an activity tracker, choosing
 * reflective instance factories, building multipart requests, deciding when ads are shown before
 * continuing, starting downloads, relaying transport callbacks and driving a saved-state registry.
 * A caller must use only the methods that match its constructor, because each method casts the
 * shared fields to the types its own role expects.
 */
package app.main;

import D1.B_2;
import D1.L_2;
import D1.S_2;

import E1.G_2;

import W8.m0_2;
import W8.p0_2;

import X8.C_2;
import X8.Q0_2;
import X8.j0_2;
import X8.k0_2;
import X8.l0_2;
import X8.n0_2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Base64;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.savedstate.Recreator;

import access.AccessFilter;

import callbacks.RewardEarnedHandler;

import com.google.android.gms.internal.ads.C9_2;
import com.google.android.gms.internal.ads.Ex;
import com.google.android.gms.internal.ads.J3;
import com.google.android.gms.internal.ads.Kv;
import com.google.android.gms.internal.ads.Lv;
import com.google.android.gms.internal.ads.Q5_2;
import com.google.android.gms.internal.ads.Qm;
import com.google.android.gms.internal.ads.Rm;
import com.google.android.gms.internal.ads.a7_2;
import com.google.android.gms.internal.ads.d7_2;
import com.google.android.gms.internal.ads.hr;
import com.google.android.gms.internal.ads.lr;
import com.google.android.gms.internal.ads.pd;
import com.google.android.gms.internal.ads.r5_2;
import com.google.android.gms.internal.ads.s5_2;
import com.google.android.gms.internal.ads.wc;
import com.google.android.gms.internal.measurement.B2_2;

import app.compat.MultiAdapter;

import config.AppConstants;

import creation.InstanceFactory;

import galtabex.tvzita.activity.DownloadService;

import helpers.InterstitialDismissCallback;
import database.LocalDatabase;
import helpers.RewardedDismissCallback;

import interstitial.InterstitialAdHelper;
import network.ApiRequest;
import okhttp3.MultipartBody;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.Random;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;

import listeners.OnCategorySelectedListener;

import models.DownloadItem;

import reflection.ReflectionHelper;

import rewarded.RewardedAdHelper;

import tasks.PendingAction;

import utils.AppUtils;

import v3.K_2;
import v3.u0_2;

/**
 * Implements three callback interfaces so one instance can be handed out as a callback object;
 * which of d, l, b and r do meaningful work depends on the constructor that set the fields.
 */
public final class AppController implements X4.s_2, Q0_2, Kv {
   /**
    * Role-dependent object such as a queue, tracker, executor, listener, subchannel, registry or
    * receiver; methods cast it without checking, so calling a method of another role throws
    * ClassCastException.
    */
   public Object target;
   /**
    * Role-dependent object, often the lock or the Context; the synchronized blocks use it as their
    * monitor, so it must be non-null in those roles.
    */
   public Object owner;
   /**
    * Role-dependent flag: a drain in progress, a registered tracker, an already reported error, a
    * paused tracker, a registered receiver, a shutdown transport or an attached registry.
    */
   public boolean active;
   /**
    * Chooses the branch in the switching constructors and in toString; being final, an instance
    * keeps one role for its whole life.
    */
   public final int kind;

    /**
     * Prepares role state for kinds 4, 10, 12, 15 and 16; any other kind leaves owner and target
     * null and active false.
     */
    public AppController(int kind) {
        this.kind = kind;
        switch (kind) {
            case 4:
                // A weakly held set of requests plus a strong pending list; removeTask and
                // processTasks cast these exact collection types, and toString reports the set
                // size as numRequests.
                this.owner = Collections.newSetFromMap(new WeakHashMap<>());
                this.target = new ArrayList<>();
                return;
            case 10:
                // A fresh monitor for the synchronized blocks on owner, with target left null so a
                // queue or tracker can be created on first use.
                this.owner = new Object();
                this.target = null;
                this.active = false;
                return;
            case 12:
                this.target = z3.b_2.b;
                return;
            case 15:
                this.owner = new ArrayList<>();
                this.target = Ex.b;
                this.active = false;
                return;
            case 16:
                this.owner = new Object();
                return;
            default:
                return;
        }
    }

    /**
     * Releases the held Q5_2 at most once: under the lock held in target it calls l() on owner,
     * then clears owner so a second call finds null and does nothing, and finally flushes the
     * current thread's pending binder commands.
     */
    public static void releaseAd(AppController appController) {
        synchronized (appController.target) {
            Q5_2 ad = (Q5_2) appController.owner;
            if (ad != null) {
                ad.l();
                appController.owner = null;
                Binder.flushPendingCommands();
            }
        }
    }

    /**
     * Passes null to b on the pd in target while holding this instance's monitor, the same monitor
     * dispatchResult uses.
     */
    public synchronized void dispatchPending() {
        ((pd) this.target).b(null);
    }

    /**
     * Wraps the result in an Rm whose first argument is 3 when the Boolean read through v3.r_2.d.c
     * for d7_2.a5 is true and 1 otherwise, then hands it to c on the pd in target.
     */
    public synchronized void dispatchResult(u0_2 u02) {
        boolean bl;
        if ((Boolean)v3.r_2.d.c.a(d7_2.a5)) {
            bl = true;
        } else {
            bl = false;
        }
        Rm rm = new Rm(bl ? 3 : 1, u02);
        ((pd) this.target).c(rm);
    }

    /**
     * Returns a message for interfaces and for abstract classes and null otherwise; the interface
     * test runs first because getModifiers also reports interfaces as abstract, so without that
     * order an interface would get the abstract-class message.
     */
    public static String getUninstantiableReason(Class<?> clazz) {
        int n = clazz.getModifiers();
        if (Modifier.isInterface(n)) {
            return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: " + clazz.getName();
        }
        if (Modifier.isAbstract(n)) {
            return "Abstract classes can't be instantiated! Adjust the R8 configuration or register an InstanceCreator or a TypeAdapter for this type. Class name: " + clazz.getName() + "\nSee " + "https://github.com/google/gson/blob/main/Troubleshooting.md#".concat("r8-abstract-class");
        }
        return null;
    }

    /**
     * Reports only the first failure: active latches to true here, so any later call to this,
     * reportErrorMessage or reportFailure returns at once. For code 3 the description is "Error
     * from: " followed by the a field of the Qm in owner and ", code: 3".
     */
    public synchronized void reportErrorCode(int errorCode) {
        if (this.active) {
            return;
        }
        this.active = true;
        String description = "Error from: " + ((Qm) this.owner).a + ", code: " + errorCode;
        dispatchResult(new u0_2(errorCode, description, "undefined", null, null));
    }

    /**
     * Adds a listener under the owner lock, creating the ArrayDeque on first use, so two
     * concurrent first adds cannot each create and lose a separate queue.
     */
    public void enqueueListener(q4.l_2 listener) {
        synchronized (this.owner) {
            if (this.target == null) {
                this.target = new ArrayDeque<>();
            }
            ((ArrayDeque) this.target).add(listener);
        }
    }

    /**
     * Lets only one caller drain at a time: active is tested and set inside the lock, so a second
     * concurrent caller, or any call before something was enqueued, returns without running
     * anything.
     */
    public void flushListeners(q4.m_2 task) {
        synchronized (this.owner) {
            if (this.target == null || this.active) {
                return;
            }
            this.active = true;
        }
        // Listeners are invoked outside the lock, one at a time, until the queue is empty
        while (true) {
            q4.l_2 listener;
            synchronized (this.owner) {
                // Polling and clearing active happen in one locked step, so a listener added after
                // the final empty poll stays queued until the next flushListeners call instead of
                // being dropped mid-drain.
                listener = (q4.l_2) ((ArrayDeque) this.target).poll();
                if (listener == null) {
                    this.active = false;
                    return;
                }
            }
            // Runs with no lock held, so a listener may call enqueueListener itself; anything it
            // adds is picked up by this same loop.
            listener.a(task);
        }
    }

    /**
     * Creates the r5_2 on first use under the owner lock and adds the listener, so listeners can
     * be added before register has been called.
     */
    public void addActivityListener(s5_2 listener) {
        synchronized (this.owner) {
            if (this.target == null) {
                this.target = new r5_2();
            }
            ((r5_2) this.target).a(listener);
        }
    }

    /**
     * Registers once per instance: active becomes true only after success, while a context that
     * cannot be turned into an Application returns early with active still false, leaving a later
     * call free to retry.
     */
    public void register(Context context) {
        synchronized (this.owner) {
            if (!this.active) {
                // Prefers the application context; if that is null, the given context is tested
                // for being an Application instead.
                Context applicationContext = context.getApplicationContext();
                if (applicationContext == null) {
                    applicationContext = context;
                }
                Application application;
                if (applicationContext instanceof Application) {
                    application = (Application) applicationContext;
                } else {
                    application = null;
                }
                if (application == null) {
                    z3.g.i("Can not cast Context to Application");
                    return;
                }
                if (this.target == null) {
                    this.target = new r5_2();
                }
                r5_2 tracker = (r5_2) this.target;
                // The tracker's K flag stops the same callbacks from being registered with the
                // Application twice, even if the tracker was created earlier by
                // addActivityListener.
                if (!tracker.K) {
                    application.registerActivityLifecycleCallbacks(tracker);
                    if (context instanceof Activity) {
                        // When register is called with an Activity, that Activity is passed to the
                        // tracker's c method right away.
                        tracker.c((Activity) context);
                    }
                    tracker.D = application;
                    a7_2 flag = d7_2.N0;
                    // Stores the Long read through v3.r_2.d.c for d7_2.N0 in the tracker's L field
                    // before marking it registered with K.
                    tracker.L = (Long) v3.r_2.d.c.a(flag);
                    tracker.K = true;
                }
                this.active = true;
            }
        }
    }

    /**
     * Does nothing when no tracker exists yet, so removing before any add is harmless.
     */
    public void removeActivityListener(s5_2 listener) {
        synchronized (this.owner) {
            r5_2 tracker = (r5_2) this.target;
            if (tracker != null) {
                tracker.b(listener);
            }
        }
    }

    /**
     * Keeps the future only while active is false; once another path sets active, later futures
     * are ignored and the stored one stays.
     */
    public void setScheduledFuture(ScheduledFuture future) {
        synchronized (this.owner) {
            if (!this.active) {
                this.target = future;
            }
        }
    }

    /**
     * Registers or unregisters the receiver for the platform's audio-becoming-noisy broadcast, and
     * active records the current state, so repeating the same value does nothing and
     * unregisterReceiver is called only after a registration made here.
     */
    public void setNoisyReceiverRegistered(boolean isNoisyReceiverRegistered) {
        x0.a_2 noisyReceiver = (x0.a_2) this.target;
        Context context = (Context) this.owner;
        if (isNoisyReceiverRegistered && !this.active) {
            context.registerReceiver(noisyReceiver, new IntentFilter("android.media.AUDIO_BECOMING_NOISY"));
            this.active = true;
        } else if (!isNoisyReceiverRegistered && this.active) {
            context.unregisterReceiver(noisyReceiver);
            this.active = false;
        }
    }

    /**
     * Takes all three fields straight from the caller, for roles whose state is built elsewhere.
     */
    public AppController(int i, Object obj, Object obj2, boolean z) {
        this.kind = i;
        this.owner = obj;
        this.target = obj2;
        this.active = z;
    }

    /**
     * Stores owner and target as given and always starts with active false.
     */
    public AppController(Object owner, int kind, Object target) {
        this.kind = kind;
        this.active = false;
        this.owner = owner;
        this.target = target;
    }

    /**
     * Kind 9 keeps the name in owner, the flag in active and the value returned by J3.z() in
     * target.
     */
    public AppController(String name, boolean z) {
        this.kind = 9;
        this.owner = name;
        this.active = z;
        this.target = J3.z();
    }

    /**
     * Kind 8 pairs the saved-state owner with a new Z1.d_2 registry; attachSavedStateRegistry,
     * restoreSavedState and saveSavedState cast exactly these two fields.
     */
    public AppController(Z1.e_2 savedStateOwner) {
        this.kind = 8;
        this.owner = savedStateOwner;
        this.target = new Z1.d_2();
    }

    /**
     * Kind 17 keeps the application context rather than the given one, so holding it does not keep
     * an Activity alive; target becomes the x0.a_2 receiver that setNoisyReceiverRegistered
     * registers.
     */
    public AppController(Context context, Handler handler, x0.s_2 listener) {
        this.kind = 17;
        this.owner = context.getApplicationContext();
        this.target = new x0.a_2(this, handler, listener);
    }

    public AppController(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 11:
                this.target = new Object();
                return;
            case 12:
                {
                    Executor executor = z3.b_2.b;
                    this.target = executor;
                    // Kind 12 stores the executor and immediately submits an Lv task built from
                    // this instance and the context, so that work starts during construction.
                    executor.execute(new Lv(this, 7, context));
                    return;
                }
            default:
                // Every other kind keeps the context in owner, which the network, ad, report and
                // download methods cast back to Context.
                this.active = false;
                this.owner = context;
                return;
        }
    }

    /**
     * Kind 5 keeps the map in owner, and toString prints that map.
     */
    public AppController(Map map, boolean z, List list) {
        this.kind = 5;
        this.owner = map;
        this.active = z;
        this.target = list;
    }

    /**
     * Kind 6 pairs a subchannel with one of its transports for the w, x and y callbacks; active
     * will record whether x has run.
     */
    public AppController(n0_2 subchannel, k0_2 transport) {
        this.kind = 6;
        this.target = subchannel;
        this.active = false;
        this.owner = transport;
    }

    /**
     * Kind 7 only stores owner and leaves target null and active false.
     */
    public AppController(Object owner) {
        this.kind = 7;
        this.owner = owner;
    }

    /**
     * A null request counts as removed. Otherwise the request is taken out of the weak set and the
     * pending list; if either held it, c() is called on it, and the result says whether it was
     * tracked at all.
     */
    public boolean removeTask(U2.b_2 request) {
        boolean removed;
        if (request == null) {
            return true;
        }
        // Both removals always run, even when the first one succeeds, so a request held in both
        // collections is removed from each.
        boolean remove = ((Set) this.owner).remove(request);
        if (!((ArrayList) this.target).remove(request) && !remove) {
            removed = false;
        } else {
            removed = true;
        }
        if (removed) {
            ((U2.d_2) request).c();
        }

        return removed;
    }

    /**
     * Returns the Application that register stored in the tracker, or null before any tracker
     * exists; the read happens under the same lock as register's writes.
     */
    public Application getApplication() {
        Application application;
        synchronized (this.owner) {
            r5_2 tracker = (r5_2) this.target;
            if (tracker == null) {
                application = null;
            } else {
                application = tracker.D;
            }
        }
        return application;
    }

    /**
     * Returns the tracker's C field, or null when no tracker has been created.
     */
    public Activity getActivity() {
        Activity activity;
        synchronized (this.owner) {
            r5_2 tracker = (r5_2) this.target;
            if (tracker == null) {
                activity = null;
            } else {
                activity = tracker.C;
            }
        }
        return activity;
    }

    /**
     * Picks an InstanceFactory in a fixed order: enum-set and enum-map cases, then an accessible
     * no-arg constructor, then default collection or map implementations, then an error message or
     * the fallback allowed by active.
     */
    public InstanceFactory createConstructor(W5.a_2 typeToken) {
        Map<Type, InstanceFactory> map = (Map) this.owner;
        Type type = typeToken.b;
        InstanceFactory objectConstructor = null;
        if (map.get(type) != null) {
            throw new ClassCastException();
        }
        Class rawType = typeToken.a;
        if (map.get(rawType) != null) {
            throw new ClassCastException();
        }

        // Any EnumSet subtype, and EnumMap matched exactly, gets a factory built from the full
        // type rather than the raw class, since the element or key type sits in the type
        // arguments.
        if (EnumSet.class.isAssignableFrom(rawType)) {
            objectConstructor = new R.v_2(8, type);
        } else if (rawType == EnumMap.class) {
            objectConstructor = new MultiAdapter(10, type);
        }

        if (objectConstructor != null) {
            return objectConstructor;
        }
        U5.d_2.f((List) this.target);

        InstanceFactory defaultConstructor = null;
        // Abstract classes skip the constructor lookup; a missing no-arg constructor is not an
        // error here and simply falls through to the collection and map checks.
        if (!Modifier.isAbstract(rawType.getModifiers())) {
            Constructor<?> declaredConstructor;
            try {
                declaredConstructor = rawType.getDeclaredConstructor(null);
            } catch (NoSuchMethodException ignored) {
                declaredConstructor = null;
            }
            if (declaredConstructor != null) {
                AccessFilter accessor = ReflectionHelper.FILTER;
                String exceptionMessage = null;
                try {
                    // setAccessible can throw; the failure is turned into a message inside an
                    // F3.n_2 factory and returned rather than thrown from this method.
                    declaredConstructor.setAccessible(true);
                } catch (Exception e) {
                    exceptionMessage = "Failed making constructor '" + ReflectionHelper.describe(declaredConstructor) + "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: " + e.getMessage() + ReflectionHelper.troubleshootingSuffix(e);
                }
                if (exceptionMessage != null) {
                    defaultConstructor = new F3.n_2(3, exceptionMessage, false);
                } else {
                    defaultConstructor = new MultiAdapter(11, declaredConstructor);
                }
            }
        }
        if (defaultConstructor != null) {
            return defaultConstructor;
        }
        // Interfaces such as List or Map reach this point because they have no constructor. The
        // most specific type is tested first, so SortedSet comes before Set and
        // ConcurrentNavigableMap before ConcurrentMap and SortedMap.
        if (Collection.class.isAssignableFrom(rawType)) {
            if (SortedSet.class.isAssignableFrom(rawType)) {
                objectConstructor = new f9.c_2(24);
            } else if (Set.class.isAssignableFrom(rawType)) {
                objectConstructor = new q5.d_2(24);
            } else if (Queue.class.isAssignableFrom(rawType)) {
                objectConstructor = new L4.e_2(25);
            } else {
                objectConstructor = new f9.c_2(25);
            }
        } else if (Map.class.isAssignableFrom(rawType)) {
            if (ConcurrentNavigableMap.class.isAssignableFrom(rawType)) {
                objectConstructor = new q5.d_2(25);
            } else if (ConcurrentMap.class.isAssignableFrom(rawType)) {
                objectConstructor = new L4.e_2(26);
            } else if (SortedMap.class.isAssignableFrom(rawType)) {
                objectConstructor = new f9.c_2(26);
            } else if (type instanceof ParameterizedType && !String.class.isAssignableFrom(new W5.a_2(((ParameterizedType) type).getActualTypeArguments()[0]).a)) {
                objectConstructor = new q5.d_2(26);
            } else {
                objectConstructor = new L4.e_2(27);
            }
        }
        if (objectConstructor != null) {
            return objectConstructor;
        }
        // Reached by interfaces, abstract classes and concrete classes without a no-arg
        // constructor that are not collections or maps; the first two return a G_2 factory holding
        // the reason.
        String reason = getUninstantiableReason(rawType);
        if (reason != null) {
            return new G_2(reason, 4);
        }
        // When active is true, MultiAdapter kind 9 is the fallback for the raw class; when it is
        // false, an error factory is returned whose message says JDK Unsafe use is disabled.
        if (this.active) {
            return new MultiAdapter(9, rawType);
        }
        String errorMessage = "Unable to create instance of " + rawType + "; usage of JDK Unsafe is disabled. Registering an InstanceCreator or a TypeAdapter for this type, adding a no-args constructor, or enabling usage of JDK Unsafe may fix this problem.";
        // A class with no declared constructors at all gets one extra hint appended to the
        // message.
        if (rawType.getDeclaredConstructors().length == 0) {
            errorMessage = B2_2.k(errorMessage, " Or adjust your R8 configuration to keep the no-args constructor of the class.");
        }
        return new F3.n_2(2, errorMessage, false);
    }

    @Override
    public void d(Object value) {
        // Builds an L_2 from this instance, the D1.r_2 event and active, wraps it with the
        // evaluator held in the S_2's g field and the D1.q_2 from owner in a B6.j task, and passes
        // that task with the evaluator's handler k to s0.u_2.W.
        D1.r_2 event = (D1.r_2) value;
        S_2 holder = (S_2) this.target;
        B_2 evaluator = holder.g;
        Handler handler = evaluator.k;
        L_2 listener = new L_2(this, event, active);
        D1.q_2 key = (D1.q_2) this.owner;
        B6.j dispatchTask = new B6.j(evaluator, key, listener);
        s0.u_2.W(handler, dispatchTask);
    }

    /**
     * Builds a multipart form with the username, password and action parts plus one part named by
     * the caller; for example, fieldName "id" with fieldValue "42" adds a part id=42.
     */
    public static ApiRequest buildActionRequest(String action, String fieldName, String fieldValue, String username, String password) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("username", username);
        builder.addFormDataPart("password", password);
        builder.addFormDataPart("action", action);
        builder.addFormDataPart(fieldName, fieldValue);
        return new ApiRequest(builder.build());
    }

    /**
     * Builds a JSON object with the S5 builders, fills it according to helperName, and sends it as
     * one form part named data, Base64-encoded with flag 0, the default mode that breaks long
     * output into lines.
     */
    public ApiRequest buildReportRequest(String helperName, String reportTitle, String reportMessage, String userName, String userPassword) {
        S5.o_2 gsonBuilder = new S5.o_2();
        gsonBuilder.b();
        S5.n_2 build = gsonBuilder.a();
        S5.s_2 json = (S5.s_2) new S5.n_2().e(build);
        json.b("helper_name", helperName);
        // application_id comes from the package name of the Context in owner, so this method needs
        // the Context role.
        json.b("application_id", ((Context) this.owner).getPackageName());
        // Only post_report adds the credentials and report text; get_device_user sends the
        // password argument as device_id; any other name sends only helper_name and
        // application_id.
        if ("post_report".equals(helperName)) {
            json.b("user_name", userName);
            json.b("user_pass", userPassword);
            json.b("report_title", reportTitle);
            json.b("report_msg", reportMessage);
        } else if ("get_device_user".equals(helperName)) {
            json.b("device_id", userPassword);
        }
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("data", new String(Base64.encode(json.toString().getBytes(), 0)));
        return new ApiRequest(builder.build());
    }


    /**
     * The same form as buildActionRequest without the extra caller-named field.
     */
    public static ApiRequest buildLoginRequest(String action, String username, String password) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("username", username);
        builder.addFormDataPart("password", password);
        builder.addFormDataPart("action", action);
        return new ApiRequest(builder.build());
    }

    /**
     * A form carrying only the username and password parts.
     */
    public static ApiRequest buildCredentialsRequest(String username, String password) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("username", username);
        builder.addFormDataPart("password", password);
        return new ApiRequest(builder.build());
    }

    public boolean isNetworkAvailable() {
        // Casts owner to Context, so this works only in roles that store a Context there.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) ((Context) this.owner).getSystemService("connectivity")).getActiveNetworkInfo();


        // No active network means unavailable; a network that is still connecting already counts
        // as available.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();

    }

    // Failures are ignored
    @Override
    public void l(Throwable throwable) {}

    /**
     * Kind 4 reports the size of the weak request set and the paused flag, kind 5 prints the map,
     * and every other kind uses the default Object text.
     */
    public String toString() {
        switch (this.kind) {
            case 4:
                return super.toString() + "{numRequests=" + ((Set) this.owner).size() + ", isPaused=" + this.active + "}";
            case 5:
                return ((Map) this.owner).toString();
            default:
                return super.toString();
        }
    }

    /**
     * For each request from the weak set, as returned by Y2.n_2.d, that is not e() and whose z
     * state, read under its c lock, is not 6, calls c(); when not paused it then calls a(), and
     * when paused it adds the request to the pending list.
     */
    public void processTasks() {
        for (U2.b_2 request : (ArrayList<U2.b_2>) Y2.n_2.d((Set) this.owner)) {
            U2.d_2 singleRequest = (U2.d_2) request;
            if (!singleRequest.e()) {
                boolean inactive;
                synchronized (singleRequest.c) {
                    inactive = singleRequest.z == 6;
                }
                if (!inactive) {
                    singleRequest.c();
                    if (!this.active) {
                        singleRequest.a();
                    } else {
                        ((ArrayList) this.target).add(singleRequest);
                    }
                }
            }
        }
    }

    public AppController(S_2 s2, D1.q_2 q2, boolean z) {
        // Kind 1 keeps the S_2 and D1.q_2 that d later uses, and the flag passed on into each L_2.
        this.kind = 1;
        this.target = s2;
        this.owner = q2;

        this.active = z;
    }

    /** A banner in the container when an ad unit is configured for it. */
    public void loadBannerAd(LinearLayout bannerContainer, String adUnitId) {
        // A null or empty ad unit id passes false, so showAdBanner returns without adding any
        // view.
        showAdBanner(bannerContainer, adUnitId != null && !adUnitId.isEmpty());
    }

    /**
     * Adds a banner view and starts its load only when the user is not ad-free, a network is
     * available, ads are enabled globally, the a() value from a4.f_2.q is 0, 1 or 3, enable is
     * true and adNetwork equals the one network string this method handles.
     */
    public void showAdBanner(final LinearLayout bannerContainer, final Boolean enable) {

        Context context = (Context) this.owner;

        // Check network and other base conditions
        if (AppUtils.isAdFree(context) || !isNetworkAvailable() || !Boolean.TRUE.equals(AppConstants.adsEnabled)) {
            return;
        }

        int networkType = a4.f_2.q(context).a();
        // Negating enable unboxes the Boolean, so a null enable throws NullPointerException once
        // the earlier checks have passed.
        if (!(networkType == 3 || networkType == 1 || networkType == 0) || !enable || !Objects.equals(AppConstants.adNetwork, "admob")) {
            return;
        }

        Bundle extras = new Bundle();
        p3.i_2 adView = new p3.g(context);
        i6.c_2 builder = new i6.c_2(17);
        builder.h(extras);
        p3.e_2 adRequest = new p3.e_2(builder);
        // The unit id comes from AppConstants, not from the adUnitId passed to loadBannerAd, which
        // only decides whether to show anything.
        adView.setAdUnitId(AppConstants.bannerAdUnitId);
        adView.setAdSize(p3.f_2.h);
        bannerContainer.addView(adView);
        adView.a(adRequest);
    }


    /**
     * Either shows a ready interstitial or calls onCategorySelected with the same itemId; each
     * early exit forwards the item right away, so the caller's selection goes ahead whenever no ad
     * is shown.
     */
    public void showInterstitial(final int itemId) {
        final Context context = (Context) this.owner;
        OnCategorySelectedListener categorySelectedListener = (OnCategorySelectedListener) this.target;

        // Check conditions
        if (AppUtils.isAdFree(context) || !isNetworkAvailable()
                || !Boolean.TRUE.equals(AppConstants.interstitialEnabled)
                || !Boolean.TRUE.equals(AppConstants.adsEnabled)) {
            categorySelectedListener.onCategorySelected(itemId);
            return;
        }

        int networkType = a4.f_2.q(context).a();
        if (!(networkType == 3 || networkType == 1 || networkType == 0)) {
            categorySelectedListener.onCategorySelected(itemId);
            return;
        }

        // The shared counter grows on every call that passed the earlier checks; with an interval
        // of 3, calls 3, 6 and 9 try to show an ad while the others pass straight through. An
        // interval of 0 makes the modulo throw ArithmeticException.
        AppConstants.interstitialCounter++;
        if (AppConstants.interstitialCounter % AppConstants.interstitialInterval != 0) {
            categorySelectedListener.onCategorySelected(itemId);
            return;
        }

        if (Objects.equals(AppConstants.adNetwork, "admob")) {
            InterstitialAdHelper helper = new InterstitialAdHelper(context, 3);
            A3.a_2 adMobInterstitial = InterstitialAdHelper.interstitialAd;
            if (adMobInterstitial != null) {
                // InterstitialDismissCallback gets this, the helper and itemId; it is attached
                // through a1 on the remote K_2 before b shows the ad, and the context must be an
                // Activity for that cast.
                InterstitialDismissCallback callback = new InterstitialDismissCallback(this, helper, itemId);
                C9_2 interstitialImpl = (C9_2) adMobInterstitial;
                try {
                    K_2 remoteAd = interstitialImpl.c;
                    if (remoteAd != null) {
                        remoteAd.a1(new v3.s_2(callback));
                    }
                } catch (RemoteException e) {
                    // A remote failure while attaching the callback is logged, and the ad is still
                    // shown afterwards.
                    z3.g.k("#007 Could not call remote method.", e);
                }
                InterstitialAdHelper.interstitialAd.b((Activity) context);
            } else {
                // With no ad ready, a load starts for a later call and the selection is forwarded
                // now rather than waiting for it.
                InterstitialAdHelper.interstitialAd = null;
                helper.loadAd();
                categorySelectedListener.onCategorySelected(itemId);
            }
        } else {
            categorySelectedListener.onCategorySelected(itemId);
        }
    }


    /**
     * Runs downloadAction right away unless a rewarded ad can be shown first; enabled is unboxed
     * on the first check and downloadPostVideo only after the network check, so a null in either
     * throws.
     */
    public void showRewardedAd(Boolean enabled, Boolean downloadPostVideo, final PendingAction downloadAction) {

        final Context context = (Context) this.owner;

        if (AppUtils.isAdFree(context) || !isNetworkAvailable() || !enabled || !Boolean.TRUE.equals(AppConstants.adsEnabled)) {
            downloadAction.run();
            return;
        }

        int networkType = a4.f_2.q(context).a();

        if (!(networkType == 3 || networkType == 1 || networkType == 0)) {
            downloadAction.run();
            return;
        }

        boolean postVideo = downloadPostVideo;
        if (Objects.equals(AppConstants.adNetwork, "admob")) {
            RewardedAdHelper helper = new RewardedAdHelper(context, false);
            wc mInterstitialAd = RewardedAdHelper.rewardedAd;
            if (mInterstitialAd != null) {
                // The dismiss callback receives the helper, the action and the postVideo flag
                // through the ad's c.C field before the ad is shown.
                mInterstitialAd.c.C = new RewardedDismissCallback(this, helper, downloadAction, postVideo);
                RewardEarnedHandler rewardHandler = new RewardEarnedHandler(21, this);
                // Shows the ad with a RewardEarnedHandler of kind 21 built from this instance; the
                // context must be an Activity for this cast.
                mInterstitialAd.b((Activity) context, rewardHandler);
            } else {
                // With no rewarded ad ready, a load starts for next time and the download goes
                // ahead now.
                RewardedAdHelper.rewardedAd = null;
                helper.loadAd();
                downloadAction.run();
            }
        } else {
            downloadAction.run();
        }
    }// showRewardedAd


    /**
     * Builds a temp folder under the app's external files directory, names the file, checks the
     * database for an earlier download of the same stream and extension, then asks DownloadService
     * to start or to queue the download.
     */
    public void downloadFile(DownloadItem item) {
        Context context = (Context) this.owner;
        String appData = context.getExternalFilesDir("").getAbsolutePath();
        File folder = new File(appData + File.separator + "/temp");
        if (!folder.exists()) {
            folder.mkdirs();
        }

        Random random = new Random();

        String dateString = String.valueOf(System.currentTimeMillis());
        // Keeps the five characters before the last one of the millisecond string and puts a
        // random number below 999999 in front; if the time ends in 123456 and the random value is
        // 42, the name stem is 4212345.
        dateString = random.nextInt(999999) + dateString.substring(dateString.length() - 6, dateString.length() - 1);
        File downloadFile = new File(folder, dateString + AppUtils.formatExtension(item.type));
        Boolean stateCheck = Boolean.FALSE;
        LocalDatabase db = new LocalDatabase(context);

        // Goes ahead only when isDownloaded returns FALSE; a null result fails the equals test and
        // shows the already-downloaded toast, just like TRUE.
        if (stateCheck.equals(db.isDownloaded(item.streamId, AppUtils.formatExtension(item.type)))) {

            // Creates the static instance when it is missing, before its static queue is read.
            if (DownloadService.instance == null) {
                DownloadService.instance = new DownloadService();
            }

            // Compares FALSE with whether the queue is non-empty, so START is sent when the queue
            // is empty and ADD otherwise.
            if (stateCheck.equals(!DownloadService.downloadQueue.isEmpty())) {
                Intent downloadIntent = new Intent(context, DownloadService.class);

                downloadIntent.setAction("com.mydownload.action.START");

                downloadIntent.putExtra("downloadUrl", item.url);
                downloadIntent.putExtra("file_path", folder.toString());
                downloadIntent.putExtra("file_name", downloadFile.getName());
                downloadIntent.putExtra("file_container", AppUtils.formatExtension(item.type));
                downloadIntent.putExtra("item", item);

                // service will start download
                context.startService(downloadIntent);
            } else {
                // Sends the same extras as the START branch, so the service gets identical data
                // under either action.
                Intent downloadIntent = new Intent(context, DownloadService.class);
                downloadIntent.setAction("com.mydownload.action.ADD");

                downloadIntent.putExtra("downloadUrl", item.url);
                downloadIntent.putExtra("file_path", folder.toString());
                downloadIntent.putExtra("file_name", downloadFile.getName());
                downloadIntent.putExtra("file_container", AppUtils.formatExtension(item.type));
                downloadIntent.putExtra("item", item);

                // service will put the download in the queue
                context.startService(downloadIntent);
            }
        } else {
            // Shown when the database reports this stream and extension as already downloaded.
            Toast.makeText(context, context.getResources().getString(galtabex.tvzita.R.string.file_alreadydownloaded), Toast.LENGTH_SHORT).show();
        }//if

    }//downloadFile

    /**
     * Uses the same once-only latch as reportErrorCode; a null reason falls back to the generated
     * "Error from" text built from the Qm in owner.
     */
    public synchronized void reportErrorMessage(int cancelReason, String reason) {
        if (this.active) {
            return;
        }
        this.active = true;
        if (reason == null) {
            String description = "Error from: " + ((Qm) this.owner).a + ", code: " + cancelReason;
            reason = description;
        }

        dispatchResult(new u0_2(cancelReason, reason, "undefined", null, null));
    }

    /**
     * Forwards the given result only when no failure has been reported yet, and then latches
     * active.
     */
    public synchronized void reportFailure(u0_2 u02) {
        if (this.active) {
            return;
        } else {
            this.active = true;
            dispatchResult(u02);
        }
    }

    @Override
    public void b(Object obj) {
        // Success callback: marks the hr with p(true), passes it to a on the lr in owner, and
        // calls h on the lr only when active is true.
        hr hrVar = (hr) this.target;
        hrVar.p(true);

        lr lrVar = (lr) this.owner;
        lrVar.a(hrVar);
        if (this.active) {
            lrVar.h();
        }
    }

    @Override
    public void r(Throwable th) {
        // Failure callback that acts only when k() on the hr is true: it stores the throwable,
        // marks the hr with p(false), then reports to the lr exactly as b does.
        hr hrVar = (hr) this.target;

        if (hrVar.k()) {
            hrVar.o(th);
            hrVar.p(false);
            lr lrVar = (lr) this.owner;
            lrVar.a(hrVar);
            if (this.active) {
                lrVar.h();
            }
        }
    }

    public void w(boolean inUse) {
        // Runs the in-use update as a j0_2 task on the subchannel's j executor rather than on the
        // caller's thread.
        k0_2 transport = (k0_2) this.owner;
        n0_2 subchannel = (n0_2) this.target;
        j0_2 inUseTask = new j0_2(subchannel, transport, inUse);
        subchannel.j.execute(inUseTask);
    }

    /**
     * Logs the shutdown with the transport id and status, sets active so y can check the order of
     * calls, then queues a C_2 task carrying the status on the subchannel's executor.
     */
    public void x(m0_2 status) {
        n0_2 subchannel = (n0_2) this.target;
        subchannel.i.e(2, "{0} SHUTDOWN with {1}", ((k0_2) this.owner).c(), n0_2.h(status));
        this.active = true;
        C_2 shutdownTask = new C_2(this, 16, status);
        subchannel.j.execute(shutdownTask);
    }

    public void y() {
        // Fails unless x has already run, since only x sets active in this role.
        Z5.l_2.r("transportShutdown() must be called before transportTerminated().", this.active);
        n0_2 subchannel = (n0_2) this.target;
        W8.e_2 logger = subchannel.i;
        k0_2 transport = (k0_2) this.owner;
        logger.e(2, "{0} Terminated", transport.c());
        // Removes the transport's entry from subchannel.g.c, keyed by the c field of its id.
        W8.C_2 removed = (W8.C_2) subchannel.g.c.remove(Long.valueOf(transport.c().c));
        // Both tasks go to the same executor in this order: first an in-use update to false, then
        // the l0_2 task.
        j0_2 inUseTask = new j0_2(subchannel, transport, false);
        p0_2 syncContext = subchannel.j;
        syncContext.execute(inUseTask);
        syncContext.execute(new l0_2(this, 1));
    }

    /**
     * Attaches first when that has not happened, then reads the nested bundle under the fixed
     * registry key; it must run before the owner reaches STARTED and at most once.
     */
    public void restoreSavedState(Bundle savedState) {
        if (!active) {
            attachSavedStateRegistry();
        }
        androidx.lifecycle.t_2 lifecycle = ((Z1.e_2)this.owner).R();
        if (lifecycle.c.compareTo(androidx.lifecycle.m_2.STARTED) >= 0) {
            throw new IllegalStateException(
                    ("performRestore cannot be called when owner is " + lifecycle.c).toString());
        }
        Z1.d_2 registry = (Z1.d_2)this.target;
        if (!registry.a) {
            throw new IllegalStateException("You must call performAttach() before calling performRestore(Bundle).");
        } else if (registry.b) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        } else {
            // A null savedState leaves e null, so saveSavedState later starts from an empty
            // bundle.
            registry.e = (savedState != null ? savedState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key") : null);
            registry.b = true;
        }
    }

    /**
     * Starts from the restored state and adds each provider's bundle under its key, so provider
     * output replaces restored values with the same key; nothing is written when the result is
     * empty.
     */
    public void saveSavedState(Bundle outBundle) {
        R9.h_2.f(outBundle, "outBundle");
        Z1.d_2 registry = (Z1.d_2)this.target;

        Bundle bundle2 = new Bundle();
        Bundle bundle3 = (Bundle)registry.e;
        if (bundle3 != null) {
            bundle2.putAll(bundle3);
        }

        r.f_2 components = (r.f_2)registry.d;
        components.getClass();
        r.d_2 iterator = new r.d_2(components);
        components.E.put(iterator, Boolean.FALSE);
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            bundle2.putBundle(
                    (String) entry.getKey(),
                    ((Z1.c_2) entry.getValue()).a()
            );
        }

        if (!bundle2.isEmpty()) {
            outBundle.putBundle(
                    "androidx.lifecycle.BundlableSavedStateRegistry.key",
                    bundle2
            );
        }
    }
    /**
     * Allowed only while the owner's lifecycle is INITIALIZED: adds a Recreator observer and an
     * observer wrapping the registry, then marks both the registry and this instance attached; a
     * second attach throws.
     */
    public void attachSavedStateRegistry() {
        Z1.e_2 savedStateOwner = (Z1.e_2)this.owner;

        androidx.lifecycle.t_2 lifecycle = savedStateOwner.R();
        if (lifecycle.c != androidx.lifecycle.m_2.INITIALIZED) {
            throw new IllegalStateException(
                    "Restarter must be created only during owner's initialization stage"
            );
        } else {
            Recreator recreator = new Recreator(savedStateOwner);
            lifecycle.a(recreator);
            Z1.d_2 registry = (Z1.d_2)this.target;
            registry.getClass();
            if (registry.a) {
                throw new IllegalStateException("SavedStateRegistry was already attached.");
            } else {
                lifecycle.a(new androidx.activity.e_2(2, registry));
                registry.a = true;
                active = true;
            }
        }
    }
}
