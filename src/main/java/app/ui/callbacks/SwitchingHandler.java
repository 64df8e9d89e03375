/*
 * A single callback object that plays many callback roles: the `kind` number and the `target`
 * object chosen at construction decide what each interface method does. Every method casts
 * `target` to the type it needs, so a caller must pair a `kind` with a matching target, or the
 * cast fails with ClassCastException. `accept` and `cancelPending` branch on `kind`; the other
 * methods ignore it and act only on `target`. Methods cover player surface changes, in-app trigger
 * and install bookkeeping, task result extraction, keyboard content insertion, frame timing and
 * screen navigation.
 */
package app.ui.callbacks;

import app.api.ApiClient;
import common.Preconditions;
import app.collect.Checks;
import app.collect.CollectionHelper;
import app.collect.ConnectionState;
import app.collect.Key;
import app.collect.Mapper;
import config.AppConstants;
import app.content.ContentHelper;
import app.content.ContentInfo;
import app.content.ContentInfoBuilder;
import app.content.ContentInfoBuilderImpl;
import app.content.InputHost;
import app.content.compat.PasswordHasher;
import app.main.AppController;
import app.core.Unit;
import app.deferred.SupplierAssigner;
import inject.ValueProvider;
import app.dispatch2.EvaluationError;
import app.dispatch2.Forwarder;
import app.dispatch2.Marker;
import app.dispatch2.Envelope;
import app.dispatch2.Pipeline;
import app.dispatch2.Responder;
import app.dispatch2.ResultHandler;
import app.dispatch2.Expression;
import app.dispatch2.Sender;
import app.dispatch2.Visitor;
import app.events.ActionListener;
import app.events.EventSource;
import app.inapp.Analytics;
import app.inapp.ContextualTriggers;
import app.inapp.DisplayCallbacks;
import app.inapp.InstallTracker;
import app.inapp.ValueHolder;
import app.inapp.campaign.Session;
import app.inapp.model.Snapshot;
import app.inapp.trigger.TriggerCondition;
import app.input.ContentSource;
import app.lifecycle.Cancellable;
import log.Logging;
import app.media.Batch;
import app.media.Descriptor;
import app.media.Payload;
import app.media.State;
import app.media.codec.Filter;
import app.media.codec.Filterable;
import app.media.codec.Util;
import app.media.common.Acceptor;
import app.media.common.Logger;
import app.media.player.PlayerCore;
import app.media.player.Renderer;
import app.media.tracks.EventEntry;
import app.media.tracks.EventOwner;
import app.media.tracks.Matcher;
import app.media.video.FrameReleaseHelper;
import messaging.MessagingServiceTimeout;
import app.messaging.ServiceHelper;
import app.ui.handler.NavigationCallback;
import prefs.PreferenceBatch;
import app.signals.Signal;
import app.streams.Sink;
import app.tasks.Task;
import app.tasks.TaskCanceler;
import app.tasks.TaskException;
import app.tasks.TaskExtractor;
import app.transport.Message;

import android.content.ClipData;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Surface;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import galtabex.tvzita.activity.SignInDeviceActivity;
import galtabex.tvzita.activity.ui.PlaylistActivity;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ScheduledFuture;

public final class SwitchingHandler implements NavigationCallback, ActionListener, EventSource, SupplierAssigner, Responder, ResultHandler, Acceptor, Marker, Forwarder, Sink, Filterable, Cancellable, TaskExtractor, TaskCanceler, Matcher {
    /**
     * Selects the branch in `accept` and `cancelPending`; the other methods ignore it.
     */
    public final int kind;
    /**
     * Object acted on; its runtime type must match the role the caller uses this instance for.
     */
    public final Object target;

    public SwitchingHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Stores whatever the supplier yields into the holder's `value` field, which is overwritten on
     * each call.
     */
    @Override
    public final void assignFromSupplier(ValueProvider supplier) {
        ValueHolder holder = (ValueHolder)this.target;
        holder.value = supplier.get();
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            default: {
                Visitor visitor = (Visitor)value;
                Surface surface = (Surface)target;
                // Readiness and both thread checks run before the old surface callbacks are
                // removed, so a call from the wrong thread fails before any player state changes.
                visitor.ensureReady();
                Renderer renderer = (Renderer)visitor.renderer;
                renderer.verifyThread();
                PlayerCore core = renderer.core;
                core.checkThread();
                core.removeSurfaceCallbacks();
                core.setOutputSurface(surface);
                // no surface reports a zero size, a new surface an unknown one
                int size;
                if (surface == null) {
                    size = 0;
                } else {
                    size = -1;
                }

                core.onSurfaceSizeChanged(size, size);
                break;
            }
            case 4: {
                Snapshot snapshot = (Snapshot)value;
                ContextualTriggers triggers = (ContextualTriggers)target;
                // A set is used so that an event named by several triggers or sessions is
                // registered once.
                HashSet events = new HashSet();
                Iterator sessions = snapshot.getSessions().iterator();

                while(sessions.hasNext()) {
                    for (TriggerCondition condition : ((Session)sessions.next()).getTriggers()) {
                        // Triggers whose event has an empty or missing name are left out of the
                        // set.
                        if (!TextUtils.isEmpty(condition.getEvent().getName())) {
                            events.add(condition.getEvent().getName());
                        }
                    }
                }

                // Only warns; every collected name is still passed to the registry below.
                if (events.size() > 50) {
                    Logging.warn("Too many contextual triggers defined - limiting to 50");
                }

                Logging.debug("Updating contextual triggers for the following analytics events: " + events);
                triggers.eventRegistry.registerEvents(events);
                break;
            }
            case 5: {
                Snapshot snapshot = (Snapshot)value;
                InstallTracker tracker = (InstallTracker)target;
                // Once the device is marked as a test device, later snapshots change nothing.
                if (tracker.testDevice) {
                    return;
                }

                boolean freshInstall = tracker.freshInstall;
                Analytics analytics = tracker.analytics;
                if (freshInstall) {
                    // Counts snapshots while the install is fresh; for example, when the count
                    // goes from 4 to 5 the fresh-install flag and its analytics property are both
                    // cleared.
                    int fetchCount = tracker.fetchCount + 1;
                    tracker.fetchCount = fetchCount;
                    if (fetchCount >= 5) {
                        tracker.freshInstall = false;
                        analytics.setBoolean("fresh_install", false);
                    }
                }

                Iterator sessions = snapshot.getSessions().iterator();

                // Stops at the first test session; if no session is a test, it returns and the
                // device stays unmarked.
                do {
                    if (!sessions.hasNext()) {
                        return;
                    }
                } while(!((Session)sessions.next()).isTest());

                tracker.testDevice = true;
                analytics.setBoolean("test_device", true);
                Logging.warn("Setting this device as a test device");
                break;
            }
            case 10: {
                State state = (State)target;
                ((Visitor)value).applyState(state);
                break;
            }
        }

    }

    @Override
    public final Key buildEntries(int target1, Batch batch, int[] versions) {
        ConnectionState state = Mapper.EMPTY;
        Checks.checkCapacity(4, "initialCapacity");
        // Starts with room for four entries; a batch of six grows the array when the fifth entry
        // is needed, using the size from `growCapacity`.
        Object[] buf = new Object[4];
        int index = 0;
        int len = batch.count;
        int len2 = 0;

        while(index < len) {
            int version = versions[index];
            EventOwner owner = (EventOwner)target;
            EventEntry entry = new EventEntry(target1, batch, index, owner, version);
            int needed = len2 + 1;
            if (buf.length < needed) {
                buf = Arrays.copyOf(buf, CollectionHelper.growCapacity(buf.length, needed));
            } else if (false) {
                buf = (Object[])buf.clone();
            }

            buf[len2] = entry;
            ++index;
            len2 = needed;
        }

        // Only the first `len2` slots are filled, so the count is passed along with the possibly
        // larger array.
        return Mapper.fromArray(len2, buf);
    }

    @Override
    public final void enableFlag() {
        ((AppController)this.target).active = true;
    }

    @Override
    public final void navigate() {
        PlaylistActivity activity = (PlaylistActivity)this.target;
        ApiClient client = activity.apiClient;
        int mode = AppConstants.kind;
        client.setSessionState("none");
        Intent intent = new Intent(activity, SignInDeviceActivity.class);
        SharedPreferences.Editor editor = activity.getSharedPreferences("galtabex_json", 0).edit();
        // Storing null removes the saved playlist, so the next sign-in starts without it.
        editor.putString("json_playlist", null);
        editor.apply();
        intent.setFlags(268468224);
        intent.putExtra("from", "");
        Toast.makeText(activity, activity.getString(2131951967), Toast.LENGTH_SHORT).show();
        // The sign-in screen is started before this activity is finished.
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public final Object handleRequest(Pipeline pipe, Envelope msg, int index) {
        Unit done = Unit.INSTANCE;
        if (!pipe.isClosed()) {
            Visitor visitor;
            visitor = pipe.visitor;
            ((Forwarder)target).forwardToAccept(visitor, msg);
            Expression.respond(msg, index, new EvaluationError(0));
        }

        return Unit.INSTANCE;
    }

    @Override
    public final void forwardToAccept(Visitor v, Envelope e) {
        ((Acceptor)this.target).accept(v);
    }

    @Override
    public final Object extractRegistrationId(Task task) throws IOException {
        try {
            Object result;
            synchronized(task.lock) {
                // Checks run in a fixed order: incomplete, then canceled, then a failure; an
                // IOException failure is rethrown unchanged and any other failure is wrapped in
                // TaskException.
                Preconditions.checkState("Task is not yet complete", task.complete);
                if (task.canceled) {
                    throw new CancellationException("Task is already canceled.");
                }

                if (IOException.class.isInstance(task.exception)) {
                    throw IOException.class.cast(task.exception);
                }

                Exception exception = task.exception;
                if (exception != null) {
                    throw new TaskException(exception);
                }

                result = task.result;
            }

            Bundle object = (Bundle)result;
            if (object == null) {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }

            String value = object.getString("registration_id");
            // Without a registration id, the "unregistered" value is returned if present;
            // otherwise the "error" value decides the exception, with "RST" mapped to a reset
            // message.
            if (value == null) {
                if ((value = object.getString("unregistered")) == null) {
                    value = object.getString("error");
                    if ("RST".equals(value)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    }

                    if (value != null) {
                        throw new IOException(value);
                    }

                    Log.w("FirebaseMessaging", "Unexpected response: " + object, new Throwable());
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
            }

            return value;
        } catch (Throwable thrown) {
            // `rethrow` throws the caught object unchanged, so checked and unchecked exceptions
            // from the block reach the caller as they are.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void cancelPending(Task task) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 24:
                ServiceHelper.completeIntent((Intent)target);
                break;
            case 25:
                ((MessagingServiceTimeout)target).taskSource.setResult(null);
                break;
            default:
                ((ScheduledFuture)target).cancel(false);
        }

    }

    @Override
    public final void handle(Envelope msg) {
        ((Pipeline)this.target).dispatch(msg);
    }

    @Override
    public final int matchesTrigger(Object trigger) {
        Filter filter = (Filter)trigger;
        Descriptor descriptor = (Descriptor)this.target;
        String sampleMimeType = descriptor.sampleMimeType;
        String mimeType = filter.mimeType;
        boolean typeMatches = mimeType.equals(sampleMimeType) || mimeType.equals(Util.getAlternativeMimeType(descriptor));
        return typeMatches && filter.isCompatible(descriptor, false) ? 1 : 0;
    }

    @Override
    public final void deliver(Sender sender, int code) throws RemoteException {
        sender.send(code, (Payload)this.target);
    }

    /**
     * Wraps the bytes in a Message with no second argument and submits it to the held batch.
     */
    public final void sendBytes(byte[] array) {
        Message message = new Message(array, null);
        ((PreferenceBatch)this.target).submit(message);
    }

    /**
     * Turns input method content into a ContentInfo and offers it to the held text field; it
     * returns true only when the field's receiver leaves no remainder.
     */
    public final boolean commitContent(InputHost inp, int flags, Bundle opts) {
        // On API 25 and above, bit 1 of `flags` asks for read permission first; if that request
        // fails, nothing is inserted and false is returned.
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                ((ContentSource)inp.content).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }

            Object info = ((ContentSource)inp.content).unwrap();
            if (opts == null) {
                opts = new Bundle();
            } else {
                // The options are copied so that adding the content-info extra does not change the
                // caller's Bundle.
                opts = new Bundle(opts);
            }

            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", (Parcelable)info);
        }

        ClipData clip = new ClipData(((ContentSource)inp.content).getDescription(), new ClipData.Item(((ContentSource)inp.content).getContentUri()));
        ContentInfoBuilder builder;
        // On API 31 and above a different builder type is used; both paths mark the source as 2.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new PasswordHasher(clip, 2);
        } else {
            ContentInfoBuilderImpl builderImpl = new ContentInfoBuilderImpl();
            builderImpl.clip = clip;
            builderImpl.source = 2;
            builder = builderImpl;
        }

        builder.setLinkUri(((ContentSource)inp.content).getLinkUri());
        builder.setExtras(opts);
        ContentInfo contentInfo = builder.build();
        // A null result from `onReceive` means the receiver consumed all of the content.
        return ContentHelper.onReceive((AppCompatEditText)this.target, contentInfo) == null;
    }

    /**
     * Derives frame timing from the display: at 60 Hz the period is 1e9 / 60 = 16,666,666 ns and
     * the release offset is 80 percent of that, 13,333,332 ns.
     */
    public final void updateRefreshRate(Display display) {
        FrameReleaseHelper inst = (FrameReleaseHelper)this.target;
        long newRate;
        if (display != null) {
            newRate = (long)(1.0E9 / (double)display.getRefreshRate());
            inst.framePeriodNs = newRate;
            inst.releaseOffsetNs = newRate * 80L / 100L;
        } else {
            Logger.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // With no display, both timings get the same sentinel value instead of a computed
            // period.
            inst.framePeriodNs = -9223372036854775807L;
            inst.releaseOffsetNs = -9223372036854775807L;
        }

    }

    @Override
    public final void onEvent(Signal signal) {
        // only checks that the display callbacks are present
        ((DisplayCallbacks)((PasswordHasher)this.target).delegate).getClass();
    }

    @Override
    public final boolean test(Object value) {
        Session session = (Session)value;
        String event = (String)this.target;
        boolean foreground = event.equals("ON_FOREGROUND");
        boolean matched = true;
        // A test session always matches "ON_FOREGROUND" without its triggers being checked; in all
        // other cases a trigger must match by its own string form or by its event name.
        if (!foreground || !session.isTest()) {
            for (TriggerCondition condition : session.getTriggers()) {
                if (!condition.getTrigger().toString().equals(event) && !condition.getEvent().getName().equals(event)) {
                    continue;
                }

                Logging.debug("The event " + event + " is contained in the list of triggers");
                return matched;
            }

            // Reached only when no trigger matched.
            matched = false;
        }

        return matched;
    }

    /**
     * Casting to the inferred type parameter lets a checked exception be thrown without being
     * declared; the return type only lets callers write `throw rethrow(...)`.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
