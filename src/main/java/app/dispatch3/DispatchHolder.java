/*
 * DispatchHolder is a two-slot holder whose constructor fixes a kind and fills primary and
 * secondary, and whose methods cast those slots to whatever types they expect, so each method only
 * works on an instance built for it. The work covers RTSP session steps, recycler view-info
 * bookkeeping, a DRM provisioning queue, forwarding of reactive events, codec creation, header
 * lists, sign-in results, load-balancer subchannel state and a settings dialog. Some methods share
 * one object: the RTSP callbacks all move the same PlayerState through its states. onSessionReady
 * sets state 1, onPlayRequested needs 1 or 2 and sets 2, and onResumed needs 2 and sets it back to
 * 1. enqueueRequest and failAll share a callback set and an in-flight marker.
 */
package app.dispatch3;

import captions.CaptionBuffer;

import drm.PendingCallback;
import drm.ProvisionRequest;
import drm.RequestTask;

import loader.CacheKey;
import loader.CachePolicy;
import loader.SourceLoader;

import app.task.RequestState;
import app.task.TaskRunnable;

import rtsp.MediaTrack;
import rtsp.PacketReader;
import rtsp.PlayerState;
import rtsp.RtpSource;
import rtsp.Session;
import rtsp.SessionDescription;
import rtsp.SessionHeaders;
import rtsp.SessionTimer;
import rtsp.Track;
import rtsp.TrackLoadInfo;
import rtsp.TrackRange;
import rtsp.TrackSource;
import rtsp.TrackState;
import rtsp.TrackUri;

import header.Credentials;

import load.ActionListener;

import events.CallbackHolder;
import events.DelayedPost;

import collect.ConnectionState;
import collect.Key;
import collect.Mapper;
import collect.TrackListBuilder;

import recycler.BaseViewHolder;
import list.ViewInfo;

import channel.AddressGroup;
import channel.Attrs;
import channel.Result;
import channel.ServiceListener;
import channel.State;
import channel.SubConnection;

import balancer.ConnectionInfo;
import balancer.LoadBalancer;

import media.Assertions;
import media.CompatUtils;

import format.Expression;
import format.Format;
import format.FormatBuilder;
import format.MimeUtils;
import format.ParseException;

import prefs.PreferenceFlagHelper;

import fetch.Fetcher;
import fetch.ProgressListener;

import codec.AsyncEnqueuer;
import codec.BufferEnqueuer;
import codec.Codec;
import codec.CodecConfig;
import codec.CodecListener;
import codec.ThreadSupplier;

import decode.BufferedStream;
import decode.DataSourceListener;

import signal.StateListener;

import reactive.Emitter;
import reactive.Observer;

import disposable.CancelHandle;

import functions.ValueConsumer;

import operators.PeekOperator;

import disposal.Disposables;

import observers.LinkedEmitter;
import observers.LinkedObserver;

import errors.Exceptions;

import login.ExtendedResultListener;

import app.pool.BitmapPool;

import model.LoadRequest;

import cache.CacheIdentity;

import stream.ExceptionHolder;

import recycler.HolderInfo;

import collection.LongSparseMap;
import collection.SimpleMap;

import callback.ResultCallback;

import app.dispatch.Consumer;
import app.dispatch.DispatchTask;

import result.Settings;
import result.StatusRunnable;

import relay.PasswordHasher;

import extractor.OutputSink;
import extractor.SampleOutput;

import models.DeviceUser;

import app.ui.handler.CallbackClickListener;
import app.ui.handler.SettingsSaveClickListener;

import config.AppConstants;

import utils.AppUtils;

import app.module.SettingsStore;

import headers.HeaderBuilder;

import checks.Assertions2;

import text.UrlBuilder;


import android.animation.Animator;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.U_2;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.internal.ads.MC;
import com.google.android.gms.internal.measurement.A1_2;
import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.C1_2;
import com.google.android.gms.internal.measurement.D1_2;
import com.google.android.gms.internal.measurement.D_2;
import com.google.android.gms.internal.measurement.K1_2;
import com.google.android.gms.internal.measurement.k2_2;
import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.q_2;
import com.google.android.gms.internal.measurement.s_2;
import com.google.android.gms.internal.measurement.z1_2;

import galtabex.tvzita.R;
import galtabex.tvzita.activity.SignInDeviceActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Shared holder whose behaviour depends on {@link #kind}; {@link #primary} and
 * {@link #secondary} hold the objects each kind works on.
 */
public final class DispatchHolder implements ProgressListener, CodecListener,
        DataSourceListener, StateListener, ServiceListener, Observer, Emitter,
        ExtendedResultListener {

    /**
     * Chosen by the constructor; onNext, onError, subscribeTo and toString switch on it, and every
     * other method assumes the slots were filled for its own kind.
     */
    public final int kind;

    /**
     * Mutable: failAll and enqueueRequest rewrite secondary, and the kind-0-style constructors
     * leave a slot null until a caller assigns it.
     */
    public Object primary;

    public Object secondary;

    /**
     * Sets only the kind, so both slots stay null until the caller assigns them.
     */
    public DispatchHolder(char c, int kind) {
        this.kind = kind;
    }

    /**
     * Needs a PlayerState in secondary whose state is anything but -1. The timeout copied here is
     * halved later to pace the keep-alive timer in onPlayRequested.
     */
    public void onSessionReady(PasswordHasher cb2) {
        PlayerState sm = (PlayerState) this.secondary;
        Assertions.checkState(sm.state != -1);
        sm.state = 1;
        Credentials d = (Credentials) cb2.payload;
        sm.sessionId = (String) d.sessionId;
        sm.sessionTimeoutMs = d.timeoutMs;
        // Runs only after the state, id and timeout are stored, so the next setup step sees the
        // new session.
        sm.continueSetup();
    }

    /**
     * Both branches post to the Handler in secondary, so the callback in primary runs on that
     * handler's thread and not on the caller's.
     */
    public void postResult(Settings result) {
        int status = result.status;
        Handler h = (Handler) this.secondary;
        PasswordHasher cb2 = (PasswordHasher) this.primary;
        // Status 0 carries the result value in a TaskRunnable of kind 5. Any other status goes out
        // as a StatusRunnable with that status and no value.
        if (status == 0) {
            h.post(new TaskRunnable(cb2, 5, result.value));
        } else {
            h.post(new StatusRunnable(cb2, status, 0));
        }
    }

    /**
     * Takes the pre (4) or post (8) info of a holder and clears that flag. Returns null when the
     * holder has no entry or the flag is not set. An n other than 4 or 8 throws only when that bit
     * happens to be set; if it is clear, the method just returns null.
     */
    public HolderInfo popStepInfo(BaseViewHolder u, int n) {
        SimpleMap s = (SimpleMap) this.primary;
        int i = s.indexOfKey(u);
        if (i < 0) {
            return null;
        } else {
            ViewInfo u0 = (ViewInfo) s.valueAt(i);
            if (u0 != null && (u0.flags & n) != 0) {
                u0.flags &= ~n;
                HolderInfo c2;
                if (n == 4) {
                    c2 = u0.preInfo;
                } else {
                    if (n != 8) {
                        throw new IllegalArgumentException("Must provide flag PRE or POST");
                    }

                    c2 = u0.postInfo;
                }

                // Mask 12 is 4|8. Example: flags 13 (1|4|8), pop 4 leaves 9 and the entry stays;
                // pop 8 then leaves 1, 1&12 is 0, and the entry is removed even though bit 1 is
                // still set.
                if ((u0.flags & 12) == 0) {
                    s.removeAt(i);
                    // The fields are reset before release so a recycled ViewInfo carries no flags
                    // or references from this holder.
                    u0.flags = 0;
                    u0.preInfo = null;
                    u0.postInfo = null;
                    ViewInfo.pool.release(u0);
                }

                return c2;
            } else {
                return null;
            }
        }
    }

    /**
     * Every callback joins the set, but only the first one starts a request. While secondary names
     * an in-flight callback, later ones just wait in the set until failAll or other code clears
     * the marker.
     */
    public void enqueueRequest(PendingCallback callback) {
        ((HashSet) this.primary).add(callback);
        if ((PendingCallback) this.secondary != null) {
            return;
        } else {
            this.secondary = callback;
            ProvisionRequest request = callback.drm.getProvisionRequest();
            callback.currentRequest = request;
            Handler handler = callback.requestHandler;
            int sdkInt = CompatUtils.SDK_INT;
            // getClass on a null reference throws NullPointerException, so these lines fail fast
            // before anything is posted.
            request.getClass();
            handler.getClass();
            // Message 0 carries a RequestTask with a fresh id from the shared counter, the flag
            // true and the current elapsed time, so each attempt can be told apart and timed.
            handler.obtainMessage(0,
                    new RequestTask(ActionListener.nextId.getAndIncrement(),
                                    true, SystemClock.elapsedRealtime(),
                                    request))
                    .sendToTarget();
            return;
        }
    }

    /**
     * Clears only bit 1. A missing entry is a no-op, and the entry stays in the map even if its
     * flags drop to 0.
     */
    public void clearAppearFlag(BaseViewHolder u) {
        SimpleMap a = (SimpleMap) this.primary;
        ViewInfo c = (ViewInfo) a.getOrDefault(u, null);
        if (c == null) {
            return;
        }

        c.flags &= ~1;
    }

    /**
     * Removes the holder from both maps that a kind-15 holder keeps. The long map is scanned from
     * the highest index down, and only the first match is marked DELETED.
     */
    public void removeInfo(BaseViewHolder view) {
        LongSparseMap i = (LongSparseMap) this.secondary;
        int size = i.size();

        for (int index = size - 1; index >= 0; index--) {
            if (view == i.valueAt(index)) {
                // Marking a slot DELETED and setting garbage leaves compaction to the map's later
                // work instead of shifting arrays here. A slot that is already DELETED is not
                // marked twice.
                if (i.values[index] != LongSparseMap.DELETED) {
                    i.values[index] = LongSparseMap.DELETED;
                    i.garbage = true;
                }
                break;
            }
        }

        SimpleMap j = (SimpleMap) this.primary;
        // The ViewInfo is cleared and returned to the pool, the same as in popStepInfo, so the
        // pool never holds stale pre or post info.
        ViewInfo info = (ViewInfo) j.remove(view);
        if (info != null) {
            info.flags = 0;
            info.preInfo = null;
            info.postInfo = null;
            ViewInfo.pool.release(info);
        }
    }

    /**
     * With no handler (see the kind-13 constructor) the object is dropped without notice. The
     * timestamp is taken when the task is posted, not when it runs.
     */
    public void postTimestamped(Object o) {
        Handler handler = (Handler) this.primary;
        if (handler != null) {
            long time = SystemClock.elapsedRealtime();
            handler.post(new DelayedPost(this, o, time));
        }
    }

    /**
     * Event code 17 tells DispatchTask which delivery to make. As in postTimestamped, nothing is
     * posted without a handler.
     */
    public void postSessionEvent(Expression s) {
        Handler handler = (Handler) this.primary;
        if (handler != null) {
            handler.post(new DispatchTask(this, 17, s));
        }
    }

    /**
     * Only q_2 nodes are resolved. Their C string picks an s_2 from the primary map, the s_2 in
     * secondary serves any name the map lacks, and the call to b gets the name, k and the D list.
     * Any other node is returned unchanged.
     */
    public n_2 resolveValue(Database k, n_2 node) {
        A1_2.i(k);
        if (node instanceof q_2) {
            q_2 q = (q_2) node;
            ArrayList list = q.D;
            String s = q.C;
            HashMap map = (HashMap) this.primary;
            s_2 function;
            if (map.containsKey(s)) {
                function = (s_2) map.get(s);
            } else {
                function = (s_2) this.secondary;
            }

            return function.b(s, k, list);
        } else {
            return node;
        }
    }

    /**
     * Returns the string for the name in secondary and caches it in the shared object m. All reads
     * and writes of m happen under its lock, while the single-name lookup runs outside the lock.
     */
    public Object getGservicesValue() {
        K1_2 supplier = (K1_2) this.primary;
        String name = (String) this.secondary;
        Context context = (Context) supplier.D;
        ContentResolver resolver = context.getContentResolver();
        Consumer m = z1_2.a;
        if (resolver == null) {
            throw new IllegalStateException(
                    "ContentResolver needed with GservicesDelegateSupplier.init()");
        }

        Object version;
        synchronized (m) {
            // First use builds the value map and a fresh version object, and registers a content
            // observer built around m for B1_2.a with descendants included.
            if ((HashMap) m.values == null) {
                ((AtomicBoolean) m.invalidated).set(false);
                m.values = new HashMap(16, 1.0F);
                m.version = new Object();
                resolver.registerContentObserver(B1_2.a, true,
                                                 new C1_2(0, m));
            } else if (((AtomicBoolean) m.invalidated).getAndSet(false)) {
                ((HashMap) m.values).clear();
                ((HashMap) m.booleanValues).clear();
                ((HashMap) m.intValues).clear();
                ((HashMap) m.longValues).clear();
                ((HashMap) m.floatValues).clear();
                m.version = new Object();
                m.prefetched = false;
            }

            // The version is captured so the write-back below stores a value only if no
            // invalidation replaced the version in the meantime.
            version = m.version;
            if (((HashMap) m.values).containsKey(name)) {
                String s2 = (String) ((HashMap) m.values).get(name);
                // A name cached with a null value is a hit and returns null without another
                // lookup.
                return s2 != null ? s2 : null;
            }

            for (String prefix : (String[]) m.prefixes) {
                // A name under a listed prefix is answered only from the prefetched map. If it is
                // missing there, the result is null and no single-name lookup is made.
                if (name.startsWith(prefix)) {
                    if (!m.prefetched) {
                        String[] prefixes = (String[]) m.prefixes;
                        // A failed prefetch leaves the cache as it is.
                        prefetch:
                        {
                            HashMap fetched;
                            try {
                                k2_2 options = new k2_2(2);
                                fetched = k2_2.e(resolver, prefixes, options);
                            } catch (D1_2 e) {
                                // prefetched stays false on this path, so the next call under the
                                // same prefix tries the prefetch again.
                                break prefetch;
                            }

                            if (!fetched.isEmpty()) {
                                Set keys = fetched.keySet();
                                // Keys already held in a typed cache are dropped from the fetched
                                // map, so the string map does not shadow them.
                                keys.removeAll(((HashMap) m.booleanValues).keySet());
                                keys.removeAll(((HashMap) m.intValues).keySet());
                                keys.removeAll(((HashMap) m.longValues).keySet());
                                keys.removeAll(((HashMap) m.floatValues).keySet());
                            }

                            if (!fetched.isEmpty()) {
                                if (((HashMap) m.values).isEmpty()) {
                                    // When the value map is empty the fetched map itself is
                                    // installed rather than merged.
                                    m.values = fetched;
                                } else {
                                    ((HashMap) m.values).putAll(fetched);
                                }
                            }

                            m.prefetched = true;
                        }

                        if (((HashMap) m.values).containsKey(name)) {
                            String s2 = (String) ((HashMap) m.values).get(name);
                            return s2 != null ? s2 : null;
                        }
                    }

                    return null;
                }
            }
        }

        String value;
        try {
            // A D1_2 failure returns null and caches nothing, so the next call tries again.
            value = k2_2.d(resolver, name);
        } catch (D1_2 e) {
            return null;
        }

        if (value != null && value.equals(null)) {
            value = null;
        }

        synchronized (m) {
            // Example: a lookup reads version v; meanwhile an invalidation sets version w; the
            // identity check fails and the stale value is not stored, though it is still returned.
            if (version == m.version) {
                ((HashMap) m.values).put(name, value);
            }
        }

        return value;
    }

    /**
     * Keys the s_2 under the toString of each D_2 in its list, into the same name-to-s_2 map that
     * resolveValue reads from primary. A string shared with an earlier entry is overwritten.
     */
    public void indexTracks(s_2 functions) {
        for (D_2 d : (ArrayList<D_2>) functions.a) {
            String s = d.toString();
            ((HashMap) this.primary).put(s, functions);
        }
    }

    /**
     * String.valueOf turns a null value into "null" instead of throwing. The pairs feed toString
     * for kind 12.
     */
    public void appendPair(Object o, String s2) {
        String s = UrlBuilder.join(s2, "=", String.valueOf(o));
        ((ArrayList) this.primary).add(s);
    }

    @Override
    public void showProgress() {
        ((SignInDeviceActivity) this.secondary).helper.show();
    }

    @Override
    public void stopPlayback() {
        ((Emitter) this.primary).stopPlayback();
    }

    /**
     * Kind 24 sends values to the observer in secondary, and kind 25 to the emitter in primary.
     * Other kinds run the peek action first and deliver only if it returns normally.
     */
    @Override
    public void onNext(Object o) {
        switch (this.kind) {
            case 24:
                ((Observer) this.secondary).onNext(o);
                return;
            case 25:
                ((Emitter) this.primary).onNext(o);
                return;
            default:
                Observer s = (Observer) this.primary;
                try {
                    ((ValueConsumer) ((PeekOperator) this.secondary).onNextAction).accept(o);
                } catch (Throwable t) {
                    // A failure in the peek action is passed to Exceptions.throwIfFatal and is
                    // otherwise reported through onError. The value that caused it is not
                    // delivered.
                    Exceptions.throwIfFatal(t);
                    s.onError(t);
                    return;
                }

                s.onNext(o);
                return;
        }
    }

    @Override
    public void subscribeTo(CancelHandle handle) {
        // The slot roles swap between kinds: for 24 primary holds the linked observer and
        // secondary the downstream one, and for 25 the reverse, matching onNext and onError.
        switch (this.kind) {
            case 24:
                Disposables.setOnce((LinkedObserver) this.primary, handle);
                return;
            case 25:
                Disposables.replace((LinkedEmitter) this.secondary, handle);
                return;
            default:
                ((Observer) this.primary).subscribeTo(handle);
                return;
        }
    }

    /**
     * A pending exception in the holder in secondary makes the write fail. The bitmap goes back to
     * the pool first so it is not lost, then the IOException is thrown unchecked through
     * sneakyThrow.
     */
    @Override
    public void writeBitmap(BitmapPool pool, Bitmap bitmap) {
        IOException exception = ((ExceptionHolder) this.secondary).exception;
        if (exception != null) {
            if (bitmap != null) {
                pool.put(bitmap);
            }

            throw sneakyThrow(exception);
        }
    }

    /**
     * Reports only when the loader's current load is this very request, so a failure that arrives
     * after the loader moved on to another request is ignored.
     */
    @Override
    public void onFailure(Exception exc) {
        SourceLoader loader = (SourceLoader) this.secondary;
        LoadRequest request = (LoadRequest) this.primary;
        LoadRequest current = loader.loadData;
        if (current != null && current == request) {
            CacheKey key = loader.originalKey;
            Fetcher fetcher = request.fetcher;
            int source = fetcher.getSource();
            loader.callback.onFetchFailed(key, exc, fetcher, source);
        }

    }

    @Override
    public void onLoginResponse(String code, String status, String msg,
                                String exp_date, int max_connections, String url,
                                String created_at, String message, String hosttmp,
                                String token, String bouquets, String message2,
                                boolean is_trial, String message3, int port, String httpsPort,
                                String message4, String hosttmp2, String rtmpPort,
                                String message5, int serverProtocol,
                                String timezone, String mediaUrl) {
        // The progress helper is dismissed before any check, so it closes on both success and
        // failure, and also when the activity is finishing.
        DeviceUser u = (DeviceUser) this.primary;
        SignInDeviceActivity signInActivity = (SignInDeviceActivity) this.secondary;
        signInActivity.helper.dismiss();

        if (signInActivity.isFinishing()) {
            return;
        } else {
            // Only code "1" logs in. Any other code shows the incorrect message and stays on this
            // screen, and a null code throws.
            if (code.equals("1")) {
                try {
                    // Both branches save the same account fields. They differ only in login type:
                    // "one_ui" when the user type is "xui", otherwise "stream".
                    if (!Boolean.TRUE.equals(u.type.equals("xui"))) {
                        signInActivity.prefs.saveAccount(status, msg, exp_date, max_connections,
                                                          url, created_at, message, hosttmp, token,
                                                          bouquets, is_trial, message3, port,
                                                          httpsPort, message4, hosttmp2, rtmpPort,
                                                          message5, serverProtocol, timezone,
                                                          mediaUrl);
                        int mode = AppConstants.mode;
                        signInActivity.prefs.setLoginType("stream");
                    } else {
                        signInActivity.prefs.saveAccount(status, msg, exp_date, max_connections,
                                                          url, created_at, message, hosttmp, token,
                                                          bouquets, is_trial, message3, port,
                                                          httpsPort, message4, hosttmp2, rtmpPort,
                                                          message5, serverProtocol, timezone,
                                                          mediaUrl);
                        int mode = AppConstants.mode;
                        signInActivity.prefs.setLoginType("one_ui");
                    }

                    // Stream type 0 when message2 is empty, 2 when it contains "m3u8", otherwise
                    // 1.
                    if (!message2.isEmpty()) {
                        if (message2.contains("m3u8")) {
                            signInActivity.prefs.setStreamType(2);
                        } else {
                            signInActivity.prefs.setStreamType(1);
                        }
                    } else {
                        signInActivity.prefs.setStreamType(0);
                    }

                    signInActivity.prefs.setHost(u.host);
                    SharedPreferences.Editor editor = (SharedPreferences.Editor) signInActivity.prefs.editor;
                    // Each flag is applied on its own, so a failure between them can leave some
                    // flags saved and others not.
                    editor.putBoolean("first_open", false);
                    editor.apply();
                    SharedPreferences.Editor editor2 = (SharedPreferences.Editor) signInActivity.prefs.editor;
                    editor2.putBoolean("islogged", true);
                    editor2.apply();
                    SharedPreferences.Editor editor4 = (SharedPreferences.Editor) signInActivity.prefs.editor;
                    editor4.putBoolean("autologin", true);
                    editor4.apply();
                    Toast.makeText(signInActivity,
                            signInActivity.getString(R.string.welcome),
                            Toast.LENGTH_SHORT).show();
                } catch (Exception ex) {
                    // Any exception in the save steps is only printed, and openHome below still
                    // runs.
                    ex.printStackTrace();
                }

                AppUtils.openHome(signInActivity);
            } else {
                Toast.makeText(signInActivity,
                               signInActivity.getString(R.string.thisisincorrect),
                               Toast.LENGTH_SHORT).show();
            }

        }
    }

    @Override
    public void cancelAnimation() {
        // Animator.end jumps to the final values and notifies listeners. The log is written only
        // when FragmentManager logging is enabled at verbose level (2).
        Animator z = (Animator) this.primary;
        z.end();
        if (Log.isLoggable("FragmentManager", 2)) {
            U_2 u = (U_2) this.secondary;
            Log.v("FragmentManager",
                  "Animator from operation " + u + " has been canceled.");
        }

    }

    @Override
    public void onStateChanged(Result result) {
        LoadBalancer s = (LoadBalancer) this.secondary;
        HashMap subchannels = s.subchannels;
        SubConnection connection = (SubConnection) this.primary;
        AddressGroup group = connection.getAddressGroup();
        // The lookup key is rebuilt with empty attributes. A result for a connection that the map
        // no longer holds under that key is stale and is ignored.
        if (subchannels.get(new AddressGroup(group.addresses, Attrs.EMPTY)) == connection) {
            State state = result.state;
            State failure = State.TRANSIENT_FAILURE;
            State idle = State.IDLE;
            // TRANSIENT_FAILURE and IDLE both refresh name resolution, and IDLE also asks the same
            // connection to reconnect.
            if (state == failure || state == idle) {
                s.helper.refreshNameResolution();
            }

            State newState = result.state;
            if (newState == idle) {
                connection.requestConnection();
            }

            ConnectionInfo info = LoadBalancer.getInfo(connection);
            // A failed connection keeps its state until it leaves CONNECTING/IDLE.
            if (!info.stateInfo.state.equals(failure)
                    || !newState.equals(State.CONNECTING) && !newState.equals(idle)) {
                info.stateInfo = result;
                s.updateBalancingState();
            }
        }
    }

    /**
     * Ignores results for any request other than the loader's current one.
     */
    @Override
    public void onResult(Object data) {
        SourceLoader loader = (SourceLoader) this.secondary;
        LoadRequest request = (LoadRequest) this.primary;
        LoadRequest current = loader.loadData;
        if (current == null || current != request) {
            return;
        }

        CachePolicy policy = loader.helper.cachePolicy;
        // Cacheable non-null data is parked in pendingData and the loader is rescheduled, so it
        // takes another pass instead of being delivered here. Null data and data from a source
        // that is not cacheable go straight to onFetched.
        if (data != null && policy.isCacheable(request.fetcher.getSource())) {
            loader.pendingData = data;
            loader.callback.reschedule();
        } else {
            CacheIdentity sourceKey = request.sourceKey;
            Fetcher fetcher = request.fetcher;
            int source = fetcher.getSource();
            CacheKey key = loader.originalKey;
            loader.callback.onFetched(sourceKey, data, fetcher, source, key);
        }

    }

    @Override
    public void resetPending() {
        BufferedStream stream = (BufferedStream) this.primary;
        // The write is made under the stream's own lock, so it is coordinated with other code that
        // synchronizes on the same stream.
        synchronized (stream) {
            stream.markLimit = stream.buffer.length;
        }

    }

    /**
     * Takes a pooled ViewInfo when the holder has none, then sets or overwrites the post info and
     * flag 8. popStepInfo(u, 8) reads it back.
     */
    public void putPostInfo(BaseViewHolder u, HolderInfo c) {
        SimpleMap s = (SimpleMap) this.primary;
        ViewInfo info = (ViewInfo) s.getOrDefault(u, null);
        if (info == null) {
            info = ViewInfo.obtain();
            s.put(u, info);
        }

        info.postInfo = c;
        info.flags |= 8;
    }

    public void cancelTask() {
        RequestState task = (RequestState) this.primary;
        // The flag is set before the cancel. Future.cancel(false) does not interrupt a running
        // task, which can only see the cancellation through this flag.
        task.cancelled = true;
        ((ScheduledFuture) this.secondary).cancel(false);
    }

    @Override
    public Codec createCodec(CodecConfig config) throws IOException {
        // The codec runs its callbacks on a thread from primary. Enqueueing uses a ResultCallback
        // on API 34 and later for video MIME types, with flags 4, and otherwise an AsyncEnqueuer
        // on a thread from secondary. Example: SDK 34 with audio takes the async path, and SDK 33
        // with video does too.
        String codecName = config.codecInfo.name;
        Codec codec = null;
        MediaCodec mediaCodec = null;

        try {
            Assertions.beginSection("createCodec:" + codecName);
            mediaCodec = MediaCodec.createByCodecName(codecName);
            Format format = config.format;
            int sdkInt = CompatUtils.SDK_INT;
            int flags = 0;
            BufferEnqueuer enqueuer;
            if (sdkInt < 34 ? false : MimeUtils.isVideo(format.sampleMime)) {
                enqueuer = new ResultCallback(13, mediaCodec);
                flags = 4;
            } else {
                enqueuer = new AsyncEnqueuer(mediaCodec,
                        (HandlerThread) ((ThreadSupplier) this.secondary).get());
            }

            codec = new Codec(mediaCodec,
                    (HandlerThread) ((ThreadSupplier) this.primary).get(), enqueuer);
            Assertions.endSection();
            Codec.initialize(codec, config.mediaFormat, config.surface, config.crypto, flags);
            return codec;
        } catch (Exception e) {
            // On failure the wrapped codec is released once it exists; otherwise only the raw
            // MediaCodec is released, if it was created. The exception is then rethrown.
            if (codec == null) {
                if (mediaCodec != null) {
                    mediaCodec.release();
                }
            } else {
                codec.release();
            }

            throw e;
        }
    }

    @Override
    public void onError(Throwable t) {
        // Routing matches onNext, but the default kind forwards the error directly, with no peek
        // action.
        switch (this.kind) {
            case 24:
                ((Observer) this.secondary).onError(t);
                return;
            case 25:
                ((Emitter) this.primary).onError(t);
                return;
            default:
                ((Observer) this.primary).onError(t);
                return;
        }

    }

    /**
     * Fills one slot per format. The output array in secondary is sized to the format list in
     * primary (see the kind-1 constructor), so index i pairs each format with its output.
     */
    public void appendCaptions(OutputSink mediaFormat2,
                               CaptionBuffer mediaFormat) {
        for (int i = 0; i < ((SampleOutput[]) this.secondary).length; i++) {
            mediaFormat.generateNewId();
            mediaFormat.checkInitialized();
            // Each format gets a new track id before its track is created, and the track is
            // created with type 3.
            SampleOutput output = mediaFormat2.track(
                    mediaFormat.trackId, 3);
            Format inputFormat =
                    (Format) ((List) this.primary).get(i);
            String mimeType = inputFormat.sampleMime;
            boolean isDirect = "application/cea-608".equals(mimeType)
                    || "application/cea-708".equals(mimeType);
            // Only CEA-608 and CEA-708 MIME types pass. Any other type fails the argument check
            // before its slot is written.
            Assertions.checkArgument("Invalid closed caption MIME type provided: " + mimeType, isDirect);
            String formatId = inputFormat.id;
            // A format with no id takes the buffer's format id instead.
            if (formatId == null) {
                mediaFormat.checkInitialized();
                formatId = (String) mediaFormat.formatId;
            }

            // The new format keeps only the normalized MIME type, selection flags, language,
            // channel and init data from the input.
            FormatBuilder builder = new FormatBuilder();
            builder.id = formatId;
            builder.sampleMime = MimeUtils.normalize(mimeType);
            builder.selectionFlags = inputFormat.selectionFlags;
            builder.language = inputFormat.language;
            builder.channel = inputFormat.channel;
            builder.initData = inputFormat.initData;
            PreferenceFlagHelper.applyFormat(builder, output);
            ((SampleOutput[]) this.secondary)[i] = output;
        }

    }

    public void postSignal(MC signal) {
        // The empty block takes and releases the signal's monitor, so this thread waits for any
        // thread that holds that lock before posting.
        synchronized (signal) {
        }

        Handler handler = (Handler) this.primary;
        if (handler != null) {
            // Posted as DispatchTask code 19. There is no post without a handler.
            handler.post(new DispatchTask(this, 19, signal));
        }
    }

    public void dismissDialog() {
        Dialog alert = (Dialog) this.secondary;
        // Checking isShowing first avoids dismissing a dialog that is already closed.
        if (alert != null && alert.isShowing()) {
            alert.dismiss();
        }
    }

    /** Handles a released back key; returns null for any other event. */
    public Boolean onBackKey(KeyEvent event) {
        // Key code 4 with action 1 is a released back key. TRUE means the listener in secondary
        // ran with the primary view as the clicked view, and FALSE means no listener was set.
        if (event != null && event.getKeyCode() == 4 &&
                event.getAction() == 1) {

            View.OnClickListener back = (View.OnClickListener) this.secondary;
            if (back != null) {
                back.onClick((ViewGroup) this.primary);
                return Boolean.TRUE;
            }
            return Boolean.FALSE;
        }

        return null;
    }

    @Override
    public String toString() {
        // Kind 12 renders as the simple class name of secondary followed by the stored pairs.
        // Example: owner Foo with "a=1" and "b=2" gives "Foo{a=1, b=2}". Other kinds use
        // Object.toString.
        switch (this.kind) {
            case 12:
                StringBuilder sb = new StringBuilder(100);
                sb.append(this.secondary.getClass().getSimpleName());
                sb.append('{');
                ArrayList namesAndValues = (ArrayList) this.primary;
                int size = namesAndValues.size();
                for (int i = 0; i < size; i++) {
                    sb.append((String) namesAndValues.get(i));
                    if (i < size - 1) {
                        sb.append(", ");
                    }
                }

                sb.append('}');
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public void addHeader(String name, String value) {
        HeaderBuilder headerBuilder = (HeaderBuilder) this.secondary;

        // The name is checked before the value, so a bad name is reported even when the value is
        // null.
        if (name.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        }

        int length = name.length();
        for (int i = 0; i < length; i++) {
            char c = name.charAt(i);
            // Only chars 32 through 126 are allowed, so tab and any non-ASCII char are rejected.
            // Example: name "a\nb" fails with "Unexpected char 0x0a at 1 in header name: a\nb".
            if (c <= 31 || c >= 127) {
                throw new IllegalArgumentException(
                        String.format(
                                Locale.US,
                                "Unexpected char %#04x at %d in header name: %s",
                                (int) c, i, name));
            }
        }

        if (value == null) {
            throw new IllegalArgumentException("value == null");
        }

        length = value.length();
        for (int i = 0; i < length; i++) {
            char c = value.charAt(i);
            // The check runs on the untrimmed value, so leading and trailing spaces (32) pass here
            // and are stripped when the value is stored.
            if (c <= 31 || c >= 127) {
                throw new IllegalArgumentException(
                        String.format(
                                Locale.US,
                                "Unexpected char %#04x at %d in header value: %s",
                                (int) c, i, value));
            }
        }

        // Drop any earlier values of this header before adding the new one.
        for (int i = 0; i < headerBuilder.namesAndValues.size(); i += 2) {
            // Both removals happen at i because the value slides down into the name's place. i -=
            // 2 makes the next step look at the same index again. Example: [Accept, a, accept, b]
            // plus Accept=c leaves [Accept, c].
            if (name.equalsIgnoreCase((String) headerBuilder.namesAndValues.get(i))) {
                headerBuilder.namesAndValues.remove(i);
                headerBuilder.namesAndValues.remove(i);
                i -= 2;
            }
        }

        headerBuilder.namesAndValues.add(name);
        headerBuilder.namesAndValues.add(value.trim());
    }

    public void onSessionDescribed(DescribeResponse s) {
        // Without a range attribute the default range is used. A range that fails to parse ends
        // the session with an SDP error before any track is built.
        TrackRange timing = TrackRange.DEFAULT;
        String rangeAttr = (String) ((SessionDescription) s.description).attributes.get("range");
        PlayerState state = (PlayerState) this.secondary;

        if (rangeAttr != null) {
            try {
                timing = TrackRange.parse(rangeAttr);
            } catch (ParseException e) {
                state.listener.fail("SDP format error.", e);
                return;
            }
        }

        Uri fixedUri = state.uri;
        TrackListBuilder builder = new TrackListBuilder();

        for (int i = 0; i < ((SessionDescription) s.description).mediaDescriptions.size(); i++) {
            SessionDescription description = (SessionDescription) s.description;
            MediaTrack track = (MediaTrack) description.mediaDescriptions.get(i);
            // The encoding is upper-cased before matching, so "h264" matches too. Tracks in other
            // encodings are skipped without failing unless none are left.
            String encoding = StringUtil.toUpperCase(track.rtpMap.encoding);
            boolean playable;
            switch (encoding) {
                case "MPEG4-GENERIC":
                case "L8":
                case "AC3":
                case "AMR":
                case "L16":
                case "VP8":
                case "VP9":
                case "H264":
                case "H265":
                case "OPUS":
                case "PCMA":
                case "PCMU":
                case "MP4A-LATM":
                case "AMR-WB":
                case "MP4V-ES":
                case "H263-1998":
                case "H263-2000":
                    playable = true;
                    break;
                default:
                    playable = false;
                    break;
            }

            if (playable) {
                builder.add(new TrackSource((SessionHeaders) s.headers, track, fixedUri));
            }
        }

        Key tracks = builder.build();
        PasswordHasher listener = state.listener;
        if (tracks.isEmpty()) {
            listener.fail("No playable track.", null);
            return;
        }

        Session session = (Session) listener.payload;
        // Each playable track becomes a loader whose index is its position in the filtered list,
        // and the loader starts as soon as it is added.
        for (int i = 0; i < tracks.size(); i++) {
            TrackSource source = (TrackSource) tracks.get(i);
            Track track = new Track(session, source, i, session.rtpFactory);
            session.loaders.add(track);
            track.start();
        }

        ResultCallback timelineCallback = Session.getTimelineCallback(session);
        long startMs = timing.startTimeMs;
        long stopMs = timing.stopTimeMs;
        // Example: start 5000 and stop 65000 hand a difference of 60000 ms to msToUs for the
        // duration.
        long durationUs = CompatUtils.msToUs(stopMs - startMs);
        TrackState trackState = (TrackState) timelineCallback.value;
        trackState.durationUs = durationUs;
        // A stop time equal to -9223372036854775807 marks the timeline as live and not seekable.
        // Any other stop time makes it seekable and not live.
        trackState.isSeekable = !(stopMs == -9223372036854775807L);
        trackState.isLive = stopMs == -9223372036854775807L;
        trackState.isPlaceholder = false;
        trackState.refresh();
        state.timelineReady = true;
    }

    public void onDescribeResponse(ResultCallback response) {
        PlayerState state = (PlayerState) this.secondary;

        // Skipped once a keep-alive timer exists, since onPlayRequested creates the timer when
        // playback begins.
        if (state.keepAliveTimer == null) {
            List supportedMethods = (Mapper) response.value;
            // An empty method list is treated as allowing DESCRIBE, and a list holding code 2 also
            // allows it. Any other list fails the session.
            if (supportedMethods.isEmpty() || supportedMethods.contains(2)) {
                Uri fixedUri = state.uri;
                String sessionId = state.sessionId;
                state.messageSender.sendDescribe(fixedUri, sessionId);
            } else {
                state.listener.fail("DESCRIBE not supported.", null);
            }
        }
    }

    public void onResumed() {
        PlayerState state = (PlayerState) this.secondary;
        // Only a playing session (state 2) can resume. The state goes back to 1 and seekPending is
        // cleared before a stored seek is replayed.
        Assertions.checkState(state.state == 2);
        state.state = 1;
        state.seekPending = false;

        long pos = state.pendingSeekPositionUs;
        // The pending position is stored in microseconds, while seekTo takes the usToMs
        // conversion. The sentinel value means there is no seek to replay.
        if (pos != -9223372036854775807L) {
            state.seekTo(
                    CompatUtils.usToMs(pos));
        }
    }

    /**
     * pair must be a kind-8 holder: its primary is the play range and its secondary the list of
     * track URIs.
     */
    public void onPlayRequested(DispatchHolder pair) {
        PlayerState state = (PlayerState) this.secondary;
        int sessionState = state.state;
        Assertions.checkState(sessionState == 1 || sessionState == 2);
        state.state = 2;

        // The keep-alive timer is made only once per session. Example: a 60000 ms timeout fires it
        // every 30000 ms. The running check keeps it from being posted twice.
        if (state.keepAliveTimer == null) {
            long delayMs = state.sessionTimeoutMs / 2L;
            SessionTimer timer = new SessionTimer(state, delayMs);
            state.keepAliveTimer = timer;
            if (!timer.running) {
                timer.running = true;
                timer.handler.postDelayed(timer, delayMs);
            }
        }

        state.pendingSeekPositionUs = -9223372036854775807L;

        PasswordHasher sessionListener = state.sessionListener;
        long startTimeUs = CompatUtils.msToUs(((TrackRange) pair.primary).startTimeMs);
        Mapper uris = (Mapper) pair.secondary;
        sessionListener.getClass();
        List<String> selectedTrackPaths = new ArrayList<>(uris.size());
        for (int i = 0; i < uris.size(); i++) {
            String path = ((TrackUri) uris.get(i)).uri.getPath();
            Assertions.checkNotNull(path);
            selectedTrackPaths.add(path);
        }

        Session session = (Session) sessionListener.payload;
        // A selected track missing from the play response makes the timeline not seekable. If a
        // seek was in progress, the seek is finished so it does not wait for that track.
        for (int i = 0; i < Session.getSelectedLoadInfos(session).size(); i++) {
            if (!selectedTrackPaths
                    .contains(((TrackLoadInfo) Session.getSelectedLoadInfos(session)
                                      .get(i)).getUri().getPath())) {
                TrackState trackState = (TrackState)
                        Session.getTimelineCallback(session).value;
                trackState.isSeekable = false;
                trackState.refresh();
                if (Session.isSeeking(session)) {
                    session.seekRequested = true;
                    Session.resetSeek(session);
                    Session.resumeLoading(session);
                    Session.markPrepared(session);
                }
            }
        }

        for (int i = 0; i < uris.size(); i++) {
            TrackUri trackUri = (TrackUri) uris.get(i);
            Uri uri = trackUri.uri;
            RtpSource trackSource = null;
            // Canceled loaders are skipped. The first live loader whose URI equals the track URI
            // supplies the RTP source.
            for (int j = 0; j < session.loaders.size(); ++j) {
                if (!((Track) session.loaders.get(j)).canceled) {
                    TrackLoadInfo source =
                            ((Track) session.loaders.get(j)).loadInfo;
                    if (source.getUri().equals(uri)) {
                        trackSource = source.rtpSource;
                        break;
                    }
                }
            }

            if (trackSource != null) {
                long offsetUs = trackUri.rtpTimestamp;
                if (offsetUs != -9223372036854775807L) {
                    PacketReader config = trackSource.reader;
                    config.getClass();
                    // The starting timestamp and sequence number are applied only before the
                    // reader has read its first packet. After that, the stream's own values are
                    // kept.
                    if (!config.firstPacketRead) {
                        trackSource.reader.nextRtpTimestamp = offsetUs;
                    }
                } else {
                    trackSource.getClass();
                }

                int chunksToKeep = trackUri.sequenceNumber;
                PacketReader config = trackSource.reader;
                config.getClass();
                if (!config.firstPacketRead) {
                    trackSource.reader.nextSequenceNumber = chunksToKeep;
                }

                // Start position and timestamp are recorded only when no newer seek replaced the
                // one that this play answers.
                if (Session.isSeeking(session)) {
                    if (Session.getRequestedSeekPositionUs(session) ==
                            Session.getPendingSeekPositionUs(session)) {
                        trackSource.startPositionUs = startTimeUs;
                        trackSource.startRtpTimestamp = offsetUs;
                    }
                }
            }
        }

        // If the seek answered by this play is still the latest, the seek ends and loading
        // resumes. Otherwise a seek to the newer pending position starts.
        if (Session.isSeeking(session)) {
            if (Session.getRequestedSeekPositionUs(session) == Session.getPendingSeekPositionUs(session)) {
                Session.resetSeek(session);
                Session.resumeLoading(session);
            } else {
                Session.resetSeek(session);
                session.seekTo(Session.getPendingSeekPositionUs(session));
            }
        } else if (Session.getPendingResumePositionUs(session)
                != -9223372036854775807L && session.prepared) {
            session.seekTo(Session.getPendingResumePositionUs(session));
            Session.markPrepared(session);
        }
    }

    /**
     * Clearing the in-flight marker and the set before any callback fails lets a callback enqueue
     * again during fail, where it starts a new request on a fresh set. Reason 1 marks a
     * provisioning failure, and 3 marks any other failure.
     */
    public void failAll(Exception error, boolean fromProvisioning) {
        this.secondary = null;
        HashSet set = (HashSet) this.primary;
        Mapper list = Mapper.copyOf(set);
        set.clear();
        ConnectionState it = list.listIterator(0);

        while (it.hasNext()) {
            PendingCallback callback = (PendingCallback) it.next();
            callback.fail(fromProvisioning ? 1 : 3, error);
        }

    }

    /**
     * Note the order: the second argument goes to secondary and the third to primary.
     */
    public DispatchHolder(int kind, Object secondary, Object primary, boolean marker) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Here the first argument goes to primary and the third to secondary.
     */
    public DispatchHolder(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Kind 12 starts with an empty list for appendPair, and toString prints it under the owner's
     * class name.
     */
    public DispatchHolder(Object owner) {
        this.kind = 12;
        this.secondary = owner;
        this.primary = new ArrayList();
    }

    /**
     * Kind 23 fills only secondary, and primary stays null.
     */
    public DispatchHolder(measurement.State state) {
        this.kind = 23;
        this.secondary = state;
    }

    /**
     * Kind 6 builds and shows the settings dialog inside the constructor. The dialog is kept in
     * secondary for dismissDialog and the store in primary for the click listeners.
     */
    public DispatchHolder(Context context) {
        this.kind = 6;
        SettingsStore prefManager = new SettingsStore(context);
        primary = prefManager;
        final Dialog customDialog = new Dialog(context);
        secondary = customDialog;
        // The no-title feature must be requested before setContentView, because Android rejects
        // feature requests once content is added.
        customDialog.requestWindowFeature(1);
        customDialog.setContentView(R.layout.dialog_general_settings);

        customDialog.findViewById(R.id.btnUserSettings)
                .setOnClickListener(new CallbackClickListener(this, 0));
        customDialog.findViewById(R.id.btnAppSettings)
                .setOnClickListener(new CallbackClickListener(this, 1));

        EditText etOldPassword = customDialog.findViewById(R.id.etOldPassword);
        EditText etNewPassword = customDialog.findViewById(R.id.etNewPassword);
        EditText etConfirmPassword = customDialog.findViewById(R.id.etConfirmPassword);

        // The old-password field is shown only when a password is already stored.
        if (prefManager.getPassword().isEmpty()) {
            etOldPassword.setVisibility(View.GONE);
        } else {
            etOldPassword.setVisibility(View.VISIBLE);
        }

        customDialog.findViewById(R.id.btnSavePassword)
                .setOnClickListener(new SettingsSaveClickListener(this,
                        etOldPassword, context,
                        etNewPassword,
                        etConfirmPassword));

        Objects.requireNonNull(customDialog.getWindow())
                .setBackgroundDrawableResource(android.R.color.transparent);
        customDialog.getWindow().getAttributes().windowAnimations = R.style.slide_option;
        customDialog.show();
        Window window = customDialog.getWindow();
        AppUtils.applyDialogStyle(window);
        // Width -1 and height -2 are MATCH_PARENT and WRAP_CONTENT, set after show so they apply
        // to the created window.
        window.setLayout(-1, -2);
    }

    /**
     * Kind 0 keeps the database in primary and a BitmapPoolHelper built from it in secondary.
     */
    public DispatchHolder(WorkDatabase_Impl database) {
        this.kind = 0;
        this.primary = database;
        BitmapPoolHelper helper = new BitmapPoolHelper(database, 3);
        this.secondary = helper;
    }

    /**
     * Kind 1 sizes the output array to the format list, so appendCaptions can fill one slot per
     * format.
     */
    public DispatchHolder(List list) {
        this.kind = 1;
        this.primary = list;
        this.secondary = new SampleOutput[list.size()];
    }

    /**
     * Kind 8 stores Mapper.copyOf(tracks), which onPlayRequested reads back as track URIs.
     */
    public DispatchHolder(TrackRange range, Key tracks) {
        this.kind = 8;
        this.primary = range;
        this.secondary = Mapper.copyOf(tracks);
    }

    /**
     * Kind 5 keeps two ThreadSuppliers with the same priority: variant 0 in primary gives codec
     * callback threads and variant 1 in secondary gives queueing threads, as createCodec uses
     * them.
     */
    public DispatchHolder(int priority) {
        this.kind = 5;
        ThreadSupplier callbackThreads = new ThreadSupplier(priority, 0);
        ThreadSupplier queueingThreads = new ThreadSupplier(priority, 1);
        this.primary = callbackThreads;
        this.secondary = queueingThreads;
    }

    public DispatchHolder(Handler handler, CallbackHolder holder) {
        this.kind = 13;
        // The handler is kept only when a holder is given. With no holder it is set to null, so
        // the post methods drop everything. A null handler with a non-null holder throws at
        // getClass.
        if (holder != null) {
            handler.getClass();
        } else {
            handler = null;
        }

        this.primary = handler;
        this.secondary = holder;
    }

    public DispatchHolder(RequestState state, ScheduledFuture future) {
        this.kind = 16;
        this.primary = state;
        // The future is checked before it is stored, and cancelTask cancels it.
        Assertions2.checkNotNull(future, "future");
        this.secondary = future;
    }

    public DispatchHolder(PlayerState sessionManager) {
        this.kind = 7;
        this.secondary = sessionManager;
        // Kind 7 keeps the PlayerState in secondary for the RTSP callbacks and a handler from
        // CompatUtils.createHandler in primary.
        this.primary = CompatUtils.createHandler(null);
    }

    public DispatchHolder(int i, byte b) {
        this.kind = i;
        // Kind 15 gets the view-info map and the long map used by the recycler methods. Every
        // other kind gets only the callback set used by enqueueRequest and failAll, with no
        // in-flight marker.
        switch (i) {
            case 15:
                this.primary = new SimpleMap();
                this.secondary = new LongSparseMap();
                return;
            default:
                this.primary = new HashSet();
                return;
        }
    }

    /** Throws a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so a checked IOException escapes writeBitmap without a
        // throws clause. The RuntimeException return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
