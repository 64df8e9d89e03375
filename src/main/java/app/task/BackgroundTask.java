/*
 * Runs one of many unrelated background jobs, chosen by an integer kind, behind a single Runnable.
 * Each job reads its inputs from three untyped fields (subject, argument, owner) and casts them to
 * the types that branch expects. Branches cover ad-request cookie checks and signal caching,
 * message acknowledgements, a socket upload loop, channel and transport events, outlier ejection
 * across endpoints, consent-form actions and preloading, and remote overlay calls. The larger jobs
 * are split into private methods that run() calls by kind. No state is shared between instances;
 * each job works only on the objects it was handed.
 */
package app.task;

import rpc.ChannelComponent;
import rpc.ChannelState;
import rpc.ContextHolder;
import rpc.Headers;
import rpc.ProxiedSocketAddress;
import rpc.RpcStatus;
import rpc.RpcStatusException;
import rpc.SecurityInfo;
import rpc.SerialContext;
import rpc.StreamState;
import rpc.TransportAttributes;

import app.dispatch4.AuthorityUtil;
import app.dispatch4.BalancerHelper;
import app.dispatch4.CallCloser;
import app.dispatch4.ChannelCore;
import app.dispatch4.DelayedCall;
import app.dispatch4.TransportKeys;

import android.animation.ValueAnimator;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.fragment.app.U_2;

import com.google.android.gms.internal.ads.Am;
import com.google.android.gms.internal.ads.Ar;
import com.google.android.gms.internal.ads.As;
import com.google.android.gms.internal.ads.BF;
import com.google.android.gms.internal.ads.Bd;
import com.google.android.gms.internal.ads.CD;
import com.google.android.gms.internal.ads.Du;
import com.google.android.gms.internal.ads.ED;
import com.google.android.gms.internal.ads.Ee;
import com.google.android.gms.internal.ads.HD;
import com.google.android.gms.internal.ads.KD;
import com.google.android.gms.internal.ads.Lv;
import com.google.android.gms.internal.ads.NC;
import com.google.android.gms.internal.ads.O5_2;
import com.google.android.gms.internal.ads.Sq;
import com.google.android.gms.internal.ads.Vk;
import com.google.android.gms.internal.ads.XC;
import com.google.android.gms.internal.ads.bp;
import com.google.android.gms.internal.ads.cl;
import com.google.android.gms.internal.ads.cn;
import com.google.android.gms.internal.ads.ds;
import com.google.android.gms.internal.ads.dt;
import com.google.android.gms.internal.ads.e5_2;
import com.google.android.gms.internal.ads.gt;
import com.google.android.gms.internal.ads.hd;
import com.google.android.gms.internal.ads.hr;
import com.google.android.gms.internal.ads.j0_2;
import com.google.android.gms.internal.ads.jn;
import com.google.android.gms.internal.ads.jt;
import com.google.android.gms.internal.ads.kq;
import com.google.android.gms.internal.ads.kt;
import com.google.android.gms.internal.ads.lr;
import com.google.android.gms.internal.ads.lu;
import com.google.android.gms.internal.ads.m3_2;
import com.google.android.gms.internal.ads.mt;
import com.google.android.gms.internal.ads.n3_2;
import com.google.android.gms.internal.ads.nD;
import com.google.android.gms.internal.ads.o3_2;
import com.google.android.gms.internal.ads.ou;
import com.google.android.gms.internal.ads.pq;
import com.google.android.gms.internal.ads.pt;
import com.google.android.gms.internal.ads.rt;
import com.google.android.gms.internal.ads.st;
import com.google.android.gms.internal.ads.uF;
import com.google.android.gms.internal.ads.xF;
import com.google.android.gms.internal.ads.xd;
import com.google.android.gms.internal.ads.yb;
import com.google.android.gms.internal.measurement.K1_2;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import org.json.JSONException;
import org.json.JSONObject;

import adcallbacks.LoadCallback;
import adrequest.AdRequestConfig;
import app.callbacks.UiCallback;
import app.consent.WebViewCookies;
import app.dispatch3.CallCounter;
import app.dispatch3.DatabaseHelper;
import app.dispatch3.FailurePercentageSettings;
import app.holder.BundleBuilder;
import app.tasks.ClientTransport;
import app.tasks.FrameHandler;
import app.tasks.IdleSource;
import app.tasks.SinkHolder;
import app.tasks.TaskRunnable;
import app.tasks.TlsUpgrader;
import async.BackgroundCall;
import async.ResultConsumer;
import buffers.ByteInput;
import collect.ConnectionState;
import collect.ListBuilder;
import collect.ListCursor;
import common.RateMeter;
import common.ValueHolder;
import consentform.ActionHandler;
import consentform.CachedProvider;
import consentform.CallbackFactory;
import consentform.ConsentComponent;
import consentform.ConsentForm;
import consentform.FormCache;
import consentform.FormComponent;
import consentform.FormResources;
import consentform.MainThread;
import consentform.ValueFactory;
import consentinfo.ConsentResult;
import delivery.ResponseEnvelope;
import dialogs.DialogHelper;
import ejection.SuccessRateSettings;
import frames.ErrorCode;
import frames.FrameReader;
import futures.PendingFuture;
import handlers.ConsentCallback;
import inject.ProviderFactory;
import offline.PingCallback;
import outlier.AnimatorEditor;
import outlier.EjectionAlgorithm;
import outlier.EndpointTracker;
import outlier.NetInspector;
import outlier.TrackerMap;
import pending.PendingResult;
import progress.SpeedTestListener;
import push.DirectExecutor;
import push.MessengerClient;
import messaging.MessengerRequest;
import push.PushMessage;
import requests.RequestParcel;
import results.ResultCallback;
import services.AdServices;
import speedtest.ProgressReport;
import speedtest.SpeedTestConstants;
import speedtest.SpeedTestSocket;
import speedtest.UploadSettings;
import speedutil.SpeedTestUtils;
import streams.StreamUtil;
import util.Utils;
import views.AnimationSpec;
import views.SimpleProvider;
import views.ViewHelper;

/**
 * Each instance carries one job, so the cast types of the three payload fields must match the kind
 * given at construction, or run() fails with a ClassCastException.
 */
public final class BackgroundTask implements Runnable {
    /**
     * Payload whose type depends on kind, for example the Bundle to fill for kind 0 or the target
     * URL for kind 7.
     */
    public Object argument;
    /**
     * Payload whose type depends on kind, often the receiver of the result, such as the Handler
     * for kind 4 or the SpeedTestSocket for kind 7.
     */
    public Object owner;
    /**
     * Payload whose type depends on kind, usually the object the job acts on.
     */
    public Object subject;
    /**
     * Selects the branch of run() and of toString(); it is final, so an instance always runs the
     * same job.
     */
    public final int kind;

    /**
     * Runs the job picked by kind; kinds 12, 15, 22, 27 and 28 hand off to private methods, and
     * every unlisted kind runs the consent-form branch.
     */
    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                CookieQuery task = (CookieQuery) subject;
                // Calling getClass() on a cast payload throws a NullPointerException when it is
                // null, so these calls act as null checks before the payload is used.
                task.getClass();
                AdServices.instance.cookieSupport.getClass();
                CookieManager manager = WebViewCookies.cookieManager();
                // When no cookie manager is available the flag is reported as false rather than
                // failing the request.
                boolean accepting = manager != null ? manager.acceptThirdPartyCookies(task.webView) : false;
                ((Bundle) argument).putBoolean("accept_3p_cookie", accepting);
                // The Bundle gets the cookie flag before it is wrapped, so the generated request
                // config carries it.
                BundleBuilder aa = new BundleBuilder(17);
                aa.putAdBundle((Bundle) argument);
                ResultCallback.generate(task.context, new AdRequestConfig(aa), (QueryCallback) owner);
                break;
            }
            case 1: {
                SignalCache cache = (SignalCache) subject;
                cache.getClass();
                // The cache is keyed by whether the WebView accepts third-party cookies; an
                // argument that is not a WebView always looks up the false entry.
                boolean warmed = false;
                if (argument instanceof WebView) {
                    AdServices.instance.cookieSupport.getClass();
                    CookieManager manager = WebViewCookies.cookieManager();
                    if (manager != null) {
                        warmed = manager.acceptThirdPartyCookies((WebView) argument);
                    }
                }
                HashMap cachedSignals = cache.cached;
                Boolean status = warmed;
                CachedSignal cachedData = (CachedSignal) cachedSignals.get(status);
                Pair token = (Pair) owner;
                if (cachedData != null) {
                    AdServices.instance.clock.getClass();
                    long n = System.currentTimeMillis();
                    // A cached entry is served only while its expiry is after the current time;
                    // with expiresAt 1000 and a clock of 1500 it is passed over and the token is
                    // queued.
                    if (cachedData.expiresAt > n) {
                        cache.deliver(cachedData, token, true);
                        break;
                    }
                }
                // Tokens waiting for a fresh value are kept in one list per cookie key; the list
                // is created on first use, and duplicates are kept in order.
                HashMap pending = cache.pending;
                List rpcQueue = (List) pending.get(status);
                if (rpcQueue == null) {
                    rpcQueue = new ArrayList<>();
                    pending.put(status, rpcQueue);
                }
                rpcQueue.add(token);
                break;
            }
            case 2: {
                Vk vk = (Vk) subject;
                vk.getClass();
                // Working on a copy leaves vk.a unchanged by the puts below.
                ConcurrentHashMap map = new ConcurrentHashMap<>(vk.a);
                String action = (String) argument;
                // TextUtils.isEmpty is true for null, so only non-null, non-empty values reach the
                // map, which a ConcurrentHashMap needs because it rejects null keys and values.
                if (!TextUtils.isEmpty("action") && !TextUtils.isEmpty(action)) {
                    map.put("action", action);
                }
                Pair[] pairs = (Pair[]) owner;
                // Pairs are applied in order after the action, so a later pair can overwrite an
                // earlier key, including "action".
                for (int index = 0; index < pairs.length; index++) {
                    Pair pair = pairs[index];
                    String first = (String) pair.first;
                    String second = (String) pair.second;
                    if (!TextUtils.isEmpty(first) && !TextUtils.isEmpty(second)) {
                        map.put(first, second);
                    }
                }
                vk.a(map, false);
                break;
            }
            case 3: {
                AdRequestConfig config = (AdRequestConfig) argument;
                Context context = (Context) subject;
                RequestParcel parcel = config.parcel;
                new yb(context, 0, parcel).p((LoadCallback) owner);
                break;
            }
            case 4: {
                Object sync = null;
                // Any exception from the call is swallowed and leaves the result null, so the
                // consumer posted on the Handler's thread cannot tell a failure from a null
                // result.
                try {
                    sync = ((BackgroundCall) subject).call();
                } catch (Exception e) {
                }
                ((Handler) owner).post(new DispatchRunnable((ResultConsumer) argument, 6, sync));
                break;
            }
            case 5: {
                PendingResult pingTask;
                Intent pingInfo = ((PushMessage) argument).intent;
                // The message id is read from "google.message_id" first and falls back to
                // "message_id".
                String icon = pingInfo.getStringExtra("google.message_id");
                if (icon == null) {
                    icon = pingInfo.getStringExtra("message_id");
                }
                // Without a message id no request is sent; an already finished result stands in so
                // the listener below is still attached.
                if (TextUtils.isEmpty(icon)) {
                    pingTask = DialogHelper.forResult(null);
                } else {
                    Bundle data = new Bundle();
                    String description = ((PushMessage) argument).intent.getStringExtra("google.message_id");
                    if (description == null) {
                        description = ((PushMessage) argument).intent.getStringExtra("message_id");
                    }
                    data.putString("google.message_id", description);
                    Intent metadata = ((PushMessage) argument).intent;
                    // The product id is copied only when the extra is present, so the default of 0
                    // from getIntExtra never reaches the Bundle.
                    Integer count = metadata.hasExtra("google.product_id") ? Integer.valueOf(metadata.getIntExtra("google.product_id", 0)) : null;
                    if (count != null) {
                        data.putInt("google.product_id", count);
                    }
                    data.putBoolean("supports_message_handled", true);
                    MessengerClient messenger = MessengerClient.getInstance((Context) subject);
                    int requestId;
                    // Taking the id under the messenger's lock gives concurrent senders distinct
                    // request ids.
                    synchronized (messenger) {
                        requestId = messenger.nextRequestId++;
                    }
                    MessengerRequest delayedObj = new MessengerRequest(requestId, 2, data, 0);
                    pingTask = messenger.send(delayedObj);
                }
                // The same listener, holding the owner latch, is attached on both paths and runs
                // on the thread that completes the result.
                pingTask.addOnCompleteListener(DirectExecutor.INSTANCE, new ResultCallback(26, (CountDownLatch) owner));
                break;
            }
            case 6: {
                // The helper is attached to the view before the animator starts.
                ViewHelper.attach((View) subject, (DatabaseHelper) argument);
                ((ValueAnimator) owner).start();
                break;
            }
            case 7: {
                SpeedTestSocket job = (SpeedTestSocket) owner;
                Socket socket = job.socket;
                RateMeter ledger = job.rateMeter;
                UploadSettings mailboxState = job.settings;
                ArrayList runs = job.listeners;
                // A missing or closed socket ends the job without reporting anything to listeners.
                if (socket == null || socket.isClosed()) {
                    break;
                }
                new Random();
                RandomAccessFile buffer = null;
                File persistTemp = null;
                try {
                    byte[] writePayload = new byte[0];
                    // Unless payloadMode is 1, the upload body comes from a temporary file opened
                    // read-write and truncated to zero length; mode 1 uses an in-memory array.
                    if (mailboxState.payloadMode != 1) {
                        persistTemp = File.createTempFile("speed-test-random", ".tmp");
                        RandomAccessFile created = new RandomAccessFile(persistTemp.getAbsolutePath(), "rw");
                        created.setLength(0L);
                        buffer = created;
                        buffer.seek(0L);
                    } else {
                        writePayload = new byte[0];
                    }
                    // The request line combines the path from subject with the host of the URL in
                    // argument, and declares a Content-Length header.
                    String requiresEncode = "POST " + ((String) subject) + " HTTP/1.1\r\nHost: " + ((URL) argument).getHost() + "\r\nAccept: */*\r\nContent-Length: 0\r\n\r\n";
                    // Both byte counters restart at zero for this run so progress reports measure
                    // only this upload.
                    job.uploadedBytes = 0;
                    job.intervalBytes = 0;
                    int forFixedChunk = mailboxState.chunkSize;
                    int sliceLargest = 0 / forFixedChunk;
                    int finalRemainder = 0 % forFixedChunk;
                    if (job.socket.getOutputStream() != null) {
                        // A non-zero result from write is treated as a timeout, so it reaches the
                        // same handler as a real SocketTimeoutException.
                        if (SpeedTestSocket.write(job, requiresEncode.getBytes()) != 0) {
                            throw new SocketTimeoutException();
                        }
                        // Timers start only after the request header has been written, so header
                        // time is not counted in the transfer rate.
                        job.startTime = System.currentTimeMillis();
                        job.intervalStart = System.currentTimeMillis();
                        job.intervalElapsed = 0L;
                        ledger.getClass();
                        ledger.getClass();
                        // Each slice writes one chunk of chunkSize bytes, taken at the current
                        // uploadedBytes offset, then adds the chunk to both counters.
                        for (int remainingStep = 0; remainingStep < sliceLargest; remainingStep++) {
                            byte[] bytesOutgoing = SpeedTestUtils.payload(mailboxState.payloadMode, writePayload, buffer, job.uploadedBytes, forFixedChunk);
                            if (SpeedTestSocket.write(job, bytesOutgoing) != 0) {
                                throw new SocketTimeoutException();
                            }
                            job.uploadedBytes += forFixedChunk;
                            job.intervalBytes += forFixedChunk;
                            ledger.getClass();
                            // While muted, progress is still counted but listeners are not told.
                            if (!job.muted) {
                                ProgressReport uploadPayload = job.buildReport(3);
                                for (int index = 0; index < runs.size(); index++) {
                                    SpeedTestListener listener = (SpeedTestListener) runs.get(index);
                                    listener.onProgress(uploadPayload.progress, uploadPayload);
                                }
                            }
                        }
                        byte[] trailingBytes = SpeedTestUtils.payload(mailboxState.payloadMode, writePayload, buffer, job.uploadedBytes, finalRemainder);
                        // The remainder is written only when non-zero, but the counters are always
                        // advanced by it.
                        if (finalRemainder != 0 && SpeedTestSocket.write(job, trailingBytes) != 0) {
                            throw new SocketTimeoutException();
                        }
                        job.uploadedBytes += finalRemainder;
                        job.intervalBytes += finalRemainder;
                        ledger.getClass();
                        if (!job.muted) {
                            // The final report is sent with the full-progress value instead of the
                            // computed progress.
                            ProgressReport finalState = job.buildReport(3);
                            for (int finisherIdx = 0; finisherIdx < runs.size(); finisherIdx++) {
                                SpeedTestListener finisher = (SpeedTestListener) runs.get(finisherIdx);
                                finisher.onProgress(SpeedTestConstants.FULL_PROGRESS.floatValue(), finalState);
                            }
                        }
                    }
                } catch (SocketTimeoutException se) {
                    // On a timeout the job is marked failed, its timers are stopped and its
                    // connection closed before listeners get an error; Java requires this catch
                    // before the broader IOException catch.
                    job.muted = false;
                    job.failed = true;
                    job.stopTimers();
                    job.closeConnection();
                    SpeedTestUtils.reportError("Error occurred while writing to socket", runs, false);
                } catch (IOException e2) {
                    // Other I/O errors mark the job failed and close the connection, then pass the
                    // exception message to the listeners through the settings.
                    job.muted = false;
                    job.failed = true;
                    job.closeConnection();
                    SpeedTestUtils.reportFailure(mailboxState, false, runs, e2.getMessage());
                } finally {
                    // The temporary file is closed and then deleted; any error while closing is
                    // ignored.
                    if (buffer != null) {
                        try {
                            buffer.close();
                            if (persistTemp != null) {
                                persistTemp.delete();
                            }
                        } catch (IOException e3) {
                        }
                    }
                }
                break;
            }
            // Hands the runnable in subject to the serial context in owner.
            case 8:
                ((SerialContext) owner).execute((ManagedRunnable) subject);
                break;
            // Kinds 9 and 10 forward a stream event or a close status, each with its headers, to
            // the listener held by owner.
            case 9:
                ((DelayedCall) owner).listener.onEvent((StreamState) subject, (Headers) argument);
                break;
            case 10:
                ((CallCloser) owner).listener.onClose((RpcStatus) subject, (Headers) argument);
                break;
            // Applies a new picker and connectivity state reported through a balancer helper.
            case 11: {
                BalancerHelper sc = (BalancerHelper) owner;
                // Updates from a helper that is no longer the channel's active one are dropped.
                if (sc != sc.channel.activeHelper) {
                    break;
                }
                ChannelComponent sender = (ChannelComponent) subject;
                ChannelCore setup = sc.channel;
                ChannelState transition = (ChannelState) argument;
                // The picker is stored and published even for SHUTDOWN; only the log entry and the
                // state change are skipped.
                setup.picker = sender;
                setup.pickerHolder.update(sender);
                if (transition == ChannelState.SHUTDOWN) {
                    break;
                }
                sc.channel.logger.log(2, "Entering {0} state with picker: {1}", transition, sender);
                sc.channel.stateManager.gotoState(transition);
                break;
            }
            case 12:
                connectSocket();
                break;
            case 13: {
                ArrayList fragmentsList = (ArrayList) subject;
                U_2 fragment = (U_2) argument;
                // The fragment is handled only if it is still in the list, so a second run for the
                // same fragment does nothing.
                if (!fragmentsList.contains(fragment)) {
                    break;
                }
                fragmentsList.remove(fragment);
                androidx.fragment.app.h_2 transaction = (androidx.fragment.app.h_2) owner;
                transaction.getClass();
                Utils.applyState(fragment.c.g0, fragment.a);
                break;
            }
            case 14: {
                yb request = (yb) subject;
                request.getClass();
                int adReqVersion = bp.a;
                KD kd = ((XC) request.E).C.S;
                ED ed = kd.l();
                // Kinds 14 and 25 follow the same pattern and differ only in the event code (1017
                // here, 1009 in kind 25) and the object built for it.
                kd.i(ed, 1017, new cl(ed, (j0_2) argument, (NC) owner));
                break;
            }
            case 15:
                deliverResponse();
                break;
            // Reports an error with subject as "what" and argument as "extra", and only when the
            // owner's R field is set.
            case 16: {
                Bd bd = ((xd) owner).R;
                if (bd != null) {
                    bd.c("error", "what", (String) subject, "extra", (String) argument);
                }
                break;
            }
            case 17:
                ((Ee) subject).D((String) argument, (ValueCallback) owner);
                break;
            // Sets event_state to 1 on every buffered ping row whose gws_query_id equals argument,
            // then passes the database to the owner callback.
            case 18: {
                ContentValues values = new ContentValues();
                values.put("event_state", 1);
                String[] args = {(String) argument};
                SQLiteDatabase db = (SQLiteDatabase) subject;
                // The id is bound as a selection argument rather than pasted into the clause, so
                // quotes in it cannot change the query.
                db.update("offline_buffered_pings", values, "gws_query_id = ?", args);
                Am.g(db, (PingCallback) owner);
                break;
            }
            case 19: {
                jn reportMatcher = (jn) subject;
                cn extractor = reportMatcher.b;
                kq linkSpec = (kq) owner;
                pq artView = (pq) argument;
                // The extraction future is given a timeout of linkSpec.R seconds, run on the
                // scheduler held in reportMatcher.e.
                PendingFuture waitHandle = dt.a0(extractor.a(artView, linkSpec), linkSpec.R, TimeUnit.SECONDS, reportMatcher.e);
                cl supplementalGetter = new cl(5, reportMatcher);
                // The completion listener runs on the executor held in reportMatcher.c.
                waitHandle.addListener(new Lv(waitHandle, 0, supplementalGetter), reportMatcher.c);
                break;
            }
            case 20: {
                Ar exporter = (Ar) subject;
                hr summary = As.h(exporter.a, 14);
                summary.e();
                summary.p(exporter.c.k((String) argument));
                lr requestObj = (lr) owner;
                // With no owner the built summary is sent directly; otherwise it goes to the owner
                // object, which is then finished with h().
                if (requestObj == null) {
                    exporter.d.b(summary.m());
                } else {
                    requestObj.a(summary);
                    requestObj.h();
                }
                break;
            }
            // Asks the bound remote service to dismiss its overlay for this caller.
            case 21: {
                kt result = (kt) argument;
                UiCallback mockListener = (UiCallback) owner;
                st handleController = (st) subject;
                String targetZone = handleController.b;
                try {
                    jt versionResolver = (jt) handleController.a.L;
                    // With no remote service bound the job ends without doing anything or logging.
                    if (versionResolver == null) {
                        break;
                    }
                    Bundle call = new Bundle();
                    call.putString("callerPackage", targetZone);
                    // Each pt call copies a field of the result into the Bundle when st.b finds it
                    // present.
                    st.b(result.a, new pt(6, call));
                    st.b(result.b, new pt(7, call));
                    rt overlayLink = new rt(handleController, mockListener);
                    gt worker2 = (gt) versionResolver;
                    Parcel requestId = worker2.a2();
                    e5_2.c(requestId, call);
                    e5_2.e(requestId, overlayLink);
                    // The Bundle and the callback are written into the parcel in that order, and
                    // transaction code 2 is used, where showing uses 1.
                    worker2.H4(requestId, 2);
                } catch (RemoteException e5) {
                    // A failed remote call is logged with the caller package and not rethrown.
                    st.c.d(e5, "dismiss overlay display from: %s", new Object[] {targetZone});
                }
                break;
            }
            case 22:
                showOverlay();
                break;
            case 23: {
                nD session = (nD) subject;
                session.getClass();
                Du formats = ((lu) argument).n();
                KD core = session.c;
                CD clock = core.I;
                clock.getClass();
                O5_2 queue = core.F;
                queue.getClass();
                // The format list replaces the queue's list every time; the first format and the
                // owner format are set only when the list is non-empty.
                queue.D = ou.v(formats);
                if (!formats.isEmpty()) {
                    queue.G = (xF) formats.get(0);
                    xF format = (xF) owner;
                    format.getClass();
                    queue.H = format;
                }
                // F is built only when absent, so an existing F is kept across runs.
                if ((xF) queue.F == null) {
                    queue.F = O5_2.w(clock, (ou) queue.D, (xF) queue.G, (hd) queue.C);
                }
                // The queue is refreshed with the clock's current value after its fields are set.
                queue.z(clock.k0());
                break;
            }
            // Kinds 24 and 26 forward a format, with an index or with 0, and the owner object to
            // the target.
            case 24: {
                KD monitor = (KD) ((ValueHolder) ((ds) subject).D).value;
                Pair indexedFormat = (Pair) argument;
                monitor.a((Integer) indexedFormat.first, (xF) indexedFormat.second, (uF) owner);
                break;
            }
            case 25: {
                Sq feedback = (Sq) subject;
                feedback.getClass();
                int feedbackMode = bp.a;
                KD kd = ((XC) feedback.E).C.S;
                ED ed = kd.l();
                kd.i(ed, 1009, new HD(ed, (j0_2) argument, (NC) owner));
                break;
            }
            case 26: {
                xF format = (xF) ((ds) subject).C;
                ((BF) argument).a(0, format, (uF) owner);
                break;
            }
            case 27:
                detectOutliers();
                break;
            case 28:
                runAction();
                break;
            // Every kind not listed above runs here: consent-form loading after a consent update.
            default: {
                ConsentComponent exc = (ConsentComponent) subject;
                exc.getClass();
                // The consent callback is posted to the handler first, so it is queued before the
                // form is built.
                ConsentCallback obj = (ConsentCallback) argument;
                ((Handler) exc.core).post(new TaskRunnable(15, obj));
                ConsentResult config = (ConsentResult) owner;
                // A form is loaded and cached only when the result's status is not 2.
                if (config.status != 2) {
                    FormCache holder = (FormCache) exc.formCache;
                    FormResources record = (FormResources) holder.resources.get();
                    // Missing form resources are logged and leave the cache unchanged.
                    if (record == null) {
                        Log.e("UserMessagingPlatform", "Failed to load and cache a form due to null consent form resources.");
                    } else {
                        FormComponent formComponent = (FormComponent) holder.componentProvider.get();
                        formComponent.getClass();
                        ConsentComponent arg = formComponent.parent;
                        ValueFactory baseFactory = (ValueFactory) arg.core;
                        CachedProvider cCfg = CachedProvider.of(new SimpleProvider(26, baseFactory));
                        ValueFactory recordFactory = new ValueFactory(1, record);
                        // This provider is created without a delegate so formFactory and helper
                        // can hold it before bCfg, which depends on them, exists.
                        SimpleProvider valsVal = new SimpleProvider(27);
                        ValueFactory shareData = (ValueFactory) arg.core;
                        CachedProvider data2 = (CachedProvider) arg.executorProvider;
                        CallbackFactory callbackRef = (CallbackFactory) arg.dispatcher;
                        CachedProvider data3 = (CachedProvider) arg.contextProvider;
                        ProviderFactory formFactory = new ProviderFactory(shareData, cCfg, data2, callbackRef, valsVal, data3, 4);
                        DatabaseHelper helper = new DatabaseHelper(15, cCfg, formFactory, false);
                        CachedProvider loader = (CachedProvider) arg.loaderProvider;
                        CachedProvider bCfg = CachedProvider.of(new ProviderFactory(shareData, loader, cCfg, data3, recordFactory, helper, 3));
                        // The delegate may be set only once; a second assignment throws
                        // IllegalStateException.
                        if ((CachedProvider) valsVal.delegate != null) {
                            throw new IllegalStateException();
                        }
                        valsVal.delegate = bCfg;
                        // Getting the form through the provider builds the whole graph; the form
                        // is marked preloaded and handed to the cache on the main thread.
                        ConsentForm formObj = (ConsentForm) valsVal.get();
                        formObj.preloaded = true;
                        MainThread.handler.post(new DispatchRunnable(holder, 17, formObj));
                    }
                }
                break;
            }
        }
    }

    /**
     * Delivers one response to the request in subject: calls l() on it, passes the result or the
     * error, then marks it intermediate or done, and finally runs the owner callback if there is
     * one.
     */
    private void deliverResponse() {
        ((m3_2) this.subject).l();
        ResponseEnvelope hint = (ResponseEnvelope) this.argument;
        o3_2 ext = (o3_2) hint.error;
        // A null error means success, so the result goes to e(); otherwise the error goes to the
        // request's listener.
        if (ext == null) {
            ((m3_2) this.subject).e(hint.result);
        } else {
            m3_2 request = (m3_2) this.subject;
            n3_2 listener;
            // The listener is read under the request's lock but called after it is released, so no
            // lock is held during the callback.
            synchronized (request.G) {
                listener = request.H;
            }
            listener.d(ext);
        }
        // An intermediate response marks the request with d() and leaves it open; any other
        // response finishes it with f("done").
        if (((ResponseEnvelope) this.argument).intermediate) {
            ((m3_2) this.subject).d("intermediate-response");
        } else {
            ((m3_2) this.subject).f("done");
        }
        // The optional owner runnable runs last, after the request has been marked.
        Lv r = (Lv) this.owner;
        if (r != null) {
            r.run();
        }
    }

    /**
     * Asks the bound remote service to show an overlay built from the request in argument, using
     * transaction code 1; with no service bound nothing happens.
     */
    private void showOverlay() {
        mt request = (mt) this.argument;
        UiCallback callback = (UiCallback) this.owner;
        st handleController = (st) this.subject;
        String targetZone = handleController.b;
        try {
            jt versionResolver = (jt) handleController.a.L;
            if (versionResolver != null) {
                Bundle call = new Bundle();
                call.putString("callerPackage", targetZone);
                // The window token binder and layout values come from the request; display and
                // trigger modes are always 0.
                call.putBinder("windowToken", request.a);
                st.b(request.f, new pt(8, call));
                call.putInt("layoutGravity", request.c);
                call.putFloat("layoutVerticalMargin", request.d);
                call.putInt("displayMode", 0);
                call.putInt("triggerMode", 0);
                call.putInt("windowWidthPx", request.e);
                // pt entries 1, 2 and 4 are given null, and only entries 3 and 8 take values from
                // the request.
                st.b(null, new pt(1, call));
                st.b(null, new pt(2, call));
                st.b(request.b, new pt(3, call));
                st.b(null, new pt(4, call));
                call.putBoolean("stableSessionToken", true);
                rt overlayLink = new rt(handleController, callback);
                gt worker = (gt) versionResolver;
                // Unlike dismissal, the caller package is written as a string before the Bundle
                // and the callback.
                Parcel parcel = worker.a2();
                parcel.writeString(targetZone);
                e5_2.c(parcel, call);
                e5_2.e(parcel, overlayLink);
                worker.H4(parcel, 1);
            }
        } catch (RemoteException e) {
            // A failed remote call is logged with the caller package and not rethrown.
            st.c.d(e, "show overlay display from: %s", new Object[] {targetZone});
        }
    }

    /**
     * One detection pass over all endpoints: rotate call counters, run the configured ejection
     * algorithms on the last interval's counts, then age ejections. Every step uses the single
     * timestamp taken at the start.
     */
    private void detectOutliers() {
        NetInspector inspector = (NetInspector) this.owner;
        // This one reading serves as "now" for every ejection and release in the pass.
        inspector.detectionTimerStart = inspector.ticker.read();
        // Reset the idle counter of every endpoint and swap it with the active one.
        for (EndpointTracker classifier : (Collection<EndpointTracker>) ((HashMap) ((NetInspector) this.owner).trackerMap.trackers).values()) {
            // After the swap the zeroed counter collects new calls and the other holds the
            // finished interval, which the algorithms read through inactiveCounter.
            CallCounter helper = classifier.inactiveCounter;
            ((AtomicLong) helper.successCount).set(0L);
            ((AtomicLong) helper.failureCount).set(0L);
            CallCounter scratch = classifier.activeCounter;
            classifier.activeCounter = classifier.inactiveCounter;
            classifier.inactiveCounter = scratch;
        }
        // Success-rate is added before failure-percentage, so when both are configured it runs
        // first and its ejections count against the shared ejection cap.
        AnimatorEditor source = (AnimatorEditor) this.subject;
        ChannelComponent zone = (ChannelComponent) this.argument;
        ListCursor steps = ConnectionState.emptyIterator;
        ListBuilder collector = new ListBuilder(0);
        if (source.successRateEjection != null) {
            collector.add(new EjectionAlgorithm(source, zone, 1));
        }
        if (source.failurePercentageEjection != null) {
            collector.add(new EjectionAlgorithm(source, zone, 0));
        }
        ListCursor orderedTasks = collector.build().listIterator(0);
        while (orderedTasks.hasNext()) {
            EjectionAlgorithm followup = (EjectionAlgorithm) orderedTasks.next();
            NetInspector current = (NetInspector) this.owner;
            TrackerMap trackers = current.trackerMap;
            long now = current.detectionTimerStart;
            switch (followup.kind) {
                case 0: {
                    AnimatorEditor config = followup.config;
                    // Only endpoints with at least requestVolume calls in the last interval are
                    // considered.
                    ArrayList eligible = NetInspector.trackersWithVolume(trackers, (Integer) config.failurePercentageEjection.requestVolume);
                    int size = eligible.size();
                    FailurePercentageSettings failureSettings = config.failurePercentageEjection;
                    // The check is skipped entirely when fewer than minimumHosts endpoints
                    // qualify.
                    if (size >= ((Integer) failureSettings.minimumHosts).intValue() && eligible.size() != 0) {
                        for (EndpointTracker candidate : (ArrayList<EndpointTracker>) eligible) {
                            // Scanning stops once the share of ejected endpoints reaches
                            // maxEjectionPercent, so later candidates are left alone.
                            if (trackers.ejectionPercentage() >= config.maxEjectionPercent.intValue()) {
                                break;
                            }
                            if (candidate.inactiveVolume() < ((Integer) failureSettings.requestVolume).intValue()) {
                                continue;
                            }
                            // The threshold is a percentage; with threshold 85 and 90 failures out
                            // of 100 calls the rate 0.9 exceeds 0.85 and the endpoint is an
                            // outlier.
                            double threshold = ((Integer) failureSettings.threshold).intValue() / 100.0;
                            if ((double) ((AtomicLong) candidate.inactiveCounter.failureCount).get() / candidate.inactiveVolume() > threshold) {
                                Object[] parsedList = {candidate, (double) ((AtomicLong) candidate.inactiveCounter.failureCount).get() / candidate.inactiveVolume()};
                                followup.logger.log(1, "FailurePercentage algorithm detected outlier: {0}, failureRate={1}", parsedList);
                                // nextInt(100) gives 0 to 99, so an enforcement percentage of 100
                                // always ejects, 0 never does, and values between eject that share
                                // of detected outliers.
                                if (new Random().nextInt(100) < ((Integer) failureSettings.enforcementPercentage).intValue()) {
                                    candidate.eject(now);
                                }
                            }
                        }
                    }
                    break;
                }
                default: {
                    AnimatorEditor config = followup.config;
                    ArrayList eligible = NetInspector.trackersWithVolume(trackers, (Integer) config.successRateEjection.requestVolume);
                    int size = eligible.size();
                    SuccessRateSettings successSettings = config.successRateEjection;
                    if (size >= ((Integer) successSettings.minimumHosts).intValue() && eligible.size() != 0) {
                        ArrayList ratios = new ArrayList<>();
                        for (EndpointTracker candidate : (ArrayList<EndpointTracker>) eligible) {
                            // Each qualifying endpoint contributes its success count divided by
                            // its last-interval volume.
                            ratios.add(Double.valueOf((double) ((AtomicLong) candidate.inactiveCounter.successCount).get() / candidate.inactiveVolume()));
                        }
                        double sqError = 0.0;
                        double accum = 0.0;
                        for (Double ratio : (ArrayList<Double>) ratios) {
                            accum = ratio + accum;
                        }
                        double avg = accum / ratios.size();
                        for (Double ratio : (ArrayList<Double>) ratios) {
                            double diff = ratio - avg;
                            sqError = diff * diff + sqError;
                        }
                        // Population standard deviation: the squared differences are divided by
                        // the count, not the count minus one.
                        double stdDev = Math.sqrt(sqError / ratios.size());
                        // stdevFactor is read in thousandths; with rates 0.9, 1.0, 1.0, 0.5 the
                        // mean is 0.85 and stdev about 0.206, so a factor of 1900 gives a required
                        // rate near 0.458 and 0.5 is not ejected.
                        double requiredSuccessRate = avg - ((Integer) successSettings.stdevFactor).intValue() / 1000.0F * stdDev;
                        for (EndpointTracker candidate : (ArrayList<EndpointTracker>) eligible) {
                            if (trackers.ejectionPercentage() >= config.maxEjectionPercent.intValue()) {
                                break;
                            }
                            // Only endpoints strictly below the required rate are reported.
                            if ((double) ((AtomicLong) candidate.inactiveCounter.successCount).get() / candidate.inactiveVolume() < requiredSuccessRate) {
                                Object[] parsedList = {candidate, (double) ((AtomicLong) candidate.inactiveCounter.successCount).get() / candidate.inactiveVolume(), avg, stdDev, requiredSuccessRate};
                                followup.logger.log(1,
                                        "SuccessRate algorithm detected outlier: {0}. Parameters: successRate={1}, mean={2}, stdev={3}, requiredSuccessRate={4}",
                                        parsedList);
                                // Detected outliers are ejected at the enforcement percentage, as
                                // in the failure-percentage branch.
                                if (new Random().nextInt(100) < ((Integer) successSettings.enforcementPercentage).intValue()) {
                                    candidate.eject(now);
                                }
                            }
                        }
                    }
                    break;
                }
            }
        }
        NetInspector latest = (NetInspector) this.owner;
        TrackerMap trackers = latest.trackerMap;
        Long start = latest.detectionTimerStart;
        // Lower the multiplier of healthy endpoints and release those whose ejection time has run out.
        for (EndpointTracker tracker : (Collection<EndpointTracker>) ((HashMap) trackers.trackers).values()) {
            // Each pass an endpoint spends not ejected lowers its multiplier by one, down to 0.
            if (!tracker.isEjected()) {
                int multiplier = tracker.ejectionMultiplier;
                tracker.ejectionMultiplier = multiplier == 0 ? 0 : multiplier - 1;
            }
            if (tracker.isEjected()) {
                long now = start;
                // The ejection time is base × multiplier, capped at the larger of base and max;
                // with base 30s, multiplier 2 and max 300s an endpoint is released once now passes
                // ejectedAt + 60s.
                long max = Math.max(tracker.config.baseEjectionNanos.longValue(), tracker.config.maxEjectionNanos.longValue());
                long ejectedAt = tracker.ejectionTimeNanos;
                if (now > Math.min(tracker.config.baseEjectionNanos.longValue() * tracker.ejectionMultiplier, max) + ejectedAt) {
                    tracker.uneject();
                }
            }
        }
    }

    /**
     * Parses an action name and JSON arguments, then offers them to each handler in turn until one
     * accepts.
     */
    private void runAction() {
        String action = (String) this.subject;
        // An empty or null action name is logged and ignored.
        if (TextUtils.isEmpty(action)) {
            Log.d("UserMessagingPlatform", "Error on action: empty action name");
            return;
        }
        // Lower-casing the name lets handlers match it in any case.
        String action2 = action.toLowerCase();
        String rawArgs = (String) this.argument;
        JSONObject args;
        // Missing arguments become an empty JSON object; arguments that fail to parse are logged
        // and the action is dropped.
        if (TextUtils.isEmpty(rawArgs)) {
            args = new JSONObject();
        } else {
            try {
                args = new JSONObject(rawArgs);
            } catch (JSONException e) {
                Log.d("UserMessagingPlatform", "Action[" + action2 + "]: failed to parse args: " + rawArgs);
                return;
            }
        }
        Log.d("UserMessagingPlatform", "Action[" + action2 + "]: " + args.toString());
        ActionHandler[] actions = (ActionHandler[]) this.owner;
        // Each handler's callable runs on that handler's own executor while this thread blocks for
        // its answer.
        for (int i = 0; i < actions.length; i++) {
            ActionHandler action3 = actions[i];
            FutureTask task = new FutureTask<>(new ActionCallable(action3, action2, args, 8));
            action3.executor().execute(task);
            try {
                // The first handler that returns true ends the search; a false answer or a failure
                // moves on to the next handler.
                if (((Boolean) task.get()).booleanValue()) {
                    return;
                }
            } catch (ExecutionException e2) {
                // A handler that throws is logged with its cause, and the remaining handlers are
                // still tried.
                Log.d("UserMessagingPlatform", Utils.concat("Failed to run Action[", action2, "]: "), e2.getCause());
            } catch (InterruptedException e3) {
                Log.d("UserMessagingPlatform", "Thread interrupted for Action[" + action2 + "]: ", e3);
            }
        }
    }

    /**
     * Opens the transport's socket, directly or through a proxy, optionally upgrades it to TLS,
     * connects the sink, records address and security attributes, and always installs a frame
     * handler.
     */
    private void connectSocket() {
        // Connecting waits until the latch in subject is released; an interrupt restores the
        // thread's flag and lets connecting continue.
        try {
            ((CountDownLatch) this.subject).await();
        } catch (InterruptedException interrupted) {
            Thread.currentThread().interrupt();
        }
        // An idle source is in place before connecting, so the frame reader set in the finally
        // block has input even if connecting fails.
        ByteInput source = StreamUtil.buffer(new IdleSource());

        SSLSession sslSession;
        try {
            Socket socket;
            ClientTransport transport = (ClientTransport) this.owner;
            ProxiedSocketAddress proxy = transport.proxiedAddress;
            // Without a proxy the socket goes straight to the transport's address and port.
            if (proxy == null) {
                socket = transport.socketFactory.createSocket(transport.address.getAddress(), ((ClientTransport) this.owner).address.getPort());
            } else {
                SocketAddress proxyAddress = proxy.proxyAddress;
                // Only InetSocketAddress proxies are handled; any other type fails with an
                // INTERNAL status, which the catch below turns into a go-away.
                if (!(proxyAddress instanceof InetSocketAddress)) {
                    RpcStatus status = RpcStatus.INTERNAL.withDescription("Unsupported SocketAddress implementation "
                            + String.valueOf(((ClientTransport) this.owner).proxiedAddress.proxyAddress.getClass()));
                    throw new RpcStatusException(status);
                }
                socket = ClientTransport.createProxySocket(transport, proxy.targetAddress, (InetSocketAddress) proxyAddress, proxy.username, proxy.password);
            }

            ClientTransport secured = (ClientTransport) this.owner;
            SSLSocketFactory factory = secured.sslSocketFactory;
            // TLS is used only when an SSL socket factory is configured; otherwise the session
            // stays null and the connection is marked as having no security.
            if (factory != null) {
                String authority = secured.authority;
                URI authorityUri = AuthorityUtil.toUri(authority);
                // The TLS host is taken from the authority parsed as a URI, falling back to the
                // raw authority when the URI has no host.
                String host = authorityUri.getHost() != null ? authorityUri.getHost() : authority;
                SSLSocket sslSocket = TlsUpgrader.upgrade(factory, socket, host, ((ClientTransport) this.owner).port(), ((ClientTransport) this.owner).connectionSpec);
                socket = sslSocket;
                sslSession = sslSocket.getSession();
            } else {
                sslSession = null;
            }

            // Nagle's algorithm is turned off so small frames are sent at once.
            socket.setTcpNoDelay(true);
            // The real socket replaces the idle source only after TLS setup, so frames are read
            // from the secured stream.
            source = StreamUtil.buffer(StreamUtil.source(socket));
            ((SinkHolder) this.argument).becomeConnected(StreamUtil.sink(socket), socket);
            ClientTransport client = (ClientTransport) this.owner;
            // Attributes are rebuilt from the current ones with the remote and local addresses,
            // the SSL session and a security level, then written back in one assignment.
            TransportAttributes attributes = client.attributes;
            attributes.getClass();
            K1_2 attributesBuilder = new K1_2(9, attributes);
            attributesBuilder.w(ChannelComponent.REMOTE_ADDRESS, socket.getRemoteSocketAddress());
            attributesBuilder.w(ChannelComponent.LOCAL_ADDRESS, socket.getLocalSocketAddress());
            attributesBuilder.w(ChannelComponent.SSL_SESSION, sslSession);
            attributesBuilder.w(
                    TransportKeys.SECURITY_LEVEL,
                    sslSession == null ? ContextHolder.NONE : ContextHolder.PRIVACY_AND_INTEGRITY
            );
            client.attributes = attributesBuilder.c();
        } catch (RpcStatusException statusException) {
            ((ClientTransport) this.owner).startGoAway(0, ErrorCode.INTERNAL_ERROR, statusException.status);
            return;
        } catch (Exception exception) {
            ((ClientTransport) this.owner).onException(exception);
            return;
        } finally {
            // The frame handler is created on success and on both failure paths, since finally
            // runs before the catch blocks return.
            ClientTransport client = (ClientTransport) this.owner;
            client.variant.getClass();
            FrameReader reader = new FrameReader(source);
            client.frameHandler = new FrameHandler(client, reader);
        }

        synchronized (((ClientTransport) this.owner).lock) {
            ((ClientTransport) this.owner).getClass();
            if (sslSession != null) {
                ClientTransport client = (ClientTransport) this.owner;
                new SecurityInfo(sslSession);
                client.getClass();
            }
        }
    }

    /**
     * Stores ctx as owner, at2 as subject and at3 as argument; flag is not used.
     */
    public BackgroundTask(Object ctx, Object at2, Object at3, int type, boolean flag) {
        this.kind = type;
        this.owner = ctx;
        this.subject = at2;
        this.argument = at3;
    }

    /**
     * Note the shifted mapping: context becomes subject, the parameter named subject becomes
     * argument, and the parameter named argument becomes owner.
     */
    public BackgroundTask(Object context, Object subject, Object argument, int type) {
        this.kind = type;
        this.subject = context;
        this.argument = subject;
        this.owner = argument;
    }

    /**
     * Builds a kind 6 job; interpolatorFactory is not stored.
     */
    public BackgroundTask(View view, AnimationSpec interpolatorFactory, DatabaseHelper helper, ValueAnimator animator) {
        this.kind = 6;
        this.subject = view;
        this.argument = helper;
        this.owner = animator;
    }

    /**
     * Builds a kind 4 job with all payload fields null; run() casts and uses subject, argument and
     * owner, so they must be assigned first.
     */
    public BackgroundTask() {
        this.kind = 4;
    }

    /**
     * Only kind 8 has its own label; every other kind uses the default Object label.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 8:
                // The label wraps argument's own toString, which must be a Runnable for this cast.
                return ((Runnable) argument).toString() + "(scheduled in SynchronizationContext)";
            default:
                return super.toString();
        }
    }
}
