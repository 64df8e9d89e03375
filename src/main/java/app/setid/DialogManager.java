/*
 * Bundles many unrelated roles into one class; each constructor sets a kind code and fills three
 * untyped slots with that role's state. The roles include app-set-ID preference storage, DRM
 * session creation from a license configuration, image type and orientation sniffing over a
 * rewindable file descriptor, lifecycle event dispatch, constraint-widget measurement, key
 * assembly with size and ID-requirement checks, a bounded pool collection with eviction and
 * statistics, timed cue lookup, and reflective calls on SSL sockets. Methods that read the slots
 * cast them to the types their matching constructor stored, so they expect an instance built that
 * way. The pool methods lock on the instance itself, and the DRM lookup locks on the object in the
 * first slot.
 */
package app.setid;

import ads.client.AdLoadListener;
import ads.client.ConsentFlags;

import android.content.ClipDescription;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.text.Layout;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.main.AppController;
import app.task.BackgroundTask;
import app.task.TaskRunnable;

import appset.AppSetIdClient;

import bitmap.ImageReader;
import bitmap.RecyclableBufferedInputStream;

import collect.EntrySet;
import collect.Settings;

import com.bumptech.glide.load.ImageHeaderParser;
import com.google.android.gms.internal.ads.Am;
import com.google.android.gms.internal.ads.As;
import com.google.android.gms.internal.ads.B6_2;
import com.google.android.gms.internal.ads.Bg;
import com.google.android.gms.internal.ads.C6_2;
import com.google.android.gms.internal.ads.CA;
import com.google.android.gms.internal.ads.Dw;
import com.google.android.gms.internal.ads.Fn;
import com.google.android.gms.internal.ads.Hq;
import com.google.android.gms.internal.ads.I9_2;
import com.google.android.gms.internal.ads.If;
import com.google.android.gms.internal.ads.Iq;
import com.google.android.gms.internal.ads.Iw;
import com.google.android.gms.internal.ads.Kq;
import com.google.android.gms.internal.ads.Kv;
import com.google.android.gms.internal.ads.Kw;
import com.google.android.gms.internal.ads.Le;
import com.google.android.gms.internal.ads.Lq;
import com.google.android.gms.internal.ads.Lv;
import com.google.android.gms.internal.ads.Nq;
import com.google.android.gms.internal.ads.Nx;
import com.google.android.gms.internal.ads.O1_2;
import com.google.android.gms.internal.ads.Q5_2;
import com.google.android.gms.internal.ads.R9_2;
import com.google.android.gms.internal.ads.Sk;
import com.google.android.gms.internal.ads.Sr;
import com.google.android.gms.internal.ads.T5_2;
import com.google.android.gms.internal.ads.Uq;
import com.google.android.gms.internal.ads.Vh;
import com.google.android.gms.internal.ads.Vq;
import com.google.android.gms.internal.ads.Xq;
import com.google.android.gms.internal.ads.Yj;
import com.google.android.gms.internal.ads.Zg;
import com.google.android.gms.internal.ads.a7_2;
import com.google.android.gms.internal.ads.ac;
import com.google.android.gms.internal.ads.bp;
import com.google.android.gms.internal.ads.d7_2;
import com.google.android.gms.internal.ads.dA;
import com.google.android.gms.internal.ads.ds;
import com.google.android.gms.internal.ads.hr;
import com.google.android.gms.internal.ads.jw;
import com.google.android.gms.internal.ads.jy;
import com.google.android.gms.internal.ads.ki;
import com.google.android.gms.internal.ads.ko;
import com.google.android.gms.internal.ads.lg;
import com.google.android.gms.internal.ads.ly;
import com.google.android.gms.internal.ads.mr;
import com.google.android.gms.internal.ads.nd;
import com.google.android.gms.internal.ads.nh;
import com.google.android.gms.internal.ads.od;
import com.google.android.gms.internal.ads.oo;
import com.google.android.gms.internal.ads.pd;
import com.google.android.gms.internal.ads.r2_2;
import com.google.android.gms.internal.ads.rd;
import com.google.android.gms.internal.ads.s2_2;
import com.google.android.gms.internal.ads.sj;
import com.google.android.gms.internal.ads.ue;
import com.google.android.gms.internal.ads.uq;
import com.google.android.gms.internal.ads.w6_2;
import com.google.android.gms.internal.ads.xE;
import com.google.android.gms.internal.ads.y7_2;

import common.ClientInfo;
import common.Diagnostics;
import common.QueryCallback;

import connection.ConnectionCallbacks;

import content.InputContentInfoImpl;

import datasource.HttpDataSourceFactory;

import datatransport.Priority;

import dispatch.DispatchRunnable;

import drm.DefaultDrmSessionManager;
import drm.HttpMediaDrmCallback;
import drm.MediaSourceHolder;

import engine.EngineHolder;

import galtabex.tvzita.activity.player.PlayerLiveActivity;

import futures.PendingResult;

import header.HeaderParser;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocket;

import jobs.PeriodicJob;

import layout.Measurer;

import logging.Logger;

import measure.Measure;

import media.Database;
import media.Evaluator;
import media.Value;

import app.player.listeners.PlayerLiveControlListener;

import policy.ErrorHandlingPolicy;

import pool.ArrayPool;

import primitives.IntArrays;

import rewind.FileDescriptorRewinder;

import runtime.Services;

import scheduling.TaskRegistry;

import stats.PoolStats;

import tasks.OnCompleteListener;
import tasks.Task;
import tasks.TaskCompletionSource;

import transport.TransportContext;

import util.Assertions;
import util.CompatUtils;

import widgets.Widget;
import widgets.WidgetContainer;

/**
 * Implements many unrelated callback interfaces. Which of them give meaningful results depends on
 * what the constructor stored in the three slots.
 */
public final class DialogManager implements
        AppSetIdClient,
        ImageReader,
        OnCompleteListener,
        InputContentInfoImpl,
        O1_2,
        ConnectionCallbacks,
        rd,
        Kv,
        ki,
        Le,
        Xq {

    public static DialogManager cachedInstance;

    // Selects which of the roles below this instance plays.
    public final int kind;
    /**
     * Role-specific slots. Their contents and types depend entirely on the constructor used, and
     * each method casts them to the types its own role expects.
     */
    public Object first;
    public Object second;
    public Object third;

    /**
     * Leaves all three slots null; callers or setters such as setBackendName fill them later.
     */
    public DialogManager(int kind) {
        this.kind = kind;
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE, so only this app can read the stored app set ID data.
     */
    public static final SharedPreferences getAppSetPreferences(Context context) {
        return context.getSharedPreferences("app_set_id_storage", 0);
    }

    /**
     * Records the current wall-clock time as the last use of the app set ID.
     */
    public static final void storeLastUsedTime(Context context) throws AppSetIdException {
        SharedPreferences sharedPreferences = getAppSetPreferences(context);
        long currentTimeMillis = System.currentTimeMillis();
        // commit() writes synchronously and reports failure through its return value, which is why
        // the result is checked here instead of using apply().
        boolean success = sharedPreferences.edit().putLong("app_set_id_last_used_time", currentTimeMillis).commit();
        if (!success) {
            String packageName = String.valueOf(context.getPackageName());
            // String.valueOf never returns null, so only the empty-name case is distinguished; an
            // empty package name logs the bare message.
            Log.e("AppSet", packageName.length() != 0 ? "Failed to store app set ID last used time for App ".concat(packageName) : new String("Failed to store app set ID last used time for App "));
            throw new AppSetIdException("Failed to store the app set ID last used time.");
        }
    }

    /**
     * Builds a DRM session manager from the evaluator's license settings: license URL and headers
     * go into an HTTP callback, then scheme, multi-session flag, forced track types and any
     * offline key set ID configure the manager.
     */
    public static DefaultDrmSessionManager createSession(Evaluator evaluator) {
        HttpDataSourceFactory dataSourceFactory = new HttpDataSourceFactory();

        // A null user agent is passed on to the HTTP factory as is.
        dataSourceFactory.userAgent = null;
        Uri uri = evaluator.licenseUri;
        // A missing license URI becomes a null URL string rather than failing here.
        HttpMediaDrmCallback callback = new HttpMediaDrmCallback(uri == null ? null : uri.toString(), evaluator.forceDefaultLicenseUri, dataSourceFactory);
        Settings settings = evaluator.licenseRequestHeaders;

        EntrySet settingsGroup = settings.entries;

        label86: {
            // The entry view of the header settings is created lazily and cached back on the
            // settings object so later iterations reuse it.
            if (settingsGroup == null) {
                settingsGroup = settings.createEntries();
                settings.entries = settingsGroup;
            }

            Iterator iterator = settingsGroup.entryIterator();

            while(true) {
                if (!iterator.hasNext()) {
                    break label86;
                }

                Map.Entry entry = (Map.Entry) iterator.next();
                String string = (String)entry.getKey();
                String value = (String)entry.getValue();
                // getClass() on key and value throws NullPointerException for a null header name
                // or value before anything is stored.
                string.getClass();
                value.getClass();
                // Each header put locks the callback's property map, since that map can be read by
                // other threads issuing key requests.
                synchronized((HashMap) callback.keyRequestProperties) {
                    ((HashMap) callback.keyRequestProperties).put(string, value);
                }
            }
        }

        HashMap<Object,Object> hashMap = new HashMap<>();
        UUID defaultUuid = Database.DEFAULT_UUID;
        ErrorHandlingPolicy errorPolicy = new ErrorHandlingPolicy(18);
        UUID scheme = evaluator.scheme;
        // Forces a NullPointerException when the evaluator has no DRM scheme UUID.
        scheme.getClass();

        boolean multiSession = evaluator.multiSession;
        boolean playClearContentWithoutKey = evaluator.playClearContentWithoutKey;
        int[] trackTypes = IntArrays.toArray(evaluator.forcedSessionTrackTypes);
        int trackTypeCount = trackTypes.length;

        // Only track types 1 and 2 are accepted; any other value fails checkArgument before the
        // manager is built.
        for(int index = 0; index < trackTypeCount; ++index) {
            int type = trackTypes[index];
            Assertions.checkArgument(type == 2 || type == 1);
        }

        // The manager gets its own copy, so later changes to trackTypes do not reach it.
        int[] trackTypesCopy = (int[])trackTypes.clone();
        DefaultDrmSessionManager drmSession = new DefaultDrmSessionManager(scheme, callback, hashMap, multiSession, trackTypesCopy, playClearContentWithoutKey, errorPolicy, 300000L);
        byte[] keySetId = evaluator.keySetId;
        byte[] copiedData;
        // The key set ID is copied so the evaluator's array and the manager's value stay
        // independent; with no key set ID the manager gets null.
        if (keySetId != null) {
            copiedData = Arrays.copyOf(keySetId, keySetId.length);
        } else {
            copiedData = null;
        }

        // The offline key set ID may only be set while the manager has no open sessions; a fresh
        // manager satisfies this.
        Assertions.checkState(drmSession.sessions.isEmpty());
        drmSession.offlineLicenseKeySetId = copiedData;
        return drmSession;
    }

    // Looks the method up on the nearest public class in the hierarchy; returns null unless it is public.
    public static Method findPublicMethod(Class owner, String methodName, Class[] parameterTypes) {
        Method match = null;

        if (owner == null)
            return match;

        try {
            // Bit 1 is Modifier.PUBLIC. For a non-public class the search restarts on the
            // superclass, so for example a private implementation class resolves the method
            // through its nearest public ancestor.
            if ((owner.getModifiers() & 1) == 0) {
                Method inherited = findPublicMethod(owner.getSuperclass(), methodName, parameterTypes);
                return inherited;
            }

            // getMethod also finds inherited public methods; NoSuchMethodException falls through
            // to return null.
            match = owner.getMethod(methodName, parameterTypes);

            // A match whose own modifiers lack PUBLIC is discarded and null returned.
            if ((match.getModifiers() & 1) == 0)
            {
                match = null;
            }
        } catch (NoSuchMethodException ignored) {
        }

        return match;
    }

    /**
     * Tries each header parser in list order and returns the first type that is not UNKNOWN, or
     * UNKNOWN when every parser fails to recognise the data.
     */
    @Override
    public ImageHeaderParser.ImageType detectImageType() throws IOException
    {
        FileDescriptorRewinder stream = (FileDescriptorRewinder)this.third;
        ArrayPool arrayPool = (ArrayPool)this.first;
        ArrayList parsers = (ArrayList)this.second;
        for (int count = parsers.size(), i = 0; i < count; ++i) {
            HeaderParser parser = (HeaderParser) parsers.get(i);
            RecyclableBufferedInputStream is = null;
            ImageHeaderParser.ImageType type;
            try {
                is = new RecyclableBufferedInputStream(new FileInputStream(stream.rewind().getFileDescriptor()), arrayPool);
                // Each parser reads through a fresh buffered stream over the rewound descriptor,
                // borrowing buffers from the array pool.
                type = parser.getType(is);
            }
            finally {
                if (is != null) {
                    try {
                        is.close();
                    }
                    catch (IOException ex) {}
                }
                // Rewinding in finally, even after a parser throws, leaves the descriptor at
                // offset 0 for the next parser and for later decoding.
                stream.rewind();
            }
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Same parser loop as detectImageType, but the first orientation that is not -1 wins, and -1
     * is returned when no parser reports one.
     */
    @Override
    public int getImageOrientation() throws IOException
    {
        FileDescriptorRewinder stream = (FileDescriptorRewinder)this.third;
        ArrayPool byteArrayPool = (ArrayPool)this.first;
        ArrayList parsers = (ArrayList)this.second;
        for (int count = parsers.size(), i = 0; i < count; ++i) {
            final HeaderParser parser = (HeaderParser) parsers.get(i);
            RecyclableBufferedInputStream is = null;
            int o;
            try {
                is = new RecyclableBufferedInputStream(new FileInputStream(stream.rewind().getFileDescriptor()), byteArrayPool);
                o = parser.getOrientation(is, byteArrayPool);
            }
            finally {
                if (is != null) {
                    try {
                        is.close();
                    }
                    catch (IOException ex) {}
                }
                stream.rewind();
            }
            if (o != -1) {
                return o;
            }
        }
        return -1;
    }

    /**
     * Queues a lifecycle event for dispatch at the front of the handler's queue.
     */
    public void scheduleRunnable(final Lifecycle.Event event) {
        final DispatchRunnable previous = (DispatchRunnable)this.third;
        // A runnable still pending from the previous call is run synchronously first, so its event
        // is delivered before the new one and events keep their order.
        if (previous != null) {
            previous.run();
        }
        DispatchRunnable runnable = new DispatchRunnable((LifecycleRegistry) first, event);
        this.third = runnable;
        ((Handler)this.second).postAtFrontOfQueue(runnable);
    }

    /**
     * Rejects null immediately, so buildFromParts only reports a missing backend name when this
     * setter was never called.
     */
    public void setBackendName(String name) {
        if (name == null) {
            throw new NullPointerException("Null backendName");
        }
        first = name;
    }

    /**
     * The third argument becomes the widget's width and the fourth its height; the second is
     * stored as the root's pass value before the root is laid out again.
     */
    public void applyConstraintsSize(WidgetContainer constraintWidget, int s, int size, int orientation) {
        int mOldMin = constraintWidget.minWidth;
        int mOldMax = constraintWidget.minHeight;
        // Minimum sizes are zeroed while the new width and height are applied, then restored; a
        // saved negative minimum is restored as 0.
        constraintWidget.minWidth = 0;
        constraintWidget.minHeight = 0;
        constraintWidget.setWidth(size);
        constraintWidget.setHeight(orientation);
        if (mOldMin < 0) {
            constraintWidget.minWidth = 0;
        } else {
            constraintWidget.minWidth = mOldMin;
        }
        if (mOldMax < 0) {
            constraintWidget.minHeight = 0;
        } else {
            constraintWidget.minHeight = mOldMax;
        }
        // The third slot holds the root container given to the constructor, and it is re-laid out
        // after every size change.
        WidgetContainer root = (WidgetContainer)this.third;
        root.pass = s;
        root.layout();
    }

    /**
     * Rebuilds the list in the first slot from scratch with the direct children whose horizontal
     * or vertical behaviour is 3.
     */
    public void collectMatchingWidgets(WidgetContainer root) {
        ArrayList verticalWrapContentWidgets = (ArrayList)this.first;
        verticalWrapContentWidgets.clear();
        for (int count = root.children.size(), i = 0; i < count; ++i) {
            Widget childWidget = (Widget)root.children.get(i);
            int[] behaviours = childWidget.dimensionBehaviours;
            // 3 marks a dimension resolved by match-constraint
            if (behaviours[0] == 3 || behaviours[1] == 3) {
                verticalWrapContentWidgets.add(childWidget);
            }
        }
        // Marking the dependency graph dirty forces it to be rebuilt on the next layout pass.
        root.dependencyGraph.dirty = true;
    }

    /**
     * Validates the parameters in the first slot against the key material in the second and the
     * optional ID requirement in the third, then builds the key with a suffix chosen by the
     * parameters' variant.
     */
    public Iw buildAesGcmKey()
            throws GeneralSecurityException {
        if (this.first == null || this.second == null) {
            throw new GeneralSecurityException("Cannot build without parameters and/or key material");
        }
        // The parameter size must equal the byte length of the key material; for example a size of
        // 16 with a 32-byte key is rejected.
        if (((Kw)this.first).a != ((dA)((Sr)this.second).D).a.length) {
            throw new GeneralSecurityException("Key size mismatch");
        }
        // These two checks require the ID requirement to be present exactly when the parameters'
        // a() reports that one is needed.
        if (((Kw)this.first).a()
                && (Integer)this.third == null) {
            throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
        }
        if (!((Kw)this.first).a()
                && (Integer)this.third != null) {
            throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
        }
        dA suffix;
        // Variant M takes the constant suffix with no ID, L derives the suffix from the ID through
        // Nx.a, K derives it through Nx.b, and any other variant throws IllegalStateException.
        if (((Kw)this.first).b == jw.M) {
            suffix = Nx.a;
        }
        else if (((Kw)this.first).b == jw.L) {
            suffix = Nx.a((Integer)this.third);
        }
        else {
            if (((Kw)this.first).b != jw.K) {
                throw new IllegalStateException(
                        "Unknown AesGcmParameters.Variant: " + ((Kw)this.first).b);
            }
            suffix = Nx.b((Integer)this.third);
        }
        return new Iw(
                (Kw)this.first, (Sr)this.second, suffix, (Integer)this.third);
    }

    /**
     * Same validation as buildAesGcmKey, for the parameter type ly; here variants V and U both
     * derive the suffix through Nx.a.
     */
    public jy buildAesCmacKey()
            throws GeneralSecurityException {
        if (this.first == null || this.second == null) {
            throw new GeneralSecurityException("Cannot build without parameters and/or key material");
        }
        // As before, the declared size must match the length of the key material's byte array.
        if (((ly)this.first).a != ((dA)((Sr)this.second).D).a.length) {
            throw new GeneralSecurityException("Key size mismatch");
        }
        if (((ly)this.first).a()
                && (Integer)this.third == null) {
            throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
        }
        if (!((ly)this.first).a()
                && (Integer)this.third != null) {
            throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
        }
        dA suffix;
        if (((ly)this.first).c == Dw.W) {
            suffix = Nx.a;
        }
        else if (((ly)this.first).c == Dw.V) {
            suffix = Nx.a((Integer)this.third);
        }
        else if (((ly)this.first).c == Dw.U) {
            suffix = Nx.a((Integer)this.third);
        }
        else {
            if (((ly)this.first).c != Dw.T) {
                throw new IllegalStateException(
                        "Unknown AesCmacParametersParameters.Variant: " + ((ly)this.first).c);
            }
            suffix = Nx.b((Integer)this.third);
        }
        return new jy(
                (ly)this.first, (Sr)this.second, suffix, (Integer)this.third);
    }

    /**
     * Adds an entry to the pool for the key, creating the pool first and evicting another when the
     * collection is at its limit, then updates access statistics and reports the change.
     */
    public synchronized void putPoolEntry(final Nq poolKey, final Lq lowerEntry) {
        Hq pool = (Hq)((ConcurrentHashMap)this.first).get(poolKey);
        Services.instance.clock.getClass();
        // The entry is stamped with the current time before it is stored; the clock getClass()
        // call only fails fast when no clock is set.
        lowerEntry.d = System.currentTimeMillis();
        if (pool == null) {
            Kq config = (Kq)this.second;
            // The new pool gets capacity G and config.H multiplied by 1000, so H = 30 becomes
            // 30000.
            pool = new Hq(config.G, config.H * 1000);
            // The collection holds at most F pools; only when adding one would exceed that does
            // eviction run.
            if (((ConcurrentHashMap)this.first).size() == ((Kq)this.second).F) {
                int strategy = ((Kq)this.second).L;
                Nq oldEntry = null;
                if (strategy == 0) {
                    throw null;
                }
                // Evict one pool by the configured strategy before adding a new one.
                switch (strategy - 1) {
                    // Strategy 1 evicts the pool with the smallest d.a, which the stats log labels
                    // as its creation time.
                    case 0: {
                        long ts = Long.MAX_VALUE;
                        for (Map.Entry e : (Set<Map.Entry>)((ConcurrentHashMap)this.first).entrySet()) {
                            if (((Hq)e.getValue()).d.a < ts) {
                                ts = ((Hq)e.getValue()).d.a;
                                oldEntry = (Nq)e.getKey();
                            }
                        }
                        if (oldEntry != null) {
                            ((ConcurrentHashMap)this.first).remove(oldEntry);
                        }
                        break;
                    }
                    // Strategy 2 evicts the pool with the smallest d.c, the value the log prints
                    // as last accessed.
                    case 1: {
                        long ts = Long.MAX_VALUE;
                        for (Map.Entry e : (Set<Map.Entry>)((ConcurrentHashMap)this.first).entrySet()) {
                            if (((Hq)e.getValue()).d.c < ts) {
                                ts = ((Hq)e.getValue()).d.c;
                                oldEntry = (Nq)e.getKey();
                            }
                        }
                        if (oldEntry != null) {
                            ((ConcurrentHashMap)this.first).remove(oldEntry);
                        }
                        break;
                    }
                    // Strategy 3 evicts the pool with the fewest recorded accesses.
                    case 2: {
                        int index = Integer.MAX_VALUE;
                        for (Map.Entry e : (Set<Map.Entry>)((ConcurrentHashMap)this.first).entrySet()) {
                            if (((Hq)e.getValue()).d.d < index) {
                                index = ((Hq)e.getValue()).d.d;
                                oldEntry = (Nq)e.getKey();
                            }
                        }
                        if (oldEntry != null) {
                            ((ConcurrentHashMap)this.first).remove(oldEntry);
                        }
                        break;
                    }
                }
                // The removal is counted and flagged even when no pool was found to evict.
                PoolStats removedStats = (PoolStats) this.third;
                removedStats.poolsRemoved++;
                ((Iq)removedStats.flags).D = true;
            }

            ((ConcurrentHashMap)this.first).put(poolKey, pool);
            PoolStats c = (PoolStats) this.third;
            c.poolsCreated++;
            ((Iq)c.flags).C = true;
        }

        // Every add counts as an access of the pool: last-access time is set to now and the access
        // count rises by one.
        Vq d2 = pool.d;
        d2.getClass();
        Services.instance.clock.getClass();
        d2.c = System.currentTimeMillis();

        d2.d++;

        // a() is called on the pool before its entry list is read here and at every other place in
        // this class that reads the list.
        pool.a();

        LinkedList entries = pool.a;
        // The entry is dropped without error when the list length already equals pool.b.
        if (entries.size() != pool.b) {
            entries.add(lowerEntry);
        }

        PoolStats c2 = (PoolStats) this.third;
        c2.entriesAdded++;

        Iq flags = (Iq)c2.flags;
        // The flags are copied and then reset, so each report carries only the pool created or
        // removed events since the previous add.
        Iq flagsCopy = flags.clone();
        flags.C = false;
        flags.D = false;

        // The per-pool access state is copied and reset the same way, so the reported access count
        // covers only this interval.
        Uq uq = pool.d.b;
        Uq uqCopy = uq.clone();
        uq.C = false;
        uq.D = 0;

        // Assembles the nested report: created and removed flags plus access count go into the
        // inner message, which is wrapped in an event and then in the outer request.
        CA requestBuilder = C6_2.z();
        CA eventBuilder = w6_2.B();
        eventBuilder.d();
        w6_2.C((w6_2)eventBuilder.D);
        CA flagsBuilder = B6_2.B();
        boolean created = flagsCopy.C;
        flagsBuilder.d();
        B6_2.C((B6_2)flagsBuilder.D, created);
        boolean removed = flagsCopy.D;
        flagsBuilder.d();
        B6_2.z((B6_2)flagsBuilder.D, removed);
        int accessCount = uqCopy.D;
        flagsBuilder.d();
        B6_2.A((B6_2)flagsBuilder.D, accessCount);
        eventBuilder.d();
        w6_2.A((w6_2)eventBuilder.D, (B6_2)flagsBuilder.b());
        requestBuilder.d();
        C6_2.A((C6_2)requestBuilder.D, (w6_2)eventBuilder.b());

        C6_2 request = (C6_2)requestBuilder.b();
        // The report is handed to N on an object reached from the entry's a field, and then the
        // stats are logged when logging is enabled.
        lowerEntry.a.d().f.N(request);
        logPoolStats();
    }

    /**
     * Returns true when no pool exists for the key, or when the pool holds fewer than G entries;
     * with G = 3 and two entries it returns true.
     */
    public boolean isPoolFull(final Nq poolKey) {
        synchronized (this) {
            final Hq pool = (Hq)((ConcurrentHashMap)this.first).get(poolKey);
            if (pool == null) {
                return true;
            }
            Kq config = (Kq)this.second;
            pool.a();
            return pool.a.size() < config.G;
        }
    }

    /**
     * Only when the R5 flag is on, writes the counters and then one line per pool: an [O] for each
     * stored entry and an [ ] for each free slot up to G, for example [O][ ][ ] for one entry out
     * of three.
     */
    public void logPoolStats() {
        a7_2 isPoolLoggingEnabled = d7_2.R5;
        if ((Boolean) AdLoadListener.INSTANCE.flags.get(isPoolLoggingEnabled)) {
            StringBuilder sb = new StringBuilder();
            Kq config = (Kq)this.second;
            sb.append(config.E);
            sb.append(" PoolCollection");
            PoolStats stats = (PoolStats)this.third;
            sb.append("\n\tPool does not exist: " + stats.poolsMissing + "\n\tNew pools created: " + stats.poolsCreated + "\n\tPools removed: " + stats.poolsRemoved + "\n\tEntries added: " + stats.entriesAdded + "\n\tNo entries retrieved: " + stats.noEntriesRetrieved + "\n");
            int i = 0;
            for (final Map.Entry entry : (Set<Map.Entry>)((ConcurrentHashMap)this.first).entrySet()) {
                ++i;
                sb.append(i);
                sb.append(". ");
                sb.append(entry.getValue());
                sb.append("#");
                sb.append(((Nq)entry.getKey()).hashCode());
                sb.append("    ");
                int j = 0;
                while (true) {
                    final Hq value = (Hq)entry.getValue();
                    value.a();
                    if (j >= value.a.size()) {
                        break;
                    }
                    sb.append("[O]");
                    ++j;
                }
                final Hq value2 = (Hq)entry.getValue();
                value2.a();
                for (int k = value2.a.size(); k < config.G; ++k) {
                    sb.append("[ ]");
                }
                sb.append("\n");
                final Vq d = ((Hq)entry.getValue()).d;
                sb.append("Created: " + d.a + " Last accessed: " + d.c + " Accesses: " + d.d + "\nEntries retrieved: Valid: " + d.e + " Stale: " + d.f);
                sb.append("\n");
            }
            // Unused pool positions up to the limit F are listed as bare numbered lines, so the
            // output always shows at least F numbered rows.
            while (i < config.F) {
                ++i;
                sb.append(i);
                sb.append(".\n");
            }
            Diagnostics.log(sb.toString());
        }
    }

    @Override
    public int a()
    {
        // For the timed-cue role this is the number of stored boundary times, twice the number of
        // cue entries.
        return ((long[])this.third).length;
    }

    /**
     * Hands the text to the executor reached through the third slot, wrapped in an Lv with tag 21.
     */
    @Override
    public void b(final Object string) {
        String text = (String) string;
        ((If)this.third).e.a(new Lv(this, 21, text));
    }

    /**
     * Rewinds first so decoding starts at the beginning of the file no matter what earlier header
     * parsing read.
     */
    @Override
    public Bitmap decodeBitmap(final BitmapFactory.Options options) throws IOException {
        return BitmapFactory.decodeFileDescriptor(((FileDescriptorRewinder)this.third).rewind().getFileDescriptor(), null, options);
    }

    /**
     * Runs a TaskRunnable with tag 15 on the executor in the third slot and returns the completion
     * source's task at once; the runnable receives the source.
     */
    @Override
    public Task submitTask() {
        TaskCompletionSource t = new TaskCompletionSource();
        TaskRunnable runnable = new TaskRunnable(this, 15, t);
        ((ExecutorService) third).execute(runnable);
        return t.task;
    }

    @Override
    public Object getPayload() {
        return null;
    }

    @Override
    public Uri getUri()
    {
        return (Uri)this.first;
    }

    @Override
    public void onSessionClosed() {
    }

    @Override
    public ClipDescription getDescription() {
        return (ClipDescription)this.second;
    }

    /**
     * When the watched task finishes, its ID is removed from the registry under the registry's own
     * lock and the scheduled timeout is cancelled.
     */
    @Override
    public void onComplete(Task task) {
        TaskRegistry registry = (TaskRegistry)this.first;
        String taskId = (String)this.second;
        Future future = (ScheduledFuture)this.third;

        synchronized (registry.tasks) {
            registry.tasks.remove(taskId);
        }

        // false means a timeout action that has already started is not interrupted.
        future.cancel(false);
    }

    @Override
    public Uri getFallbackUri() {
        return (Uri)this.third;
    }

    /**
     * Collects every missing required property before failing; with both backend name and priority
     * null the message ends in " backendName priority". The extras bytes in the second slot are
     * optional.
     */
    public TransportContext buildFromParts()
    {
        String missing = "";
        if (((String)this.first) == null) {
            missing = " backendName";
        }

        if (((Priority)this.third) == null) {
            missing = missing.concat(" priority");
        }

        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        } else {
            return new TransportContext((String)this.first, (byte[])this.second, (Priority)this.third);
        }
    }

    /**
     * Runs at most once per controller: under the target lock the active flag is checked and set,
     * so later calls return early.
     */
    @Override
    public void k() {
        synchronized (((AppController)this.third).target) {
            AppController controller = (AppController)this.third;
            if (controller.active) {
                return;
            }

            controller.active = true;
            Q5_2 pending = (Q5_2)controller.owner;
            // With no pending owner the controller is still marked active, but nothing is
            // scheduled.
            if (pending == null) {
                return;
            }

            // The pending value is submitted through od.a.a, and a follow-up Lv is attached to the
            // second slot's C, running on executor od.f.
            PendingResult result = od.a.a(new Lv(this, 5, pending));
            pd executorHolder = (T5_2)this.second;
            Lv callback = new Lv(6, this, result, false);
            nd executor = od.f;
            executorHolder.C.a(callback, executor);
            return;
        }
    }

    /**
     * Hands the query in the third slot and the callback in the second slot, together with the
     * given database, to a BackgroundTask with tag 18 on am.D's executor; the return value is
     * always null.
     */
    @Override
    public Object executeDatabaseTask(Object db) {
        SQLiteDatabase database = (SQLiteDatabase)db;
        Am am = (Am)this.first;
        am.getClass();
        BackgroundTask task = new BackgroundTask(database, (String)this.third, (QueryCallback)this.second, 18);
        am.D.execute(task);
        return null;
    }

    @Override
    public void release() {
    }

    @Override
    public void onConnectionSuspended(int cause)
    {
    }

    /**
     * Returns a cached DRM session manager for the item's DRM configuration, or UNSUPPORTED when
     * there is none or the SDK level is below 18.
     */
    public MediaSourceHolder getMediaDrmSession(Value value) {
        // A media item without local configuration fails here with NullPointerException.
        value.localConfiguration.getClass();
        Evaluator evaluator = value.localConfiguration.drmConfiguration;
        if (evaluator != null && CompatUtils.SDK_INT >= 18) {
            DefaultDrmSessionManager manager;
            // The lock object in the first slot guards the cached evaluator and manager, so
            // concurrent callers never build two managers for the same change.
            synchronized (this.first) {
                // A new manager is built only when the configuration differs by equals from the
                // cached one; equal configurations reuse the existing manager.
                if (!evaluator.equals(this.second)) {
                    this.second = evaluator;
                    this.third = DialogManager.createSession(evaluator);
                }

                manager = (DefaultDrmSessionManager)this.third;
                manager.getClass();
                return manager;
            }
        }

        return MediaSourceHolder.UNSUPPORTED;
    }

    public Method findMethodByReturn(Class cls) {
        Method method = findPublicMethod(cls, (String)this.second, (Class[])this.third);
        // The first slot is an optional required return type: null accepts any method, otherwise
        // the method's return type must be the same class or a subtype.
        return (method != null) && ((Class) this.first == null || ((Class)this.first).isAssignableFrom(method.getReturnType())) ? method : null;
    }

    /**
     * Passes the throwable on through the third slot's executor, wrapped in an Lv with tag 20.
     */
    @Override
    public void r(final Throwable t) {
        ((If)this.third).e.a(new Lv(this, 20, t));
    }

    /**
     * Calls the named method, with the parameter types in the third slot, on the socket; an
     * unsupported method is an AssertionError, not a silent skip.
     */
    public Object invoke(SSLSocket socket, Object... args) {
        try {
            Method method = findMethodByReturn(socket.getClass());
            if (method == null) {
                throw new AssertionError("Method " + (String)this.second + " not supported for object " + socket);
            }
            try {
                return method.invoke(socket, args);
            } catch (IllegalAccessException e) {
                Throwable error = new AssertionError("Unexpectedly could not call: " + method);
                error.initCause(e);
                throw error;
            }
        } catch (Throwable undeclared) {
            // Everything thrown, including InvocationTargetException from the reflective call, is
            // rethrown unchanged without being declared.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * For kind 24 renders the name and the linked values, for example name{1, [2, 3]}; every other
     * kind uses Object.toString.
     */
    @Override public String toString() {
        switch (this.kind) {
            case 24:
                final StringBuilder sb = new StringBuilder(32);
                sb.append((String)this.first);
                sb.append('{');
                String str = "";
                // The walk starts at the node after the head stored in the second slot, so the
                // head itself is never printed.
                for (ds node = (ds)((ds)this.second).D; node != null; node = (ds)node.D) {
                    final Object c = node.C;
                    sb.append(str);
                    if (c == null || !c.getClass().isArray()) {
                        sb.append(c);
                    }
                    else {
                        // Wrapping the array in an Object array and dropping the outer brackets
                        // prints nested contents: an int array {2, 3} gives [[2, 3]], trimmed to
                        // [2, 3].
                        String deepToString = Arrays.deepToString(new Object[] { c });
                        sb.append(deepToString, 1, deepToString.length() - 1);
                    }
                    str = ", ";
                }
                sb.append('}');
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Handles a WebView load error. When the I3 flag is off, or the error is in the main frame,
     * consent flags are applied to the view if both exist and the result completes through d();
     * otherwise the result fails with an Fn error carrying the code, description and URL.
     */
    @Override
    public void u(final String description, final int errorCode, final String failingUrl, final boolean isMainFrame) {
        Yj loader = (Yj)first;
        loader.getClass();
        a7_2 isWebViewErrorConfigEnabled = d7_2.I3;
        boolean errorReportingEnabled = (Boolean) AdLoadListener.INSTANCE.flags.get(isWebViewErrorConfigEnabled);
        T5_2 result = (T5_2) this.third;
        uq adState = loader.a;
        ue webView = (ue) this.second;
        if (errorReportingEnabled) {
            if (isMainFrame) {
                ConsentFlags consentFlags = adState.a;
                if (consentFlags != null && webView.w() != null) {
                    webView.w().T4(consentFlags);
                }

                result.d();
            } else {
                result.c(new Fn(1,
                        "Native Video WebView failed to load. Error code: " + errorCode + ", Description: " + description
                        + ", Failing URL: " + failingUrl));
            }

        } else {
            ConsentFlags consentFlags = adState.a;
            if (consentFlags != null && webView.w() != null) {
                webView.w().T4(consentFlags);
            }

            result.d();
        }
    }

    public void invokeOptionalWithoutCheckedException(SSLSocket socket, Object... args) {
        try {
            try {
                Method method = findMethodByReturn(socket.getClass());
                // A missing method is skipped without error, and an IllegalAccessException is
                // ignored.
                if (method != null) {
                    try {
                        method.invoke(socket, args);
                    } catch (IllegalAccessException ignored) {}
                }
                return;
            } catch (InvocationTargetException e) {
                // A RuntimeException thrown by the target is rethrown as is; a checked one is
                // wrapped in an AssertionError with the original as cause.
                Throwable targetException = e.getTargetException();
                if (targetException instanceof RuntimeException) {
                    throw (RuntimeException) targetException;
                }
                Throwable error = new AssertionError("Unexpected exception");
                error.initCause(targetException);
                throw error;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public Object invokeWithoutCheckedException(SSLSocket socket, Object... args) {
        try {
            try {
                if (false) {
                    throw (InvocationTargetException) null;
                }
                // invoke rethrows InvocationTargetException unchanged, so it arrives here and is
                // unwrapped: runtime causes propagate directly, checked causes become an
                // AssertionError.
                return invoke(socket, args);
            } catch (InvocationTargetException e) {
                Throwable targetException = e.getTargetException();
                if (targetException instanceof RuntimeException) {
                    throw (RuntimeException) targetException;
                }
                Throwable error = new AssertionError("Unexpected exception");
                error.initCause(targetException);
                throw error;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns the index-th boundary time in ascending order; the index is checked against 0 and
     * against the array length before the read.
     */
    @Override
    public long x(int index) {
        As.V(index >= 0);
        long[] times = (long[])this.third;
        As.V(index < times.length);
        return times[index];
    }

    /**
     * Returns the cues active at timeUs. An entry at index i is active when times[2i] <= timeUs <
     * times[2i+1]; for an entry spanning 1000 to 2000, time 1500 matches and 2000 does not,
     * because the end is exclusive.
     */
    @Override
    public ArrayList y(long timeUs) {
        ArrayList cues = new ArrayList<>();
        ArrayList unpositioned = new ArrayList<>();
        int i = 0;
        int entryIndex = 0;
        while (true) {
            List entries = (List)this.first;
            if (entryIndex >= entries.size()) {
                break;
            }
            int timeIndex = entryIndex + entryIndex;
            long[] times = (long[])this.second;
            if (times[timeIndex] <= timeUs) {
                timeIndex++;
                if (timeUs < times[timeIndex]) {
                    r2_2 entry = (r2_2)entries.get(entryIndex);
                    Vh cue = entry.a;
                    // Cues without a line position are stacked below in sorted order.
                    if (cue.e == -3.4028235E38F) {
                        unpositioned.add(entry);
                    } else {
                        cues.add(cue);
                    }
                }
            }
            entryIndex++;
        }
        // Unpositioned entries are ordered with the s2_2(1) comparator before lines are given out,
        // so their stacking order does not depend on list order.
        Collections.sort(unpositioned, new s2_2(1));
        for (; i < unpositioned.size(); i++) {
            Vh cue = ((r2_2)unpositioned.get(i)).a;
            // The i-th unpositioned cue gets line -1 - i with line type 1, so three such cues get
            // lines -1, -2 and -3; all other fields are copied from the original cue.
            float line = -1 - i;
            int n = cue.n;
            float o = cue.o;
            CharSequence text = cue.a;
            Layout.Alignment b = cue.b;
            Layout.Alignment c = cue.c;
            Bitmap bitmap = cue.d;
            int g = cue.g;
            float h = cue.h;
            int positionAnchor = cue.i;
            int l = cue.l;
            float m = cue.m;
            float j = cue.j;
            float k = cue.k;
            cues.add(new Vh(text, b, c, bitmap, line, 1, g, h, positionAnchor, l, m, j, k, n, o));
        }
        return cues;
    }

    /**
     * Loads the widget's behaviours and current size into the shared Measure in the second slot,
     * lets the measurer fill it, then copies the measured size and baseline back onto the widget.
     */
    public boolean measureChild(int self, Measurer measurer, Widget widget) {
        int[] behaviours = widget.dimensionBehaviours;
        int horizontalDim = behaviours[0];
        Measure measure1 = (Measure)this.second;
        measure1.horizontalBehavior = horizontalDim;
        measure1.verticalBehavior = behaviours[1];
        measure1.horizontalDimension = widget.getWidth();
        measure1.verticalDimension = widget.getHeight();
        measure1.measuredNeedsSolverPass = false;
        measure1.measureStrategy = self;
        // A dimension counts as ratio-driven only when its behaviour is 3 and the widget has a
        // positive dimension ratio.
        boolean horizontalDimensionFixed = measure1.horizontalBehavior == 3;
        boolean verticalDimensionFixed = measure1.verticalBehavior == 3;
        boolean horizontalMatchConstraints = horizontalDimensionFixed && widget.dimensionRatio > 0.0F;
        boolean verticalMatchConstraints = verticalDimensionFixed && widget.dimensionRatio > 0.0F;
        int[] matchConstraintDefaults = widget.resolvedMatchConstraintDefault;
        // When such a dimension also has default 4, it is passed to the measurer as behaviour 1
        // instead.
        if (horizontalMatchConstraints && matchConstraintDefaults[0] == 4) {
            measure1.horizontalBehavior = 1;
        }
        if (verticalMatchConstraints && matchConstraintDefaults[1] == 4) {
            measure1.verticalBehavior = 1;
        }

        measurer.measure(widget, measure1);
        widget.setWidth(measure1.measuredWidth);
        widget.setHeight(measure1.measuredHeight);
        widget.hasBaseline = measure1.measuredHasBaseline;
        widget.setBaselineDistance(measure1.measuredBaseline);
        // The strategy is reset to 0 because the Measure object is reused for every child.
        measure1.measureStrategy = 0;
        return measure1.measuredNeedsSolverPass;
    }

    /**
     * The flag argument is ignored; all slots start null.
     */
    public DialogManager(int kind, boolean flag)
    {
        this.kind = kind;
        first = null;
        second = null;
        third = null;
    }

    public DialogManager(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Kind 16 installs a newly loaded engine; every other kind forwards the three slots to the
     * result's p.
     */
    @Override
    public void l(Object result) {
        switch (kind) {
            case 16: {
                I9_2 isolatedJsEngine = (I9_2)result;
                Logger.log("loadNewJavascriptEngine (success): Trying to acquire lock");
                // The status reset, the engine swap and the monitor report all happen under the
                // holder's lock, so the engine is never observed half replaced.
                synchronized (((EngineHolder)third).lock) {
                    Logger.log("loadNewJavascriptEngine (success): Lock acquired");
                    EngineHolder holder = (EngineHolder)third;
                    holder.status = 0;
                    R9_2 previousEngine = (R9_2)holder.engine;
                    // The previous engine gets t() only when it exists and differs from the new
                    // one, so reloading the same engine leaves it in place.
                    if (previousEngine != null && (R9_2)first != previousEngine) {
                        Logger.log("New JS engine is loaded, marking previous one as destroyable.");
                        ((R9_2)((EngineHolder)third).engine).t();
                    }

                    ((EngineHolder)third).engine = (R9_2)first;
                    // Only when the y7_2.d flag is on and a monitor exists is the request marked
                    // with p(true) and its m() value passed to the monitor.
                    if ((Boolean)y7_2.d.s()) {
                        mr monitor = (mr)((EngineHolder)third).monitor;
                        if (monitor != null) {
                            hr request = (hr)second;
                            request.p(true);
                            monitor.b(request.m());
                        }
                    }
                }
                Logger.log("loadNewJavascriptEngine (success): Lock released");
                return;
            }
            default:
                ((nh)result).p((ac)this.first, (String)this.second, (String)this.third);
                return;
        }
    }

    /**
     * Stores the arguments rotated: first receives the second argument, second the third, and
     * third the first, so (a, b, c) gives first = b, second = c, third = a.
     */
    public DialogManager(Object first, Object second, Object third, int kind, boolean reordered)
    {
        this.kind = kind;
        this.first = second;
        this.second = third;
        this.third = first;
    }

    /**
     * Starts a single-thread scheduler that runs PeriodicJob 12 at once and then at a fixed rate,
     * plus a single-thread executor for other work.
     */
    public DialogManager(Context context) {
        kind = 0;
        second = Executors.newSingleThreadScheduledExecutor();
        third = Executors.newSingleThreadExecutor();
        first = context;
        // 1 × 24 × 60 × 60 = 86400 seconds, one run per day.
        long duration = 1L * 24L * 60L * 60L;
        ((ScheduledExecutorService)second)
                .scheduleAtFixedRate(new PeriodicJob(12, this), 0L, duration, TimeUnit.SECONDS);
    }

    /**
     * Stores the context, its package name, and the client's version.
     */
    public DialogManager(Context context, ClientInfo packageName) {
        kind = 5;
        this.first = context;
        this.second = context.getPackageName();
        this.third = packageName.version;
    }

    /**
     * The ko built from sk is shared: it sits in the second slot and also backs the oo in the
     * third slot, together with sj1.e.
     */
    public DialogManager(sj sj1, Sk sk) {
        kind = 22;
        this.first = sj1;
        ko ko1 = new ko(sk);
        this.second = ko1;
        this.third = new oo(ko1, sj1.e);
    }

    public DialogManager(Kq kq) {
        kind = 23;
        // The map is sized initially from G, while the collection's limit on the number of pools
        // is the F value checked in putPoolEntry.
        first = new ConcurrentHashMap<>(kq.G);
        second = kq;
        third = new PoolStats();
    }

    /**
     * Keeps an unmodifiable copy of the entries and an interleaved array of start and end times;
     * entry i's start sits at 2i and its end at 2i+1.
     */
    public DialogManager(ArrayList list) {
        kind = 14;
        first = Collections.unmodifiableList(new ArrayList<>(list));
        int size = list.size();
        second = new long[size + size];
        for (int i = 0; i < list.size(); i++) {
            r2_2 entry = (r2_2)list.get(i);
            long[] times = (long[])this.second;
            times[i + i] = entry.b;
            times[i + i + 1] = entry.c;
        }
        // The third slot gets a sorted copy, so x() and a() work on all boundaries in ascending
        // order while y() still reads the unsorted pairs.
        long[] sortedTimes = (long[])this.second;
        sortedTimes = Arrays.copyOf(sortedTimes, sortedTimes.length);
        this.third = sortedTimes;
        Arrays.sort(sortedTimes);
    }

    /**
     * Creates two processors with neutral settings: the first with zero counts and empty values,
     * the second with factors 1.0 and unset formats.
     */
    public DialogManager(Bg[] bgManager) {
        kind = 27;
        xE firstProcessor = new xE();
        firstProcessor.m = 0;
        firstProcessor.o = 0;
        firstProcessor.p = 0;
        bp emptyValue = bp.f;
        firstProcessor.q = firstProcessor.n = emptyValue;
        Zg secondProcessor = new Zg();
        secondProcessor.c = 1.0F;
        secondProcessor.d = 1.0F;
        lg unsetFormat = lg.e;
        secondProcessor.e = unsetFormat;
        secondProcessor.f = unsetFormat;
        secondProcessor.g = unsetFormat;
        secondProcessor.h = unsetFormat;
        ByteBuffer emptyBuffer = Bg.a;
        secondProcessor.k = emptyBuffer;
        secondProcessor.l = emptyBuffer.asShortBuffer();
        secondProcessor.m = emptyBuffer;
        secondProcessor.b = -1;
        // The first slot ends up holding exactly the two processors created here, in that order.
        this.first = new Bg[2];
        System.arraycopy(bgManager, 0, (Bg[])this.first, 0, 0);
        this.second = firstProcessor;
        this.third = secondProcessor;
        ((Bg[])this.first)[0] = firstProcessor;
        ((Bg[])this.first)[1] = secondProcessor;
    }

    public DialogManager(String str) {
        kind = 24;
        second = new ds();
        // Head and tail start as the same empty node; the printed values come from nodes linked
        // after the head.
        third = (ds)second;
        first = str;
    }

    public DialogManager(PlayerLiveActivity playerLiveActivity, PlayerLiveControlListener playerLiveControlListener) {
        this.kind = 6;
        this.second = playerLiveActivity;
        this.third = playerLiveControlListener;
    }

    /**
     * Owns a fresh lifecycle registry for the owner and a Handler bound to the calling thread's
     * looper, which scheduleRunnable posts to.
     */
    public DialogManager(LifecycleOwner owner) {
        kind = 13;
        first = new LifecycleRegistry(owner);
        second = new Handler();
    }

    /**
     * The new Object serves as the lock for getMediaDrmSession; the cached configuration and
     * manager start null.
     */
    public DialogManager() {
        kind = 2;
        first = new Object();
    }

    /**
     * Starts with an empty copy-on-write list, an empty map and the given runnable.
     */
    public DialogManager(Runnable runnable)
    {
        kind = 9;
        this.second = new CopyOnWriteArrayList<>();
        this.third = new HashMap<>();
        this.first = runnable;
    }

    /**
     * Starts with the empty list used by collectMatchingWidgets, a reusable Measure and the root
     * container that is laid out again.
     */
    public DialogManager(WidgetContainer container) {
        kind = 1;
        this.first = new ArrayList<>();
        this.second = new Measure();
        this.third = container;
    }

    public DialogManager(ParcelFileDescriptor fd, ArrayList parsers, ArrayPool arrayPool) {
        kind = 7;
        androidx.fragment.app.D_2.g(arrayPool, "Argument must not be null");
        this.first = arrayPool;
        androidx.fragment.app.D_2.g(parsers, "Argument must not be null");
        this.second = parsers;
        // The descriptor is wrapped so each reader can reset it to the beginning of the file
        // before use.
        this.third = new FileDescriptorRewinder(fd);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of type erasure the cast to T is never checked, so the original throwable
        // propagates unchanged; the declared return type lets callers write throw sneakyThrow(x).
        throw (T) thrown;
    }
}
