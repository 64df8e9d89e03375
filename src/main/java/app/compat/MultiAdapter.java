/*
 * One adapter class backs many unrelated callback interfaces: `kind` selects behaviour where
 * methods branch on it, and `target` holds the single object a method works on. Each interface
 * method casts `target` to the type it needs, so an instance only serves the methods that match
 * what it was built with. Grid-layout callbacks drive item creation, measuring, removal and
 * placement on a GridLayoutManager. Other methods build reflective instances, peek tag metadata,
 * fill a typed media Bundle, write stream headers, relay connection events under a shared lock,
 * filter event names and index schema migrations.
 */
package app.compat;

import app.ui.callbacks.SwitchingHandler;

import client.ClientState;
import client.ClientStateMachine;
import client.CompositeConnection;
import client.ConnectingState;
import client.ConnectionListener;

import display.DisplayRegistry;

import collect.ArrayListFactory;
import collect.CollectionHelper;
import collect.Key;
import collect.ListMultimapImpl;

import recycler.ChildBoundsCallback;
import recycler.ListLayout;
import recycler.ListLayoutParams;

import rpc.Headers;

import channel.CallCounter;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.leanback.widget.GridLayoutManager;
import androidx.leanback.widget.W_2;

import com.google.android.gms.internal.ads.n1_2;
import com.google.android.gms.internal.measurement.K1_2;

import lifecycle.AppHolder;
import lifecycle.AppScopedFactory;
import lifecycle.InstanceProvider;

import java.io.EOFException;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import naming.EventNameMapper;

import support.AxisPair;
import app.dispatch3.ConnectivityCallbacks;

import dialogs.DialogHelper;

import app.setid.DialogManager;

import metadata.MetadataSet;

import fragments.FragmentCallback;
import fragments.FragmentEntry;

import creation.Allocator;
import creation.InstanceFactory;

import task.PendingTask;
import task.TaskContinuation;

import connector.AnalyticsBridge;
import connector.EventNamesCallback;

import errors.JsonFailure;

import reflection.ReflectionHelper;

import access.AccessFilter;

import media.ByteScanner;
import media.LogUtil;

import extractor.PeekableInput;

import id3.FrameFilter;
import id3.TagDecoder;

import arrays.TypedKeyMap;
import arrays.ValueCollection;

import text.TextUtil;

import state.ViewStateStore;

import clients.ApiClient;
import api.ApiDescriptor;
import api.ApiFailure;

import connection.ConnResult;

import listener.EventNameRules;
import listener.MessagingRegistration;

import tracing.TraceMarker;

import transport.ClientStream;
import transport.StreamState;

import encoding.Encoder;

import dash.DashSource;
import dash.TimeOffsetResolver;

import sntp.TimeSync;

import loading.RetryDecision;

import migration.SchemaMigration;

import checks.ParamChecks;

import http.HeadersBuilder;

/**
 * `kind` and `target` are fixed at construction. Calling a method whose cast does not match
 * `target`, such as putLong on a GridLayoutManager target, fails with ClassCastException rather
 * than falling back.
 */
public final class MultiAdapter implements FragmentCallback, ConnectionListener, ClientState, DatePickCallback, DisplayRegistry, InstanceFactory, ChildBoundsCallback, CallCounter, TaskContinuation, EventNamesCallback, InstanceProvider {
    public final int kind;
    public final Object target;

    public MultiAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kinds 12, 15, 16 and 22 get a ByteScanner constructed with 10, a LinkedHashMap, an
     * AtomicLong and a Bundle. Every other kind falls back to a CopyOnWriteArrayList, so an
     * unexpected kind still produces a non-null target.
     */
    public MultiAdapter(int kind) {
        this.kind = kind;

        switch (kind) {
            case 12:
                this.target = new ByteScanner(10);
                return;
            case 15:
                this.target = new LinkedHashMap<>();
                return;
            case 16:
                this.target = new java.util.concurrent.atomic.AtomicLong();
                return;
            case 22:
                this.target = new Bundle();
                return;
            default:
                this.target = new CopyOnWriteArrayList<>();
                return;
        }
    }

    public MultiAdapter(EditText editText) {
        this.kind = 26;
        this.target = new K1_2(editText);
    }

    /**
     * Kind 21 stores the builder's alternating name and value entries as a String array via
     * toArray. That array is a new one, so later changes to the builder's list do not show up in
     * toString.
     */
    public MultiAdapter(HeadersBuilder handler) {
        this.kind = 21;
        ArrayList namesAndValues = handler.namesAndValues;
        this.target = (String[]) namesAndValues.toArray(new String[namesAndValues.size()]);
    }

    /**
     * Fetches the view for index after shifting it by manager.w, passes it to r.K, and adds it
     * only when its layout params' a.j() is false. Added views also go through visibility
     * override, focus hand-off and flag handling. item[0] receives the view in every case, and the
     * return value is Z0 or Y0 of the view depending on whether manager.s is 0.
     */
    public int createItem(int index, boolean append, Object[] item, boolean disappearing) {
        GridLayoutManager manager = (GridLayoutManager) target;
        int adapterIndex = index - manager.w;
        View view = manager.B.d(adapterIndex);
        androidx.leanback.widget.m_2 layoutParams = (androidx.leanback.widget.m_2) view.getLayoutParams();
        manager.r.K(view);
        layoutParams.getClass();
        if (!((androidx.leanback.widget.m_2) view.getLayoutParams()).a.j()) {
            // The four branches differ only in the two arguments to b: append selects -1 over 0,
            // and disappearing is passed as the final flag.
            if (disappearing) {
                if (append) {
                    manager.b(view, -1, true);
                } else {
                    manager.b(view, 0, true);
                }
            } else if (append) {
                manager.b(view, -1, false);
            } else {
                manager.b(view, 0, false);
            }
            // A value of -1 in manager.I leaves the view's own visibility alone. Any other value
            // is forced onto every newly added view.
            int visibility = manager.I;
            if (visibility != -1) {
                view.setVisibility(visibility);
            }
            // hand pending smooth-scroll focus moves over to newly attached focusable children
            androidx.leanback.widget.n_2 scroller = manager.G;
            if (scroller != null && !scroller.s) {
                int pending = scroller.t;
                if (pending != 0) {
                    GridLayoutManager owner = scroller.u;
                    int position;
                    if (pending > 0) {
                        // The scan begins one step of owner.T away from owner.E. It moves forward
                        // when t is positive and backward when it is negative.
                        position = owner.E + owner.T;
                    } else {
                        position = owner.E - owner.T;
                    }
                    View focusTarget = null;
                    // Each qualifying candidate moves owner.E onto it and moves t one step toward
                    // zero. The walk stops when t reaches zero or no view exists at the position.
                    // Example: t = 2, E = 5, T = 1 with views at 6 and 7 both qualifying ends with
                    // E = 7, t = 0, and the view at 7 as the focus target.
                    while (scroller.t != 0) {
                        View candidate = scroller.b.P.s(position);
                        if (candidate == null) {
                            break;
                        }
                        owner.getClass();
                        // Visibility 0 is View.VISIBLE. When owner.R() holds, the candidate must
                        // also contain something focusable; otherwise any visible view is
                        // accepted.
                        if (candidate.getVisibility() == 0 && (!owner.R() || candidate.hasFocusable())) {
                            owner.E = position;
                            int remaining = scroller.t;
                            if (remaining > 0) {
                                remaining--;
                                scroller.t = remaining;
                            } else {
                                remaining++;
                                scroller.t = remaining;
                            }
                            focusTarget = candidate;
                        }
                        if (scroller.t > 0) {
                            position += owner.T;
                            continue;
                        }
                        position -= owner.T;
                    }
                    if (focusTarget != null && owner.R()) {
                        // Bit 0x20 of owner.C is raised only for the duration of the requestFocus
                        // call and cleared right after, so the flag never outlives that call.
                        owner.C |= 0x20;
                        focusTarget.requestFocus();
                        owner.C &= ~0x20;
                    }
                }
            }
            if (view.findFocus() != null) {
                ((androidx.leanback.widget.m_2) view.getLayoutParams()).getClass();
            }
            int flags = manager.C;
            // When the low two bits of manager.C are not 1, U0 runs only for the item at index E
            // with no scroller active. When they are 1 and bit 4 is clear, bit 0x10 decides
            // between matching E exactly and accepting the first focusable item at or after E. The
            // latter also moves E to index and clears 0x10, so it fires once.
            if ((flags & 3) != 1) {
                if (index == manager.E && manager.G == null) {
                    manager.U0();
                }
            } else if ((flags & 4) == 0) {
                int focusFlag = flags & 0x10;
                if (focusFlag == 0 && index == manager.E) {
                    manager.U0();
                } else if (focusFlag != 0 && index >= manager.E && view.hasFocusable()) {
                    manager.E = index;
                    manager.C &= ~0x10;
                    manager.U0();
                }
            }
            manager.k1(view);
        }
        item[0] = view;
        return manager.s == 0 ? GridLayoutManager.Z0(view) : GridLayoutManager.Y0(view);
    }

    /**
     * Sums manager.v.b() and manager.w. The grid callbacks here subtract w from the index they
     * receive, so the counts and indexes they share are both offset by w.
     */
    public int getCount() {
        GridLayoutManager manager = (GridLayoutManager) target;
        return manager.v.b() + manager.w;
    }

    /**
     * Kind 9 allocates the target Class through Allocator. Kind 10 builds an EnumMap from the
     * target Type. Every other kind treats target as a no-argument Constructor. Each failure is
     * rethrown as an unchecked exception naming the type or constructor.
     */
    @Override
    public Object construct() {
        Object value = target;
        switch (kind) {
            case 9:
                {
                    Class type = (Class) value;
                    try {
                        return Allocator.INSTANCE.allocate(type);
                    } catch (Exception e) {
                        throw new RuntimeException("Unable to create instance of " + type
                                + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                                e);
                    }
                }
            case 10:
                {
                    Type type = (Type) value;
                    if (!(type instanceof ParameterizedType)) {
                        throw new JsonFailure("Invalid EnumMap type: " + type.toString(), 4);
                    }
                    // Only the first type argument is used. A raw EnumMap type, or one whose key
                    // argument is a wildcard or type variable rather than a Class, fails with
                    // JsonFailure.
                    Type keyType = ((ParameterizedType) type).getActualTypeArguments()[0];
                    if (!(keyType instanceof Class)) {
                        throw new JsonFailure("Invalid EnumMap type: " + type.toString(), 4);
                    }
                    return new EnumMap<>((Class) keyType);
                }
            default:
                {
                    Constructor constructor = (Constructor) value;
                    try {
                        // A null argument array is accepted by reflection for a constructor with
                        // no parameters, the same as an empty array.
                        return constructor.newInstance(null);
                    } catch (InstantiationException e) {
                        throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.describe(constructor)
                                + "' with no args", e);
                    } catch (InvocationTargetException e) {
                        // The cause is taken from the InvocationTargetException, so callers see
                        // the exception thrown by the constructor body rather than the reflection
                        // wrapper.
                        throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.describe(constructor)
                                + "' with no args", e.getCause());
                    } catch (IllegalAccessException e) {
                        AccessFilter filter = ReflectionHelper.FILTER;
                        throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.11.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                                e);
                    }
                }
        }
    }

    /**
     * Looks up the view for the w-shifted index and measures it with t.b when bit 0x40000 of
     * manager.C is set, otherwise with t.e.
     */
    public int getEdge(int index) {
        GridLayoutManager manager = (GridLayoutManager) target;
        View view = manager.s(index - manager.w);
        return (manager.C & 0x40000) != 0 ? manager.t.b(view) : manager.t.e(view);
    }

    /**
     * The bounds are written into the shared static Rect f0 before width or height is read.
     * Concurrent callers of anything that fills f0 could therefore overwrite each other's result.
     * Width is returned when manager.s is 0, height otherwise.
     */
    public int getSize(int index) {
        GridLayoutManager manager = (GridLayoutManager) target;
        View view = manager.s(index - manager.w);
        Rect bounds = GridLayoutManager.f0;
        manager.B(bounds, view);
        return manager.s == 0 ? bounds.width() : bounds.height();
    }

    /**
     * Reads consecutive tags at the front of the input using peeks only. Each 10-byte header must
     * start with the marker and yields a body size. Only the first tag is fully peeked and
     * decoded; later ones are skipped over. The result is null when no tag is found.
     */
    public MetadataSet peekId3Data(PeekableInput input, FrameFilter filter) throws IOException {
        ByteScanner scratch = (ByteScanner) target;
        MetadataSet metadata = null;
        int peekedBytes = 0;
        while (true) {
            try {
                // Running out of input while peeking a header ends the scan instead of failing. An
                // input shorter than 10 bytes therefore yields null metadata and no advance.
                input.peekFully(scratch.data, 0, 10, false);
            } catch (EOFException e) {
                break;
            }
            scratch.setPosition(0);
            // 0x494433 is the "ID3" tag marker
            if (scratch.readUnsignedInt24() != 4801587) {
                break;
            }
            // Skips the three header bytes after the marker so the synch-safe size field is read
            // next.
            scratch.skipBytes(3);
            int tagLength = scratch.readSynchSafeInt();
            // The stored size excludes the 10-byte header. Example: a size of 1000 gives a
            // 1010-byte buffer holding the copied header plus 1000 peeked body bytes, and 1010 is
            // added to peekedBytes.
            int frameLength = tagLength + 10;
            if (metadata == null) {
                byte[] frame = new byte[frameLength];
                System.arraycopy(scratch.data, 0, frame, 0, 10);
                input.peekFully(frame, 10, tagLength, false);
                metadata = new TagDecoder(filter).decode(frameLength, frame);
            } else {
                input.advancePeekPosition(tagLength, false);
            }
            peekedBytes += frameLength;
        }
        // The peek position is rewound to 0 and then advanced past every tag found, so the next
        // peek starts right after the last tag.
        input.peekPosition = 0;
        input.advancePeekPosition(peekedBytes, false);
        return metadata;
    }

    /**
     * Keys listed in MediaMetadataCompat.E carry a required type code. A listed key whose code is
     * not 2 is rejected here, while keys missing from E are accepted for any value. putLong,
     * putRating, putString and putText apply the same check with codes 0, 3, 1 and 1.
     */
    public void putBitmap(String key, Bitmap bitmap) {
        TypedKeyMap keyTypes = MediaMetadataCompat.E;
        if (keyTypes.containsKey(key) && ((Integer) keyTypes.getOrDefault(key, null)).intValue() != 2) {
            throw new IllegalArgumentException(TextUtil.concat("The ", key, " key cannot be used to put a Bitmap"));
        }
        ((Bundle) target).putParcelable(key, bitmap);
    }

    public void putLong(String key, long value) {
        TypedKeyMap keyTypes = MediaMetadataCompat.E;
        if (keyTypes.containsKey(key) && ((Integer) keyTypes.getOrDefault(key, null)).intValue() != 0) {
            throw new IllegalArgumentException(TextUtil.concat("The ", key, " key cannot be used to put a long"));
        }
        ((Bundle) target).putLong(key, value);
    }

    public void putRating(String key, RatingCompat rating) {
        TypedKeyMap keyTypes = MediaMetadataCompat.E;
        boolean containsKey = keyTypes.containsKey(key);
        Object ratingObject = null;
        if (containsKey && ((Integer) keyTypes.getOrDefault(key, null)).intValue() != 3) {
            throw new IllegalArgumentException(TextUtil.concat("The ", key, " key cannot be used to put a Rating"));
        }
        // When rating.E is null it is built from c_2 according to the style and stored back on the
        // rating. A non-null E is reused as is, so later puts of the same rating skip the
        // conversion.
        if (rating.E == null) {
            boolean rated = rating.d();
            int style = rating.C;
            if (rated) {
                boolean positive = true;
                boolean negative = false;
                float value = rating.D;
                // Styles 1 and 2 pass whether the value equals 1.0, styles 3 to 5 pass rating.a(),
                // and style 6 passes the value. A rated rating with any other style leaves E and
                // ratingObject null, so null is stored under the key.
                switch (style) {
                    case 1:
                        // Inside case 1 the style test is always true, so the argument reduces to
                        // value == 1.0F; case 2 reduces the same way.
                        rating.E = android.support.v4.media.c_2.g(style == 1 ? value != 1.0F ? false : positive : negative);
                        ratingObject = rating.E;
                        break;
                    case 2:
                        rating.E = android.support.v4.media.c_2.j(style == 2 ? value != 1.0F ? false : positive : negative);
                        ratingObject = rating.E;
                        break;
                    case 3:
                    case 4:
                    case 5:
                        rating.E = android.support.v4.media.c_2.i(style, rating.a());
                        ratingObject = rating.E;
                        break;
                    case 6:
                        // style != 6 is false in this case, so the argument becomes -1 only if d()
                        // reports false when called again.
                        rating.E = android.support.v4.media.c_2.h(style != 6 || !rating.d() ? -1.0F : value);
                        ratingObject = rating.E;
                        break;
                    default:
                        break;
                }
            } else {
                // Unrated ratings are converted from the style alone, whatever their stored value.
                rating.E = android.support.v4.media.c_2.k(style);
                ratingObject = rating.E;
            }
        } else {
            ratingObject = rating.E;
        }
        Parcelable parcelable = (Parcelable) ratingObject;
        ((Bundle) target).putParcelable(key, parcelable);
    }

    public void putString(String key, String value) {
        TypedKeyMap keyTypes = MediaMetadataCompat.E;
        if (keyTypes.containsKey(key) && ((Integer) keyTypes.getOrDefault(key, null)).intValue() != 1) {
            throw new IllegalArgumentException(TextUtil.concat("The ", key, " key cannot be used to put a String"));
        }
        ((Bundle) target).putCharSequence(key, value);
    }

    public void putText(String key, CharSequence value) {
        TypedKeyMap keyTypes = MediaMetadataCompat.E;
        if (keyTypes.containsKey(key) && ((Integer) keyTypes.getOrDefault(key, null)).intValue() != 1) {
            throw new IllegalArgumentException(TextUtil.concat("The ", key, " key cannot be used to put a CharSequence"));
        }
        ((Bundle) target).putCharSequence(key, value);
    }

    /**
     * Uses E0 with the position reported by a.n when the low two bits of manager.C equal 1, and y0
     * otherwise. This is the same mode test createItem and addItem use.
     */
    public void removeItem(int index) {
        GridLayoutManager manager = (GridLayoutManager) target;
        View view = manager.s(index - manager.w);
        if ((manager.C & 3) == 1) {
            manager.E0(manager.B, manager.a.n(view), view);
        } else {
            manager.y0(view, manager.B);
        }
    }

    /**
     * The path is "/" plus the method's full name. With a payload, the stream is switched to GET
     * and the Base64-encoded payload becomes the query string. Example: full name a/b with a
     * payload gives /a/b? followed by the encoded bytes.
     */
    public void writeHeaders(Headers headers, byte[] payload) {
        TraceMarker.start();
        try {
            String path = "/" + (String) ((ClientStream) target).method.fullName;
            if (payload != null) {
                ((ClientStream) target).useGet = true;
                path = path + "?" + Encoder.BASE64.encode(payload);
            }
            // Headers are sent while holding the stream state's lock, so they cannot interleave
            // with other work guarded by that lock.
            synchronized (((ClientStream) target).state.lock) {
                StreamState.sendHeaders(((ClientStream) target).state, headers, path);
            }
        } catch (Throwable e) {
            // Follows the try-with-resources pattern: the trace cleanup step still runs on
            // failure, and any error it raises is attached as suppressed before the original error
            // is rethrown.
            try {
                TraceMarker.IMPL.getClass();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        TraceMarker.IMPL.getClass();
    }

    @Override
    public Object provide() {
        // Each call wraps the held application in a new AppScopedFactory; nothing is cached
        // between calls.
        Application application = (Application) ((AppHolder) target).application;
        return new AppScopedFactory(application);
    }

    @Override
    public void onStateConnected(Bundle bundle) {
    }

    @Override
    public void onClientConnected(Bundle bundle) {
        // Under the connection lock, the first bundle becomes the hint and later non-null bundles
        // are merged into it. The remote result is set to success before tryFinish so it sees the
        // new value.
        CompositeConnection connection = (CompositeConnection) target;
        connection.lock.lock();
        try {
            if (connection.connectionHint == null) {
                connection.connectionHint = bundle;
            } else if (bundle != null) {
                connection.connectionHint.putAll(bundle);
            }
            connection.remoteResult = ConnResult.SUCCESS;
            CompositeConnection.tryFinish(connection);
        }
        finally {
            connection.lock.unlock();
        }
    }

    @Override
    public void register(SwitchingHandler fm) {
        WindowManager wm = (WindowManager) target;
        fm.updateRefreshRate(wm.getDefaultDisplay());
    }

    @Override
    public void onStateSuspended(int cause) {
    }

    @Override
    public int getParentEnd() {
        // The parent bounds on the vertical axis are top padding to height minus bottom padding.
        // Example: height 800 with bottom padding 20 ends at 780.
        return ((ListLayout) target).height - ((ListLayout) target).getPaddingBottom();
    }

    @Override
    public Object then(PendingTask pluginsArray) {
        ConnectivityCallbacks fallback = (ConnectivityCallbacks) target;
        // Successful and canceled tasks pass through unchanged. A failed task is replaced only
        // when its exception is an ApiFailure with one of the listed codes: 17 and 43001 to 43003
        // retry through appSetClient, 15 and 43000 become failed tasks carrying a message, and any
        // other code is returned as is.
        if (!pluginsArray.isSuccessful() && !pluginsArray.canceled) {
            Exception exception = pluginsArray.getException();
            if (exception instanceof ApiFailure) {
                switch (((ApiFailure) exception).status.statusCode) {
                    case 17:
                    case 43001:
                    case 43002:
                    case 43003:
                        pluginsArray = ((DialogManager) fallback.appSetClient).getAppSetIdInfo();
                        break;
                    case 15:
                        pluginsArray = DialogHelper.forException(
                                new Exception("The operation to get app set ID timed out. Please try again later."));
                        break;
                    case 43000:
                        pluginsArray = DialogHelper.forException(
                                new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                }
            }
        }
        return pluginsArray;
    }

    @Override
    public int getChildStart(View child) {
        // Margins count as part of the child. The start is the decorated top minus the top margin,
        // and getChildEnd adds the bottom margin to the decorated bottom.
        return ((ListLayout) target).getDecoratedTop(child) - ((ListLayoutParams) child.getLayoutParams()).topMargin;
    }

    @Override
    public void begin() {
        // Shuts down every registered client before clearing the host's required scopes to an
        // empty set.
        ClientStateMachine gac2 = (ClientStateMachine) target;
        for (ApiClient client : (Iterable<ApiClient>) (ValueCollection) gac2.clients.values()) {
            client.shutdown();
        }
        gac2.host.requiredScopes = Collections.emptySet();
    }

    @Override
    public void onClientFailed(ConnResult result) {
        CompositeConnection connection = (CompositeConnection) target;
        // Records the failing result under the lock before tryFinish, in the same order
        // onClientConnected uses for success.
        connection.lock.lock();
        try {
            connection.remoteResult = result;
            CompositeConnection.tryFinish(connection);
        }
        finally {
            connection.lock.unlock();
        }
    }

    @Override
    public void increment() {
        ((AtomicLong) target).getAndAdd(1);
    }

    @Override
    public void startConnecting() {
        // The new ConnectingState is created and begun, and waiters are signalled, all while the
        // lock is held. Threads waiting on condition therefore only resume once the new state is
        // in place.
        ClientStateMachine gac = (ClientStateMachine) target;
        gac.lock.lock();
        try {
            gac.state = new ConnectingState(gac, gac.settings, gac.apiOptions, gac.availability, gac.clientBuilder, gac.lock, gac.context);
            gac.state.begin();
            gac.condition.signalAll();
        }
        finally {
            gac.lock.unlock();
        }
    }

    @Override
    public void registerEventNames(HashSet set) {
        AnalyticsBridge bridge = (AnalyticsBridge) target;
        ConcurrentHashMap listeners = bridge.listeners;
        // Acts only when a non-null listener is registered under "fiam" and the incoming set is
        // non-null and non-empty. In any other case the listener's existing names are left
        // untouched.
        if (listeners.containsKey("fiam") && listeners.get("fiam") != null && set != null && !set.isEmpty()) {
            HashSet eventNames = ((MessagingRegistration) bridge.listeners.get("fiam")).eventNames;
            eventNames.clear();
            HashSet accepted = new HashSet<>();
            names: for (String name : (HashSet<String>) set) {
                // The cap counts distinct accepted names, so at most 50 are kept, and duplicates
                // produced by mapping do not use up a slot.
                if (accepted.size() >= 50) {
                    break;
                }
                Key reserved = EventNameRules.RESERVED;
                if (name == null || name.length() == 0) {
                    continue;
                }
                // first pass: a letter or underscore, then letters, digits or underscores
                int first = name.codePointAt(0);
                if (!Character.isLetter(first) && first != 95) {
                    continue;
                }
                int length = name.length();
                int codePoint;
                for (int offset = Character.charCount(first); offset < length; offset += Character.charCount(codePoint)) {
                    codePoint = name.codePointAt(offset);
                    if (codePoint != 95 && !Character.isLetterOrDigit(codePoint)) {
                        continue names;
                    }
                }
                // A name must pass both passes. The second differs only in rejecting a leading
                // underscore, so _abc fails while abc1 and a_b are kept.
                if (name.length() == 0) {
                    continue;
                }
                // second pass: must start with a letter
                int leading = name.codePointAt(0);
                if (!Character.isLetter(leading)) {
                    continue;
                }
                int nameLength = name.length();
                int current;
                for (int offset = Character.charCount(leading); offset < nameLength; offset += Character.charCount(current)) {
                    current = name.codePointAt(offset);
                    if (current != 95 && !Character.isLetterOrDigit(current)) {
                        continue names;
                    }
                }
                // Mapping runs after validation, so a replacement from REPLACEMENTS is stored
                // without being checked. A null result keeps the original name.
                String mapped = EventNameMapper.map(name, EventNameMapper.ORIGINALS, EventNameMapper.REPLACEMENTS);
                if (mapped != null) {
                    name = mapped;
                }
                accepted.add(name);
            }
            eventNames.addAll(accepted);
            return;
        }
    }

    @Override
    public void onLoadCanceled(LoadTask dataSpec, long elapsedRealtimeMs, long loadDurationMs, boolean wasCanceled) {
    }

    @Override
    public void connect() {
    }

    /**
     * Position is passed straight to childAtIndex without any shift by w.
     */
    @Override
    public View getChildAt(int position) {
        return ((ListLayout) target).childAtIndex(position);
    }

    @Override
    public int getParentStart() {
        return ((ListLayout) target).getPaddingTop();
    }

    @Override
    public void onLoadCompleted(LoadTask dataSpec, long elapsedRealtimeMs, long loadDurationMs) {
        TimeOffsetResolver resolver = (TimeOffsetResolver) target;
        boolean cacheWriteDataSourceCreateException = false;
        // The flag is read under TimeSync.LOCK so the value seen is the one set by whoever last
        // held that lock.
        synchronized (TimeSync.LOCK) {
            cacheWriteDataSourceCreateException = TimeSync.initialized;
        }

        if (cacheWriteDataSourceCreateException) {
            resolver.onResolved();
            return;
        }
        // When not initialized, the same path as onLoadError runs: the error is logged with a new
        // IOException and the manifest is processed.
        IOException iOException = new IOException(new ConcurrentModificationException());
        DashSource mediaSource = resolver.source;
        mediaSource.getClass();
        LogUtil.error("DashMediaSource", "Failed to resolve time offset.", (Throwable) iOException);
        mediaSource.processManifest(true);
        return;
    }

    @Override
    public boolean disconnect() {
        return true;
    }

    @Override
    public int getChildEnd(View child) {
        return ((ListLayout) target).getDecoratedBottom(child) + ((ListLayoutParams) child.getLayoutParams()).bottomMargin;
    }

    @Override
    public String toString() {
        String string;

        switch (kind) {
            // Prints each name and value as "name: value" followed by a newline. With an
            // odd-length array the last lone name is dropped, because pairs is length / 2.
            // Example: {a, 1, b, 2} prints "a: 1" and "b: 2" on separate lines.
            case 21:
            StringBuilder builder = new StringBuilder();
            int pairs = ((String[]) target).length / 2;
            for (int i = 0; i < pairs; ++i) {
                int index;
                builder.append((index = i * 2) >= 0 && index < ((String[]) target).length ? ((String) (((String[]) target)[index])) : null);
                builder.append(": ");
                index = i * 2 + 1;
                builder.append(index >= 0 && index < ((String[]) target).length ? ((String) (((String[]) target)[index])) : null);
                builder.append("\n");
            }
            return builder.toString();

            // Kind 1 appends the held fragment entry to Object's default text. Every other kind
            // returns the default text alone.
            case 1:
                StringBuilder text = new StringBuilder();
                text.append(super.toString());
                text.append("{fragment=");
                text.append((FragmentEntry) target);
                text.append("}");
                string = text.toString();
                break;

            default:
                string = super.toString();
        }
        return string;
    }

    @Override
    public void onStateFailed(ConnResult result, ApiDescriptor status, boolean statusFromIntent) {
    }

    @Override
    public void onClientSuspended(int cause) {
        CompositeConnection connection = (CompositeConnection) target;
        connection.lock.lock();
        try {
            // A first suspension while the local result is successful only sets the flag and
            // notifies callbacks. A repeat suspension, or one without local success, clears the
            // flag and hands over to handleSuspension.
            if (!connection.suspended) {
                ConnResult localResult = connection.localResult;
                if (localResult != null && localResult.isSuccess()) {
                    connection.suspended = true;
                    connection.callbacks.onConnectionSuspended(cause);
                    return;
                }
            }
            connection.suspended = false;
            CompositeConnection.handleSuspension(connection, cause);
        }
        finally {
            connection.lock.unlock();
        }
    }

    @Override
    public RetryDecision onLoadError(LoadTask dataSpec, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
        DashSource mediaSource = ((TimeOffsetResolver) target).source;
        mediaSource.getClass();
        LogUtil.error("DashMediaSource", "Failed to resolve time offset.", (Throwable) error);
        mediaSource.processManifest(true);
        // Every error logs, processes the manifest and declines a retry, so errorCount never
        // affects the outcome.
        return LoadRunner.DONT_RETRY;
    }

    public void addItem(Object view, int state, int childIndex, int index, int flag) {
        View child = (View) view;
        GridLayoutManager manager = (GridLayoutManager) target;
        int offset = flag;
        // Integer.MIN_VALUE and MAX_VALUE act as markers meaning "use the first axis of X": its j
        // normally, or i minus k when V.c is set. Any other flag is used directly as the start
        // offset.
        if (flag == Integer.MIN_VALUE || flag == Integer.MAX_VALUE) {
            boolean reversed = manager.V.c;
            AxisPair axes = manager.X;
            if (!reversed) {
                offset = ((W_2) axes.first).j;
            } else {
                W_2 axis = (W_2) axes.first;
                offset = axis.i - axis.k;
            }
        }
        int start;
        int end;
        // childIndex is used as the extent. Example: offset 100 and childIndex 40 give 100 to 140
        // normally, or 60 to 100 when V.c is set.
        if (!manager.V.c) {
            end = offset + childIndex;
            start = offset;
        } else {
            start = offset - childIndex;
            end = offset;
        }
        int secondaryScrollExtra = manager.c1(index) + ((W_2) manager.X.second).j - manager.J;
        ViewStateStore viewStates = manager.c0;
        // Saved hierarchy state is restored only when the store exists and has an entry keyed by
        // state as a decimal string.
        if ((n1_2) viewStates.childStates != null) {
            String key = Integer.toString(state);
            SparseArray savedState = (SparseArray) ((n1_2) viewStates.childStates).k(key);
            if (savedState != null) {
                child.restoreHierarchyState(savedState);
            }
        }
        ((GridLayoutManager) target).i1(child, index, start, end, secondaryScrollExtra);
        if (!manager.v.g) {
            manager.E1();
        }
        // Outside the mode where manager.C's low two bits are 1, a pending scroller first has its
        // count passed through o1 when s.s is set. It is then restarted from owner.E when the
        // count is 0, positive with g1() true, or negative with f1() true.
        if ((manager.C & 3) != 1) {
            androidx.leanback.widget.n_2 s = manager.G;
            if (s != null) {
                boolean staggered = s.s;
                GridLayoutManager owner = s.u;
                if (staggered) {
                    int pending = s.t;
                    if (pending != 0) {
                        s.t = owner.o1(pending, true);
                    }
                }
                int pending = s.t;
                if (pending == 0 || pending > 0 && owner.g1() || s.t < 0 && owner.f1()) {
                    s.a = owner.E;
                    s.j();
                }
            }
        }
    }

    /**
     * Migrations are indexed as start version to a TreeMap of end version to migration. The outer
     * map keeps first-insertion order, and each inner map keeps end versions sorted. A later
     * migration with the same start and end replaces the earlier one after a warning. Example:
     * adding 1→2, 1→3 and then another 1→2 leaves two entries under 1, with the last 1→2 kept.
     */
    public void addMigrations(SchemaMigration... migrations) {
        ParamChecks.checkNotNull(migrations, "migrations");
        for (SchemaMigration migration : migrations) {
            int startVersion = migration.startVersion;
            LinkedHashMap map = (LinkedHashMap) target;
            Integer startKey = startVersion;
            Object targets = map.get(startKey);
            if (targets == null) {
                targets = new TreeMap<>();
                map.put(startKey, targets);
            }
            TreeMap targetMap = (TreeMap) targets;
            int endVersion = migration.endVersion;
            if (targetMap.containsKey(endVersion)) {
                Log.w("ROOM", "Overriding migration " + targetMap.get(Integer.valueOf(endVersion)) + " with " + migration);
            }
            targetMap.put(endVersion, migration);
        }
    }

    /**
     * Each call creates a new multimap over a fresh map from createMap and assigns it a new
     * ArrayListFactory, so no state is shared between built multimaps.
     */
    public ListMultimapImpl build() {
        Map map = ((CollectionHelper) target).createMap();
        ArrayListFactory factory = new ArrayListFactory();
        ListMultimapImpl multimap = new ListMultimapImpl(map);
        multimap.factory = factory;
        return multimap;
    }
}
