/*
 * Packs many unrelated one-shot jobs into one Runnable: each instance carries an integer taskId, a
 * target and a payload, and run() switches on taskId, casts both objects to the types that case
 * expects and performs the job. The jobs cover barcode result delivery, media session and
 * controller bookkeeping, RTSP message handling, progressive media seek-map setup, token and
 * future completion, video surface and format updates, and thread-setup wrappers. The instance
 * holds no other state. Each case works through objects reachable from its target and payload,
 * plus static members of the classes it calls. Whoever builds a task must pair the taskId with a
 * target and payload of the matching types, because a mismatch only shows up as a
 * ClassCastException when run() executes.
 */
package app.dispatch;

import app.dispatch2.CommandResult;
import app.dispatch2.ControllerCallback;
import app.dispatch2.ControllerInfo;
import app.dispatch2.LegacyStub;
import app.sync.PlayerListener;
import app.dispatch2.SessionImpl;
import app.dispatch2.SessionPlayer;
import app.dispatch2.SessionStub;

import rtsp.MessageWriter;
import rtsp.RtpInfoParser;
import rtsp.RtspClient;
import rtsp.RtspHeaders;
import rtsp.RtspMessages;
import rtsp.RtspRequest;
import rtsp.SdpParser;
import rtsp.SessionTiming;
import rtsp.TransportException;

import source.DurationSeekMap;
import source.PeriodId;
import source.ProgressivePeriod;

import video.VideoListener;

import collect.ArrayBackedList;
import collect.CompactList;
import collect.ListBuilder;
import collect.MultiMap;

import future.CompletedFuture;
import future.SettableResult;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.graphics.YuvImage;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.os.StrictMode;
import android.util.Log;
import android.view.Surface;

import androidx.activity.C_2;
import androidx.nemosofts.view.jsevaluator.JsEvaluator;
import androidx.nemosofts.view.jsevaluator.interfaces.JsCallback;
import androidx.profileinstaller.ProfileInstallerInitializer;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.ads.MC;
import com.google.firebase.messaging.FirebaseMessaging;
import com.journeyapps.barcodescanner.CaptureActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import media.Expression;
import media.ParserException;
import media.TrackFormat;

import common.CallbackHolder;
import common.ControllerRegistry;
import common.DescribeResponse;

import util.Checks;
import util.Utils;

import player.ComponentListener;
import player.PlayerImpl;
import player.VideoSizeEvent;

import analytics.AnalyticsCollector;
import analytics.EventTime;
import analytics.SimpleEvent;

import events.ArgEvent;

import profile.AsyncHandlers;
import profile.InstallTask;

import surface.TextureSurfaceOwner;

import core.ObserverHost;
import core.SerialRunner;

import components.DeferredProvider;
import components.ProviderSet;

import inject.DeferredHandler;
import inject.ValueProvider;

import executors.TaskFuture;
import executors.ThreadSettings;

import futures.BaseFuture;

import async.FutureHolder;

import scan.MetadataKey;
import scan.ScanResult;

import wrap.Wrapper;

import drm.SessionManager;
import drm.SessionReference;

import inapp.ExperimentPayload;

import display.AbtIntegration;

import log.Logging;

import abt.AbtException;
import abt.ExperimentInfo;

import internal.Failures;

import loader.UriLoader;

import font.FontCallback;

import extractor.SeekIndex;
import extractor.UnseekableIndex;

import push.IntentProcessor;
import push.TokenFetcher;

import tasks.TaskSource;

import helper.ValueBuilder;

import text.TextJoiner;

import base.SessionHeader;
import base.StreamException;
import base.Triple;

// Compact encoding of many small Runnable tasks, selected by taskId.
public final class DispatchTask implements Runnable {

    /**
     * Selects the case in run(). Values 0 to 28 pick specific jobs, and any other value falls to
     * the default branch, which finishes a scheduler job.
     */
    public final int taskId;
    /**
     * The object the job acts on. Each case casts it to its own expected type, so it must agree
     * with taskId.
     */
    public final Object target;
    /**
     * The second input of the job, also cast per case. For the wrapper cases it is the Runnable,
     * or the holder of the future, that the job runs or completes.
     */
    public final Object payload;

    /**
     * Fixes taskId to 3, so run() executes the given runnable with the handler as target.
     */
    public DispatchTask(SessionImpl handler, ControllerInfo controller, Runnable runnable) {
        this.taskId = 3;
        this.target = handler;
        this.payload = runnable;
    }

    /**
     * General form: any taskId with a target and payload of the types that case casts to.
     */
    public DispatchTask(Object target, int taskId, Object payload) {
        this.taskId = taskId;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Sets the same fields, taking target and payload first and taskId last.
     */
    public DispatchTask(Object target, Object payload, Object unused, int taskId) {
        this.taskId = taskId;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Each case ends in a return, break or throw, so no case falls through into the next.
        switch (taskId) {
            case 0: {
                // barcode CaptureActivity: build result intent and finish.
                Wrapper captureHandler = (Wrapper) target;
                // The wrapper's value carries both the capture activity and the flag that decides
                // whether a copy of the scanned frame is written to disk.
                ResultCallback savedImage = (ResultCallback) captureHandler.value;
                // Stays null when no image is requested or the file cannot be written, and then no
                // image path extra is added to the result.
                String imagePath = null;
                if (savedImage.returnImagePath) {
                    CaptureFrame frame = (CaptureFrame) payload;
                    CaptureActivity activity = savedImage.activity;
                    Keys rawKeys = frame.source;
                    // The crop rectangle spans the whole raw frame, so the full preview image is
                    // encoded rather than only the scan area.
                    Rect rect = new Rect(0, 0, rawKeys.raw.width, rawKeys.raw.height);
                    // The raw bytes are wrapped as a YUV image using the frame's own format code,
                    // then compressed to an in-memory JPEG at quality 90 so BitmapFactory can
                    // decode them into a Bitmap.
                    YuvImage yuvImage = new YuvImage(rawKeys.raw.data, rawKeys.format, rawKeys.raw.width, rawKeys.raw.height, null);
                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    yuvImage.compressToJpeg(rect, 90, outputStream);
                    byte[] jpegByteArray = outputStream.toByteArray();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Sample size 2 halves each dimension on decode, so a 1280x720 frame becomes a
                    // 640x360 bitmap, a quarter of the pixels.
                    options.inSampleSize = 2;
                    Bitmap bitmap = BitmapFactory.decodeByteArray(jpegByteArray, 0, jpegByteArray.length, options);
                    // Rotation happens only for a non-zero angle, which avoids an extra bitmap
                    // copy. A 90-degree frame decoded at 640x360 comes out as 360x640.
                    if (rawKeys.rotation != 0) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(rawKeys.rotation);
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
                    }

                    try {
                        // The file goes into the activity's cache directory, under a generated
                        // unique name that starts with barcodeimage and ends with .jpg.
                        File bitmapFile = File.createTempFile("barcodeimage", ".jpg", activity.getCacheDir());
                        FileOutputStream outputFile = new FileOutputStream(bitmapFile);
                        // The stored copy is written at quality 100. Any IOException while
                        // creating or writing the file is only logged, which leaves imagePath
                        // null.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputFile);
                        outputFile.close();
                        imagePath = bitmapFile.getAbsolutePath();
                    } catch (IOException e) {
                        Log.w("k", "Unable to create temporary file and store bitmap! " + e);
                    }
                }

                // The result intent is built whether or not an image was saved. The extras below
                // carry the text, the format, the raw bytes and any optional metadata.
                String qrText = "com.google.zxing.client.android.SCAN";
                Intent intent = new Intent(qrText);
                intent.addFlags(524288);
                CaptureFrame frame = (CaptureFrame) payload;
                // Text and format are always added, with the format stored as its string form.
                intent.putExtra("SCAN_RESULT", frame.result.text);
                ScanResult rawResult = frame.result;
                intent.putExtra("SCAN_RESULT_FORMAT", rawResult.format.toString());
                byte[] resultBytes = rawResult.rawBytes;
                // Raw bytes are attached only when present and non-empty, so an empty array adds
                // no extra.
                if (resultBytes != null && resultBytes.length > 0) {
                    intent.putExtra("SCAN_RESULT_BYTES", resultBytes);
                }

                // Metadata is optional. Each known key is copied only when present, and keys not
                // named here are ignored.
                Map metadata = rawResult.metadata;
                if (metadata != null) {
                    if (metadata.containsKey(MetadataKey.UPC_EAN_EXTENSION)) {
                        intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", metadata.get(MetadataKey.UPC_EAN_EXTENSION).toString());
                    }

                    Number orientation = (Number) metadata.get(MetadataKey.ORIENTATION);
                    if (orientation != null) {
                        intent.putExtra("SCAN_RESULT_ORIENTATION", orientation.intValue());
                    }

                    String ecLevel = (String) metadata.get(MetadataKey.ERROR_CORRECTION_LEVEL);
                    if (ecLevel != null) {
                        intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", ecLevel);
                    }

                    // Each byte segment gets its own numbered extra. Two segments produce
                    // SCAN_RESULT_BYTE_SEGMENTS_0 and SCAN_RESULT_BYTE_SEGMENTS_1.
                    Iterable segments = (Iterable) metadata.get(MetadataKey.BYTE_SEGMENTS);
                    if (segments != null) {
                        int segmentIndex = 0;

                        for (Iterator<byte[]> segmentIterator = segments.iterator(); segmentIterator.hasNext(); segmentIndex++) {
                            byte[] segmentBytes = segmentIterator.next();
                            intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + segmentIndex, segmentBytes);
                        }
                    }
                }

                if (imagePath != null) {
                    intent.putExtra("SCAN_RESULT_IMAGE_PATH", imagePath);
                }

                CaptureActivity activity = savedImage.activity;
                // The result is set before closeAndFinish, so it is already attached when the
                // activity finishes.
                activity.setResult(-1, intent);
                savedImage.closeAndFinish();
                break;
            }
            case 1: {
                // acquire a session for the reference if the manager is prepared
                SessionReference listener = (SessionReference) target;
                SessionManager host = listener.manager;
                // A session is acquired only while the manager has a non-zero prepare count and
                // this reference has not been released. Otherwise the task does nothing.
                if (host.prepareCount != 0 && !listener.released) {
                    Looper handlerLooper = host.playbackLooper;
                    // getClass() on a null looper throws NullPointerException, so a missing
                    // playback looper fails here, before any session is requested.
                    handlerLooper.getClass();
                    TrackFormat formatVal = (TrackFormat) payload;
                    // The session is stored on the reference first, and only then is the reference
                    // added to the manager's references.
                    listener.session = host.acquireSession(handlerLooper, listener.eventDispatcher, formatVal, false);
                    host.references.add(listener);
                }
                return;
            }
            case 2: {
                // in-app messaging: mark the experiment as active with ABT
                ExperimentPayload experimentMessage = (ExperimentPayload) payload;
                AbtIntegration abtIntegration = (AbtIntegration) target;
                try {
                    Logging.debug("Updating active experiment: " + experimentMessage.toString());
                    // The experiment fields are copied into an ExperimentInfo, with the start time
                    // converted from epoch milliseconds into a Date.
                    abtIntegration.abtTesting.reportActiveExperiment(
                        new ExperimentInfo(
                            experimentMessage.getExperimentId(), experimentMessage.getVariantId(), experimentMessage.getTriggerEvent(), new Date(experimentMessage.getStartTimeMillis()), experimentMessage.getTriggerTimeoutMillis(), experimentMessage.getTimeToLiveMillis()));
                } catch (AbtException e) {
                    // A reporting failure is logged and swallowed. The task completes normally,
                    // and the experiment is left unmarked.
                    Log.e("FIAM.Headless", "Unable to set experiment as active with ABT, missing analytics?\n" + e.getMessage());
                }
                return;
            }
            case 3: {
                // run the posted runnable
                SessionImpl baseHandler = (SessionImpl) target;
                Runnable postRunnable = (Runnable) payload;
                // getClass() throws NullPointerException if the handler is null, so the runnable
                // does not run without a handler.
                baseHandler.getClass();
                Runnable action = postRunnable;
                action.run();
                return;
            }
            case 4: {
                // report the session's ready state to the pending result
                SessionImpl baseHandler = (SessionImpl) target;
                // Readiness is read on the thread that runs this task, then handed to whatever is
                // waiting on the settable result.
                Boolean isReady = baseHandler.isReady();
                SettableResult completion = (SettableResult) payload;
                completion.set(isReady);
                return;
            }
            case 5: {
                // attach the new player to the session and activate the legacy session
                SessionImpl baseHandler = (SessionImpl) target;
                LegacyStub stub = baseHandler.legacyStub;
                SessionPlayer visitor = (SessionPlayer) payload;
                // The player is stored and a listener bound to both the handler and the player is
                // registered. That listener is also saved on the handler.
                baseHandler.player = visitor;
                PlayerListener newCallback = new PlayerListener(baseHandler, visitor);
                visitor.addListener(newCallback);
                baseHandler.playerListener = newCallback;

                try {
                    // Legacy callbacks hear of the player change. A RemoteException there is only
                    // logged, so the session still becomes active and its state is still
                    // refreshed.
                    stub.callbackHandler.onPlayerChanged(0, visitor);
                } catch (RemoteException e) {
                    Checks.logException("MSImplBase", "Exception in using media1 API", e);
                }

                android.support.v4.media.session.q_2 mediaSessionCompat1 = stub.sessionCompat;
                mediaSessionCompat1.a.a.setActive(true);
                // Throws through Failures.unexpectedElement if the collection holds any element.
                // With an empty collection, execution continues.
                Iterator listenerIterator = mediaSessionCompat1.c.iterator();
                if (listenerIterator.hasNext()) {
                    throw Failures.unexpectedElement(listenerIterator);
                }

                // Player info is rebuilt from the new player before its state is applied, so both
                // come from the same player.
                baseHandler.playerInfo = visitor.buildPlayerInfo();
                baseHandler.applyPlayerState(visitor.getState());
                return;
            }
            case 6: {
                // deliver the custom command result to the receiver
                CompletedFuture sharedCallback = (CompletedFuture) target;
                CommandResult result;
                try {
                    // the catch clauses below expect these checked exceptions
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    // The future's stored value is read directly, and a null value fails the
                    // checkNotNull call.
                    result = (CommandResult) sharedCallback.value;
                    Checks.checkNotNull(result, "SessionResult must not be null");
                } catch (CancellationException e) {
                    Checks.logWarning("MediaSessionLegacyStub", "Custom command cancelled", e);
                    // Cancellation maps to result code 1, and execution or interruption failures
                    // map to -1. Whichever branch runs, a result reaches the receiver.
                    result = new CommandResult(1);
                } catch (ExecutionException | InterruptedException e) {
                    Checks.logWarning("MediaSessionLegacyStub", "Custom command failed", e);
                    result = new CommandResult(-1);
                }
                ResultReceiver resultReceiver = (ResultReceiver) payload;
                // The receiver gets the code and extras of whichever result was chosen above.
                resultReceiver.send(result.resultCode, result.extras);
                return;
            }
            case 7: {
                // look up the controller for the callback's binder and remove it if present
                SessionStub controllerCallback = (SessionStub) target;
                IBinder binder = ((ControllerCallback) payload).asBinder();
                ControllerRegistry sessionManager = controllerCallback.controllers;
                // A controller is removed only when one is registered under this callback's
                // binder. An unknown binder leaves the registry unchanged.
                ControllerInfo addedController = sessionManager.findByBinder(binder);
                if (addedController != null) {
                    sessionManager.remove(addedController);
                }
                break;
            }
            case 8: {
                // pass the controller to the registry
                SessionStub holder = (SessionStub) target;
                ControllerInfo watcher = (ControllerInfo) payload;
                ControllerRegistry manager = holder.controllers;
                manager.accept(watcher);
                break;
            }
            case 9: {
                // load from the given Uri
                UriLoader imageLoader = (UriLoader) target;
                // The loading flag is cleared first, so any check of it inside load sees the
                // loader as not loading.
                imageLoader.loading = false;
                Uri imageUri = (Uri) payload;
                imageLoader.load(imageUri);
                return;
            }
            case 10: {
                // typeface delivery
                FontCallback fontProvider = (FontCallback) target;
                Typeface typeface = (Typeface) payload;
                // The typeface is delivered to the callback on the thread that runs this task.
                fontProvider.deliver(typeface);
                break;
            }
            case 11: {
                // RTSP message received: handle a response or reply to a request
                CallbackHolder socketReader = (CallbackHolder) target;
                // The payload holds the lines of one received message, with the first empty line
                // separating headers from body.
                List readLines = (CompactList) payload;
                RtspClient rtspConnection = (RtspClient) socketReader.secondary;
                Pattern requestLine = RtspMessages.REQUEST_LINE;
                // Only the first line decides the message kind, so the list must hold at least one
                // line.
                CharSequence firstLine = (CharSequence) readLines.get(0);
                // A first line that matches the status pattern makes this a response. Anything
                // else is handled as a request sent by the server.
                if (RtspMessages.STATUS_LINE.matcher(firstLine).matches()) {
                    // response
                    Matcher statusMatcher = RtspMessages.STATUS_LINE.matcher((CharSequence) readLines.get(0));
                    // The pattern is matched again on the same line, so this check passes. Group 1
                    // is then parsed as the numeric status.
                    Checks.checkState(statusMatcher.matches());
                    String statusText = statusMatcher.group(1);
                    int statusCode = Integer.parseInt(statusText);
                    // The first empty line splits headers from body. A message with no empty line
                    // gives -1 and fails the checkState.
                    int endIndex = readLines.indexOf("");
                    Checks.checkState(endIndex > 0);
                    // Worked example: for the lines RTSP/1.0 200 OK, CSeq: 3, an empty line and
                    // v=0, the end index is 2, the header list holds only CSeq: 3, and the body is
                    // v=0.
                    List headerLines = readLines.subList(1, endIndex);
                    ValueBuilder builder = new ValueBuilder(18);
                    builder.addAll(headerLines);
                    RtspHeaders headers = new RtspHeaders(builder);
                    // Body lines are joined back with CRLF, so a multi-line SDP body keeps its
                    // line breaks.
                    String body = new TextJoiner(RtspMessages.CRLF, 1).join((Collection) readLines.subList(endIndex + 1, readLines.size()));
                    Triple response = new Triple(statusCode, headers, body);
                    RtspHeaders responseHeaders = (RtspHeaders) response.second;
                    String cseqText = responseHeaders.get("CSeq");
                    // A response without CSeq cannot be matched to any request, so requireNonNull
                    // fails here.
                    Checks.requireNonNull(cseqText);
                    int cseq = Integer.parseInt(cseqText);
                    // Responses are matched to their pending request by CSeq. An unknown CSeq is
                    // ignored, and a matched request is removed, so a duplicate response is
                    // ignored too.
                    RtspRequest request = (RtspRequest) RtspClient.pendingRequests(rtspConnection).get(cseq);
                    if (request != null) {
                        RtspClient.pendingRequests(rtspConnection).remove(cseq);
                        int status = response.first;
                        int method = request.method;
                        Exception failure;
                        try {
                            // Each non-200 status is handled in this block and returns, so the
                            // method switch below only sees successful responses.
                            if (status != 200) {
                                if (status == 401) {
                                    // Authentication is retried once per connection, and only when
                                    // credentials are known. A second 401, or a 401 without
                                    // credentials, becomes an error.
                                    if (rtspConnection.userInfo != null && !rtspConnection.authAttempted) {
                                        String authHeaderName = RtspHeaders.canonicalName("WWW-Authenticate");
                                        CompactList authHeaders = responseHeaders.headers.getAll(authHeaderName);
                                        if (authHeaders.isEmpty()) {
                                            throw ParserException.malformed("Missing WWW-Authenticate header in a 401 response.", null);
                                        }
                                        // Each parsed header overwrites authInfo in turn, and the
                                        // loop stops at the first one with mechanism 2. If none
                                        // has it, the last header's info is kept.
                                        for (int i = 0; i < authHeaders.size(); i++) {
                                            rtspConnection.authInfo = RtspMessages.parseAuthHeader((String) authHeaders.get(i));
                                            if (rtspConnection.authInfo.mechanism == 2) {
                                                break;
                                            }
                                        }
                                        // The last request is resent with the new auth info, and
                                        // authAttempted is set so that a further 401 is not
                                        // retried.
                                        RtspClient.messageSender(rtspConnection).retryLastRequest();
                                        rtspConnection.authAttempted = true;
                                        return;
                                    }
                                    // Without a retry, the 401 is reported as a StreamException
                                    // whose message is the method name followed by 401.
                                    RtspClient.dispatchError(rtspConnection, new StreamException(RtspMessages.methodName(method) + " " + status));
                                    return;
                                }
                                if (status == 461) {
                                    String message = RtspMessages.methodName(method) + " " + status;
                                    String transport = request.headers.get("Transport");
                                    Checks.requireNonNull(transport);
                                    // A 461 answering method 10, where the request's Transport did
                                    // not mention TCP, becomes a TransportException, a distinct
                                    // type from other failures. Any other 461 is a plain
                                    // StreamException.
                                    RtspClient.dispatchError(rtspConnection, method == 10 && !transport.contains("TCP") ? new TransportException(message) : new StreamException(message));
                                    return;
                                }
                                if (status == 301 || status == 302) {
                                    // State -1 is kept as it is. Any other state goes back to 0
                                    // before the redirect is followed.
                                    if (rtspConnection.state != -1) {
                                        rtspConnection.state = 0;
                                    }
                                    String location = responseHeaders.get("Location");
                                    // A redirect without a Location header is reported through the
                                    // listener, and nothing is resent.
                                    if (location == null) {
                                        rtspConnection.listener.onError("Redirection without new location.", null);
                                        return;
                                    }
                                    // Credentials are split off the redirect URI: the user info is
                                    // stored separately, the session URI keeps the rest, and
                                    // OPTIONS is sent to the new location.
                                    Uri uri = Uri.parse(location);
                                    rtspConnection.sessionUri = RtspMessages.removeUserInfo(uri);
                                    rtspConnection.userInfo = RtspMessages.parseUserInfo(uri);
                                    RtspClient.messageSender(rtspConnection).sendOptionsRequest(RtspClient.getUri(rtspConnection), rtspConnection.sessionId);
                                    return;
                                }
                                // Any other status, such as 404, is reported as an error that
                                // names the method and the status.
                                RtspClient.dispatchError(rtspConnection, new StreamException(RtspMessages.methodName(method) + " " + status));
                                return;
                            }
                            // Only 200 responses arrive here. Method codes without a handler
                            // return with nothing to do, and an unknown code throws
                            // IllegalStateException, which the catch clauses below do not
                            // intercept.
                            switch (method) {
                                case 1:
                                case 3:
                                case 7:
                                case 8:
                                case 9:
                                case 11:
                                case 12:
                                    return;
                                case 2:
                                    // Method 2 responses carry an SDP body, which is parsed and
                                    // passed on together with the headers.
                                    socketReader.onDescribeResponse(new DescribeResponse(responseHeaders, SdpParser.parse((String) response.third)));
                                    return;
                                case 4:
                                    // Method 4 responses list the server's supported methods in
                                    // the Public header, which is parsed and passed on.
                                    socketReader.onOptionsResponse(new ValueBuilder(RtspMessages.parsePublicHeader(responseHeaders.get("Public"))));
                                    return;
                                case 5:
                                    socketReader.onPauseResponse();
                                    return;
                                case 6: {
                                    String rangeText = responseHeaders.get("Range");
                                    // A missing Range header falls back to the default timing
                                    // instead of failing.
                                    SessionTiming timing = rangeText == null ? SessionTiming.DEFAULT : SessionTiming.parse(rangeText);
                                    ArrayBackedList rtpInfo;
                                    try {
                                        String rtpInfoText = responseHeaders.get("RTP-Info");
                                        // RTP-Info is optional. Missing or unparsable text yields
                                        // an empty list, so onPlayResponse is still called with
                                        // the timing.
                                        rtpInfo = rtpInfoText == null ? CompactList.empty() : RtpInfoParser.parse(RtspClient.getUri(rtspConnection), rtpInfoText);
                                    } catch (ParserException ignored) {
                                        rtpInfo = CompactList.empty();
                                    }
                                    socketReader.onPlayResponse(new CallbackHolder(timing, rtpInfo));
                                    return;
                                }
                                case 10: {
                                    String sessionText = responseHeaders.get("Session");
                                    String transportText = responseHeaders.get("Transport");
                                    // Method 10 responses need both the Session and the Transport
                                    // header. Lacking either, the ParserException below turns into
                                    // a stream error.
                                    if (sessionText == null || transportText == null) {
                                        throw ParserException.malformed("Missing mandatory session or transport header", null);
                                    }
                                    SessionHeader sessionHeader = RtspMessages.parseSessionHeader(sessionText);
                                    socketReader.onSetupResponse(new Wrapper(23, sessionHeader));
                                    return;
                                }
                                default:
                                    throw new IllegalStateException();
                            }
                        } catch (ParserException e) {
                            failure = e;
                        } catch (IllegalArgumentException e) {
                            failure = e;
                        }
                        // Parse problems in any branch end the exchange with a StreamException
                        // wrapping the cause. This includes NumberFormatException, which extends
                        // IllegalArgumentException.
                        RtspClient.dispatchError(rtspConnection, new StreamException(failure));
                    }
                } else {
                    // request: reply with 405
                    Matcher requestMatcher = RtspMessages.REQUEST_LINE.matcher((CharSequence) readLines.get(0));
                    Checks.checkState(requestMatcher.matches());
                    String methodText = requestMatcher.group(1);
                    RtspMessages.parseMethod(methodText);
                    String uriText = requestMatcher.group(2);
                    Uri.parse(uriText);
                    int endIndex = readLines.indexOf("");
                    Checks.checkState(endIndex > 0);
                    // Headers are read exactly as in the response branch: the lines between the
                    // first line and the first empty line.
                    List headerLines = readLines.subList(1, endIndex);
                    ValueBuilder builder = new ValueBuilder(18);
                    builder.addAll(headerLines);
                    RtspHeaders requestHeaders = builder.build();
                    new TextJoiner(RtspMessages.CRLF, 1).join((Collection) readLines.subList(endIndex + 1, readLines.size()));
                    String cseqText = requestHeaders.get("CSeq");
                    // The reply must echo the request's CSeq. A missing CSeq header hands null to
                    // parseInt, which throws NumberFormatException.
                    int cseq = Integer.parseInt(cseqText);
                    Triple channel = rtspConnection.messageChannel;
                    RtspClient client = (RtspClient) channel.third;
                    // The reply is built from status 405, headers made from the client's user
                    // agent, the echoed CSeq and the session id, and an empty body.
                    Triple reply = new Triple(405, new ValueBuilder(client.userAgent, cseq, client.sessionId).build(), "");
                    RtspHeaders replyHeaders = (RtspHeaders) reply.second;
                    Checks.checkState(replyHeaders.get("CSeq") != null);
                    ListBuilder lineBuilder = new ListBuilder();
                    int status = reply.first;
                    Integer statusValue = status;
                    String reason;
                    // Reason phrases come from this fixed table, and a status outside it throws
                    // IllegalArgumentException. For the 405 built above, the phrase is Method Not
                    // Allowed.
                    switch (status) {
                        case 200:
                            reason = "OK";
                            break;
                        case 301:
                            reason = "Move Permanently";
                            break;
                        case 302:
                            reason = "Move Temporarily";
                            break;
                        case 400:
                            reason = "Bad Request";
                            break;
                        case 401:
                            reason = "Unauthorized";
                            break;
                        case 404:
                            reason = "Not Found";
                            break;
                        case 405:
                            reason = "Method Not Allowed";
                            break;
                        case 454:
                            reason = "Session Not Found";
                            break;
                        case 455:
                            reason = "Method Not Valid In This State";
                            break;
                        case 456:
                            reason = "Header Field Not Valid";
                            break;
                        case 457:
                            reason = "Invalid Range";
                            break;
                        case 461:
                            reason = "Unsupported Transport";
                            break;
                        case 500:
                            reason = "Internal Server Error";
                            break;
                        case 505:
                            reason = "RTSP Version Not Supported";
                            break;
                        default:
                            throw new IllegalArgumentException();
                    }
                    // For this reply the status line reads RTSP/1.0 405 Method Not Allowed.
                    lineBuilder.add(Utils.format("%s %s %s", "RTSP/1.0", statusValue, reason));
                    MultiMap headerMap = replyHeaders.asMultimap();
                    // Each header name is written once per value, so a header with two values
                    // produces two name: value lines.
                    Iterator nameIterator = headerMap.keys().iterate();
                    while (nameIterator.hasNext()) {
                        String name = (String) nameIterator.next();
                        CompactList values = headerMap.getAll(name);
                        for (int i = 0; i < values.size(); i++) {
                            lineBuilder.add(Utils.format("%s: %s", name, values.get(i)));
                        }
                    }
                    // An empty line ends the headers, and the body follows as the last line, which
                    // is empty here.
                    lineBuilder.add("");
                    lineBuilder.add((String) reply.third);
                    ArrayBackedList message = lineBuilder.build();
                    client.channel.send(message);
                    // The channel's sequence counter never moves backward. With counter 5 and CSeq
                    // 7 it becomes 8, while CSeq 3 leaves it at 5.
                    channel.first = Math.max(channel.first, cseq + 1);
                }
                return;
            }
            case 12: {
                // write a message to the RTSP output stream
                MessageWriter writer = (MessageWriter) target;
                byte[] messageBytes = (byte[]) payload;
                try {
                    // The whole message is written in one call. Any exception from the stream is
                    // caught here and not rethrown.
                    writer.output.write(messageBytes);
                } catch (Exception e) {
                    if (!writer.owner.closed) {
                        CallbackHolder listener = writer.owner.listener;
                    }
                }
                return;
            }
            case 13: {
                // seek map ready: update duration and liveness
                ProgressivePeriod player = (ProgressivePeriod) target;
                SeekIndex timeline = (SeekIndex) payload;
                // With ICY headers present, the extractor's map is replaced by an unseekable index
                // built with the sentinel duration. Otherwise the extractor's map is used as is.
                player.seekMap = player.icyHeaders == null ? timeline : new UnseekableIndex(-9223372036854775807L);

                // When the extractor's duration equals the sentinel but the period already holds a
                // different value, the map is wrapped in a DurationSeekMap together with the
                // period.
                if (timeline.getDurationUs() == -9223372036854775807L && player.durationUs != -9223372036854775807L) {
                    player.seekMap = new DurationSeekMap(player, player.seekMap);
                }

                player.durationUs = player.seekMap.getDurationUs();
                // The period counts as live only when its length is not known and the extractor's
                // duration is the sentinel. dataType then becomes 7, and 1 otherwise.
                player.isLive = player.lengthKnown == false && timeline.getDurationUs() == -9223372036854775807L;
                player.dataType = player.isLive ? 7 : 1;
                // Listeners get the seekability of the extractor's own map, even when an
                // unseekable index replaced it above.
                player.listener.onSourceInfoRefreshed(player.durationUs, timeline.isSeekable(), player.isLive);
                // Preparation is attempted only while the period is not yet prepared. Later seek
                // maps only refresh the source info.
                if (!player.prepared) {
                    player.maybeFinishPrepare();
                }
                return;
            }
            case 14: {
                // handle intent
                IntentProcessor handler = (IntentProcessor) target;
                Intent intent = (Intent) payload;
                handler.handle(intent);
                return;
            }
            case 15: {
                // FirebaseMessaging: complete the task with the token result
                FirebaseMessaging messaging = (FirebaseMessaging) target;
                TaskSource taskCompletionSource = (TaskSource) payload;
                try {
                    Wrapper firebaseToken = FirebaseMessaging.k;
                    // Any exception from fetching becomes the task's failure, so waiters see
                    // either a result or an exception.
                    taskCompletionSource.setResult(messaging.a());
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                }
                break;
            }
            case 16: {
                // complete the task with the fetcher's result
                TokenFetcher scheduler = (TokenFetcher) target;
                TaskSource taskCompletionSource = (TaskSource) payload;
                try {
                    // As in the previous case, the fetcher's exception is routed into the task
                    // rather than thrown from run().
                    taskCompletionSource.setResult(scheduler.fetch());
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                }
                break;
            }
            case 17: {
                // store the new video size and notify listeners
                CallbackHolder provider = (CallbackHolder) target;
                int sdkInt = Utils.sdkVersion;
                PlayerImpl playerView = ((ComponentListener) (VideoListener) provider.secondary).player;
                // The size is stored on the player before the event is sent, so listeners that
                // read the player see the new size.
                Expression videoSize = playerView.videoSize = (Expression) payload;
                VideoSizeEvent callback = new VideoSizeEvent(videoSize);
                playerView.listeners.sendEvent(25, callback);
                break;
            }
            case 18: {
                // store the new video format and report it to analytics
                CallbackHolder holder = (CallbackHolder) target;
                int sdkInt = Utils.sdkVersion;
                VideoListener session = (VideoListener) holder.secondary;
                ComponentListener sessionState = (ComponentListener) session;
                TrackFormat stateValue = (TrackFormat) payload;
                PlayerImpl player = sessionState.player;
                // The format is stored on the player first, then an analytics event is sent using
                // the reading event time.
                player.videoFormat = stateValue;
                AnalyticsCollector collector = player.analyticsCollector;
                collector.sendEvent(collector.readingEventTime(), 1017, new SimpleEvent(10));
                break;
            }
            case 19: {
                // report video disabled and clear the video format
                CallbackHolder locker = (CallbackHolder) target;
                MC lockObject = (MC) payload;
                locker.getClass();
                synchronized (lockObject) {}
                VideoListener session = (VideoListener) locker.secondary;
                int sdkInt = Utils.sdkVersion;
                ComponentListener sessionState = (ComponentListener) session;
                PlayerImpl player = sessionState.player;
                AnalyticsCollector collector = player.analyticsCollector;
                // The event time is taken for the period currently being read, and the stored
                // format is cleared only after the event has been sent.
                EventTime eventTime = collector.eventTimeFor((PeriodId) collector.queueTracker.readingPeriod);
                collector.sendEvent(eventTime, 1020, new ArgEvent(eventTime, lockObject, 2));
                player.videoFormat = null;
                break;
            }
            case 20: {
                // ProfileInstallerInitializer delayed install
                ProfileInstallerInitializer initializer = (ProfileInstallerInitializer) target;
                Context context = (Context) payload;
                // From API 28 the main-looper handler comes from AsyncHandlers.create. Earlier
                // versions use a plain Handler on the main looper.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? AsyncHandlers.create(Looper.getMainLooper())
                        : new Handler(Looper.getMainLooper());
                // nextInt(1000) yields 0 to 999, so the install runs between 5000 and 5999
                // milliseconds later. A draw of 250, for example, gives 5250.
                int delayJitter = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new InstallTask(context, 0), delayJitter + 5000);
                return;
            }
            case 21: {
                // surface swap
                TextureSurfaceOwner holderSurface = (TextureSurfaceOwner) target;
                SurfaceTexture surfaceTexture = holderSurface.surfaceTexture;
                Surface surfaceOld = holderSurface.surface;
                // The new surface is created and handed to every listener's player before the old
                // texture and surface are released, so no player is left holding a released
                // surface.
                SurfaceTexture surfaceTextureNew = (SurfaceTexture) payload;
                Surface surfaceNew = new Surface(surfaceTextureNew);
                holderSurface.surfaceTexture = surfaceTextureNew;
                holderSurface.surface = surfaceNew;
                for (ComponentListener listener : (CopyOnWriteArrayList<ComponentListener>) holderSurface.listeners) {
                    listener.player.setVideoSurface(surfaceNew);
                }
                // Either old object may still be null on the first swap, and is then skipped.
                if (surfaceTexture != null) surfaceTexture.release();
                if (surfaceOld != null) surfaceOld.release();
                break;
            }
            case 22: {
                // register an observer for the activity on the host
                ObserverHost holder = (ObserverHost) target;
                C_2 activity = (C_2) payload;
                int unusedT = androidx.activity.n_2.T;
                androidx.activity.h_2 observer = new androidx.activity.h_2(activity, holder);
                holder.registry.add(observer);
                break;
            }
            case 23: {
                // JsEvaluator
                JsEvaluator.a((String) target, (JsCallback) payload);
                return;
            }
            case 24: {
                // provide value
                DeferredProvider provider = (DeferredProvider) target;
                ValueProvider deferredValue = (ValueProvider) payload;
                // provide may run only once. Any delegate other than EMPTY_PROVIDER means a value
                // has already been given, and a second call throws.
                if (provider.delegate != DeferredProvider.EMPTY_PROVIDER) {
                    throw new IllegalStateException("provide() can be called only once.");
                } else {
                    DeferredHandler providerListener;
                    // The handler and delegate are swapped under the provider's lock, so a
                    // concurrent reader sees either the old pair or the new one. The handler is
                    // then called outside the lock.
                    synchronized (provider) {
                        providerListener = provider.handler;
                        provider.handler = null;
                        provider.delegate = deferredValue;
                    }
                    providerListener.handle(deferredValue);
                    break;
                }
            }
            case 25: {
                // add pending value
                ProviderSet provider = (ProviderSet) target;
                ValueProvider deferredValue = (ValueProvider) payload;
                synchronized (provider) {
                    // Until a values collection exists, the provider is queued in providers for
                    // later. Once it exists, the value is resolved right away and added under the
                    // same lock.
                    if (provider.values == null) {
                        provider.providers.add(deferredValue);
                    } else {
                        provider.values.add(deferredValue.get());
                    }
                }
                break;
            }
            case 26: {
                // run the job, then schedule the next one
                SerialRunner scope = (SerialRunner) target;
                Runnable job = (Runnable) payload;
                scope.getClass();
                try {
                    job.run();
                    return;
                } finally {
                    scope.scheduleNext();
                }
            }
            case 27: {
                // thread policy wrapper
                ThreadSettings holder = (ThreadSettings) target;
                Runnable job = (Runnable) payload;
                // Priority and thread policy are set on the thread running this task before the
                // job runs. They are not restored afterwards, so they stay for later work on that
                // thread.
                android.os.Process.setThreadPriority(holder.priority);
                StrictMode.ThreadPolicy threadPolicy = holder.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                job.run();
                return;
            }
            case 28: {
                // complete the future with the callable's result
                Callable callback = (Callable) target;
                // The callable comes from the target, and the future to complete comes from the
                // payload's holder. The callable runs on the thread executing this task.
                BaseFuture task = ((TaskFuture) ((FutureHolder) payload).future);

                try {
                    // The future is completed with either the callable's result or its exception.
                    task.set(callback.call());
                } catch (Exception e) {
                    task.setException(e);
                }

                break;
            }
            default: {
                // JobInfoSchedulerService finish job
                JobInfoSchedulerService schedulerService = (JobInfoSchedulerService) target;
                int serviceMarker = JobInfoSchedulerService.C;
                // Every taskId not listed above ends here. Passing false tells the scheduler that
                // the job does not need to be rescheduled.
                schedulerService.jobFinished((JobParameters) payload, false);
                return;
            }
        }
    }
}
