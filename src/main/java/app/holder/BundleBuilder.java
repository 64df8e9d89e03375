/*
 * Wraps one delegate object whose type is fixed by an int kind chosen at construction, and most
 * methods cast that delegate to the type they expect. Calling a method on an instance built for
 * another kind therefore fails with a ClassCastException. Constructors build the delegate for
 * their kind: a main-looper handler, an audio attributes builder, a Reed-Solomon decoder over a
 * Galois field, an ad request builder, a JSON parameter object, collections, an HTTP client with a
 * disk cache, or a thread pool; other constructors take a ready delegate. The Reed-Solomon methods
 * form a chain: a kind 13 instance's decodeBlock deinterleaves bytes and hands them to its inner
 * kind 0 instance, whose correctErrors repairs them in place.
 */
package app.holder;

import app.dispatch.Consumer;

import compat.ViewHelper;

import subtitle.Sink;

import android.app.ActivityManager;
import android.content.Context;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.A_2;
import androidx.media.AudioAttributesImpl;
import androidx.media.AudioAttributesImplApi21;
import androidx.work.impl.WorkDatabase;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.Aq;
import com.google.android.material.behavior.SwipeDismissBehavior;

import galtabex.tvzita.activity.FilterActivity;
import galtabex.tvzita.activity.FilterPlaylistActivity;

import http.ClientBuilder;
import http.DiskCache;
import http.HttpClient;
import http.Route;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.consent.AppLogger;
import app.consent.ConsentManager;
import app.consent.EventListener2;
import measurement.EventLogger;
import measurement.Expression;
import app.consent.MeasurementContext;
import measurement.RequestCallback;
import measurement.SessionManager;
import measurement.SessionState;
import measurement.State;
import measurement.VarargFunction;

import menu.DatePickCallback;
import menu.MenuModel;

import org.json.JSONException;
import org.json.JSONObject;

import menuview.MenuPresenter;

import functions.FunctionHolder;

import messaging.EvaluationScope;

import inapp.InAppMessageController;
import inapp.InAppMessageManager;

import ads.AdRequestBuilder;

import app.callbacks.KeyboardHideEditorActionListener;
import app.callbacks.FilterCallbacks;
import app.callbacks.FilterPlaylistCallbacks;

import display.Callback;
import log.Logging;

import loading.ProgressCallback;
import tasks.TaskCallback;
import filters.ResultCallback;

import model.Category;
import app.adapters.OptionsAdapter;
import utils.AppUtils;

import handlers.HandlerFactory;
import imaging.ImageUtils;
import threads.PoolThreadFactory;
import barcode.DecodeException;
import toolbar.ModeChangeCallback;
import runtime.Intrinsics;
import media.Assertions;

/**
 * Implements many callback interfaces so one object can be registered wherever any of them is
 * expected; which methods work depends on what the delegate is for this instance's kind.
 */
public class BundleBuilder implements RequestCallback, EventListener2, DatePickCallback, MenuPresenter, ProgressCallback,
        TaskCallback, Sink, Callback, ResultCallback {

    /**
     * Set once in every constructor; it picks the delegate in the int constructor and the branch
     * in showPanel and applyFilterResult, where 28 means a filter screen and any other value a
     * playlist filter screen.
     */
    public final int kind;

    /**
     * The single wrapped object; its runtime type follows from kind, and it stays null for the
     * (int, boolean) constructor.
     */
    public Object delegate;

    /**
     * Takes a ready delegate; ofChar uses it with kind 4, and the kind 13 constructor uses it with
     * kind 0 and a Galois field.
     */
    public BundleBuilder(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Kinds 11, 12, 13, 17, 18 and 25 get a dedicated delegate; every other kind falls through to
     * an empty LinkedHashSet.
     */
    public BundleBuilder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 11: {
                // Asynchronous handler on the main looper; before API 28 the hidden constructor is used
                Looper mainLooper = Looper.getMainLooper();
                Handler handler;
                // From API 28 a public factory builds the asynchronous handler directly.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = HandlerFactory.createAsync(mainLooper);
                } else {
                    try {
                        // The hidden three-argument constructor is called by reflection; passing
                        // true as its last argument makes messages asynchronous.
                        handler = (Handler) Handler.class
                                .getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
                                .newInstance(mainLooper, null, Boolean.TRUE);
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                        // When reflection cannot reach the constructor, a plain synchronous
                        // handler on the same looper is used instead, so construction still
                        // succeeds.
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                        handler = new Handler(mainLooper);
                    } catch (InvocationTargetException e) {
                        // The constructor itself threw, so its cause is rethrown as is when
                        // unchecked and wrapped in a RuntimeException when checked.
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        }
                        if (cause instanceof Error) {
                            throw (Error) cause;
                        }
                        throw new RuntimeException(cause);
                    }
                }
                this.delegate = handler;
                return;
            }
            case 12:
                // Kind 12 backs setUsage, setUsage2 and buildAttributes.
                this.delegate = new AudioAttributes.Builder();
                return;
            case 13:
                // Kind 13's decodeBlock calls correctErrors on this inner instance, whose delegate
                // is the 256-element field that correctErrors casts it to.
                this.delegate = new BundleBuilder(0, GenericGF.FIELD_256);
                return;
            case 17: {
                AdRequestBuilder adRequestBuilder = new AdRequestBuilder();
                this.delegate = adRequestBuilder;
                // A fixed test device id is registered by default; putAdBundle removes it again
                // when its bundle asks for live ads.
                adRequestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
                return;
            }
            case 18: {
                JSONObject params = new JSONObject();
                this.delegate = params;
                // putInt casts this.delegate, so the JSON object has to be assigned to delegate
                // before these calls, as done just above.
                putInt(0, "autoplay");
                putInt(0, "mute");
                putInt(0, "controls");
                putInt(1, "enablejsapi");
                putInt(0, "fs");
                try {
                    // The origin value is a string, so it is put directly rather than through
                    // putInt, with the same rewrapping of JSONException.
                    params.put("origin", "https://www.youtube.com");
                } catch (JSONException e) {
                    throw new RuntimeException("Illegal JSON value origin: https://www.youtube.com");
                }
                putInt(0, "rel");
                putInt(0, "showinfo");
                putInt(3, "iv_load_policy");
                putInt(1, "modestbranding");
                putInt(0, "cc_load_policy");
                return;
            }
            case 25:
                // (int) (8 / 0.75 + 1) is 11, so the map can hold 8 entries at the default 0.75
                // load factor without rehashing.
                this.delegate = new LinkedHashMap<>((int) (8 / 0.75F + 1.0F));
                return;
            default:
                // The default set is what removeRoute expects.
                this.delegate = new LinkedHashSet<>();
                return;
        }
    }

    public static BundleBuilder ofChar(String str) {
        // Only a string of exactly one character is turned into a state, for example "a" gives
        // Expression.forChar('a'); null, "" and "ab" all give State.UNINITIALIZED.
        State state = (!TextUtils.isEmpty(str)) && str.length() <= 1 ? Expression.forChar(str.charAt(0)) : State.UNINITIALIZED;
        return new BundleBuilder(4, state);
    }

    @Override
    public void onRequestFinished(String str, int status, IOException error, byte[] body, Map headers) {
        ((MeasurementContext) this.delegate).updateConstants(str, status, error, body, headers);
    }

    @Override
    public Object apply(Object obj) {
        // The single argument is wrapped in a one-element array because the stored function takes
        // varargs.
        return ((VarargFunction) ((FunctionHolder) this.delegate).function).invoke(new Object[]{obj});
    }

    @Override
    public void showPanel() {
        // Kind 28 shows the filter screen's progress dialog; any other kind casts the delegate to
        // the playlist filter screen.
        switch (this.kind) {
            case 28:
                ((FilterActivity) this.delegate).progressDialog.show();
                return;
            default:
                ((FilterPlaylistActivity) this.delegate).progressDialog.show();
                return;
        }
    }

    @Override
    public boolean dismissView(View view) {
        int offset;
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.delegate;
        // When the behavior refuses the view, nothing is moved and false is returned.
        boolean canDismiss = behavior.canSwipeDismissView(view);
        if (canDismiss) {
            WeakHashMap viewTags = ViewHelper.tags;
            boolean isRtl = view.getLayoutDirection() == 1;
            int direction = behavior.d;
            // The view slides left by its own width when direction is 0 in a right-to-left layout
            // or 1 in a left-to-right one, otherwise right; for example a 300 px view with
            // direction 1 in left-to-right layout gets offset -300.
            if ((direction == 0 && isRtl) || (direction == 1 && !isRtl)) {
                offset = -view.getWidth();
            } else {
                offset = view.getWidth();
            }
            view.offsetLeftAndRight(offset);
            // Made fully transparent after the slide so it disappears at its off-screen position.
            view.setAlpha(0.0f);
        }
        return canDismiss;
    }

    @Override
    public void onEvent(String origin, String eventName, Bundle bundle) {
        boolean empty = TextUtils.isEmpty(origin);
        EventLogger eventLogger = (EventLogger) this.delegate;
        // A non-empty origin is rejected with IllegalStateException; only events with an empty or
        // null origin are logged.
        if (!empty) {
            ((ConsentManager) eventLogger.host).getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }
        ((ConsentManager) eventLogger.host).clock.getClass();
        // The bundle is logged as an "_err" event with origin "auto", stamped with the current
        // wall-clock time.
        eventLogger.sendEvent("auto", "_err", bundle, true, true, System.currentTimeMillis());
    }

    @Override
    public void applyFilterResult(ArrayList list, boolean success) {
        // Kind 28 fills the filter screen; any other kind fills the playlist filter screen, and
        // both branches dismiss the progress dialog first.
        switch (this.kind) {
            case 28:
                FilterActivity filterActivity = (FilterActivity) this.delegate;
                // Dismissed before the finishing check so the dialog is removed even when the
                // screen is closing.
                filterActivity.progressDialog.dismiss();
                // A finishing activity gets no further updates.
                if (!filterActivity.isFinishing()) {
                    if (success) {
                        // A successful but empty result is handled like a failure, through
                        // handleEmpty.
                        if (list.isEmpty()) {
                            filterActivity.handleEmpty();
                            return;
                        }
                        // Three fixed categories with ids "01", "02" and "03" go in front of the
                        // fetched ones.
                        filterActivity.items.add(new Category("01", filterActivity.getString(2131951876)));
                        filterActivity.items.add(new Category("02", filterActivity.getString(2131952146)));
                        filterActivity.items.add(new Category("03", filterActivity.getString(2131952147)));
                        filterActivity.items.addAll(list);
                        // currentId takes the id of the first fetched category, not of a fixed
                        // one.
                        filterActivity.currentId = ((Category) list.get(0)).id;
                        OptionsAdapter optionsAdapter = new OptionsAdapter(filterActivity, filterActivity.items, new FilterCallbacks(filterActivity, 1));
                        filterActivity.filterAdapter = optionsAdapter;
                        filterActivity.playlistView.setAdapter(optionsAdapter);
                        // When items started empty, index 3 is the first fetched category, after
                        // the three fixed entries at 0 to 2; selectedIndex is kept in step with
                        // the adapter.
                        filterActivity.filterAdapter.setSelectedIndex(3);
                        filterActivity.selectedIndex = 3;
                        filterActivity.fetchFilterData();
                        // The text field's editor action and text changes are wired only after the
                        // adapter exists.
                        EditText editText = (EditText) filterActivity.findViewById(2131427606);
                        editText.setOnEditorActionListener(new KeyboardHideEditorActionListener(filterActivity, 1));
                        editText.addTextChangedListener(filterActivity.keyHandler);
                        return;
                    }
                    filterActivity.handleEmpty();
                    return;
                }
                return;
            default:
                FilterPlaylistActivity filterPlaylistActivity = (FilterPlaylistActivity) this.delegate;
                filterPlaylistActivity.progressDialog.dismiss();
                if (!filterPlaylistActivity.isFinishing()) {
                    if (success) {
                        if (list.isEmpty()) {
                            filterPlaylistActivity.handleEmpty();
                            return;
                        }
                        filterPlaylistActivity.items.addAll(list);
                        // The playlist screen keys on the category value rather than its id and
                        // adds no fixed entries.
                        filterPlaylistActivity.currentId = ((Category) list.get(0)).value;
                        OptionsAdapter playlistAdapter = new OptionsAdapter(filterPlaylistActivity, filterPlaylistActivity.items, new FilterPlaylistCallbacks(filterPlaylistActivity, 3));
                        filterPlaylistActivity.filterAdapter = playlistAdapter;
                        filterPlaylistActivity.playlistView.setAdapter(playlistAdapter);
                        filterPlaylistActivity.filterAdapter.setSelectedIndex(0);
                        // currentId is read again from items index 0, the entry just selected in
                        // the adapter.
                        filterPlaylistActivity.currentId = ((Category) filterPlaylistActivity.items.get(0)).value;
                        filterPlaylistActivity.selectedIndex = 0;
                        // A valid value at index 0 starts an Aq load with a kind 4 callback;
                        // otherwise fetchPlaylistData loads the data.
                        if (AppUtils.isValid(((Category) filterPlaylistActivity.items.get(0)).value)) {
                            new Aq(filterPlaylistActivity, filterPlaylistActivity.selectedIndex, new FilterPlaylistCallbacks(filterPlaylistActivity, 4));
                        } else {
                            filterPlaylistActivity.fetchPlaylistData();
                        }
                        EditText playlistEditText = (EditText) filterPlaylistActivity.findViewById(2131427606);
                        playlistEditText.setOnEditorActionListener(new KeyboardHideEditorActionListener(filterPlaylistActivity, 2));
                        playlistEditText.addTextChangedListener(filterPlaylistActivity.keyHandler);
                        return;
                    }
                    filterPlaylistActivity.handleEmpty();
                    return;
                }
                return;
        }
    }

    /**
     * JSONObject.put can throw a checked JSONException, which is rethrown unchecked with the key
     * and value in the message.
     */
    public void putInt(int value, String key) {
        try {
            ((JSONObject) this.delegate).put(key, value);
        } catch (JSONException e) {
            throw new RuntimeException("Illegal JSON value " + key + ": " + value);
        }
    }

    public void putAdBundle(Bundle bundle) {
        // Requires a kind 17 delegate.
        AdRequestBuilder adRequestBuilder = (AdRequestBuilder) this.delegate;
        adRequestBuilder.getClass();
        String name = AdMobAdapter.class.getName();
        // The bundle is stored in the request extras under the adapter's class name, replacing any
        // earlier bundle for that key.
        adRequestBuilder.extras.putBundle(name, bundle);
        if (AdMobAdapter.class.equals(AdMobAdapter.class)) {
            // A true "_emulatorLiveAds" flag drops the default test device added by the kind 17
            // constructor; a missing flag counts as false.
            if (bundle.getBoolean("_emulatorLiveAds", false)) {
                adRequestBuilder.testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB");
            }
        }
    }

    @Override
    public void clearOverlay() {
        // Requires a controller delegate holding both the manager and the message to dismiss.
        InAppMessageController inAppMessageController = (InAppMessageController) this.delegate;
        InAppMessageManager inAppMessageManager = inAppMessageController.manager;
        // The listener is told of an AUTO dismissal only when a message is active and a listener
        // is set.
        if (!(inAppMessageManager.activeMessage == null || inAppMessageManager.listener == null)) {
            EvaluationScope evaluationScope = EvaluationScope.AUTO;
            ((Consumer) inAppMessageManager.listener).accept(evaluationScope);
        }
        InAppMessageManager currentManager = inAppMessageController.manager;
        currentManager.getClass();
        Logging.debug("Dismissing fiam");
        currentManager.dismiss(inAppMessageController.message);
        // Clearing both fields afterwards means a repeated call dismisses again but no longer
        // notifies the listener.
        currentManager.activeMessage = null;
        currentManager.listener = null;
    }

    public AudioAttributesImpl buildAttributes() {
        // Requires a kind 12 delegate; each call builds new AudioAttributes from the builder's
        // current settings.
        return new AudioAttributesImplApi21(((AudioAttributes.Builder) this.delegate).build());
    }

    /**
     * Synchronized on this instance; a null route is rejected by the null check before the set is
     * touched.
     */
    public synchronized void removeRoute(Route route) {
        Intrinsics.checkNotNullParameter(route, "route");
        ((LinkedHashSet) this.delegate).remove(route);
    }

    /**
     * Expects a kind 13 instance; mode 0 decodes the whole block, mode 1 only even positions and
     * mode 2 only odd positions of the interleaved bytes.
     */
    public void decodeBlock(byte[] bytes, int offset, int dataCount, int ecCount, int mode) throws DecodeException {
        int step;
        int total = dataCount + ecCount;
        // Interleaved modes take every second byte, so the codeword array and the error-correction
        // count are halved.
        if (mode == 0) {
            step = 1;
        } else {
            step = 2;
        }
        int[] codewords = new int[(total / step)];
        for (int i = 0; i < total; i++) {
            // Example: dataCount 4, ecCount 6 and mode 1 give total 10 and step 2, so bytes at
            // offset plus 0, 2, 4, 6 and 8 fill codewords 0 to 4 and correctErrors gets 3 EC
            // codewords.
            if (mode == 0 || i % 2 == mode - 1) {
                // Masking with 255 turns the signed byte into its unsigned value 0 to 255.
                codewords[i / step] = bytes[i + offset] & 255;
            }
        }
        try {
            ((BundleBuilder) this.delegate).correctErrors(codewords, ecCount / step);
            // Only data positions are written back; corrected EC codewords stay in the local
            // array.
            for (int i = 0; i < dataCount; i++) {
                if (mode == 0 || i % 2 == mode - 1) {
                    bytes[i + offset] = (byte) codewords[i / step];
                }
            }
        } catch (ReedSolomonException e) {
            // A failed correction surfaces as a DecodeException, so callers see a single checked
            // error type.
            throw DecodeException.create();
        }
    }

    /**
     * Works on a kind 0 instance whose delegate is a GenericGF; received is repaired in place,
     * with received[0] as the highest-degree coefficient, and ecCount is the number of EC
     * codewords.
     */
    public void correctErrors(int[] received, int ecCount) throws ReedSolomonException {
        int[] coefficients;
        int index = 0;
        // An empty array reaches the IllegalArgumentException at the end of the method.
        if (received.length != 0) {
            int length = received.length;
            // Leading zero coefficients are dropped so the polynomial is evaluated from its true
            // degree; received itself is left untouched.
            if (length > 1 && received[0] == 0) {
                int firstNonZero = 1;
                while (firstNonZero < length && received[firstNonZero] == 0) {
                    firstNonZero++;
                }
                if (firstNonZero == length) {
                    // An all-zero input collapses to the zero polynomial [0].
                    coefficients = new int[]{0};
                } else {
                    int trimmedLength = length - firstNonZero;
                    int[] trimmed = new int[trimmedLength];
                    coefficients = trimmed;
                    System.arraycopy(received, firstNonZero, trimmed, 0, trimmedLength);
                }
            } else {
                coefficients = received;
            }
            // Syndromes: the received polynomial evaluated at successive powers of the generator
            int[] syndromes = new int[ecCount];
            // Stays true only when every syndrome is zero, meaning no error was found.
            boolean noError = true;
            GenericGF field = (GenericGF) this.delegate;
            for (int i = 0; i < ecCount; i++) {
                // exponent is the field element alpha raised to generatorBase + i.
                int exponent = field.expTable[field.generatorBase + i];
                int evaluation;
                // Evaluating at 0 leaves only the constant term, the last coefficient.
                if (exponent == 0) {
                    evaluation = coefficients[coefficients.length - 1];
                } else if (exponent == 1) {
                    // Evaluating at 1 makes every power 1, so the value is the XOR of all
                    // coefficients.
                    evaluation = 0;
                    for (int k = 0; k < coefficients.length; k++) {
                        int coefficient = coefficients[k];
                        GenericGF sharedField = GenericGF.ZERO;
                        evaluation ^= coefficient;
                    }
                } else {
                    // Horner's rule: multiply the running value by the point and add the next
                    // coefficient by XOR.
                    evaluation = coefficients[0];
                    for (int k = 1; k < coefficients.length; k++) {
                        evaluation = field.multiply(exponent, evaluation) ^ coefficients[k];
                    }
                }
                // Stored in reverse so syndromes[0] is the highest-degree coefficient of the
                // syndrome polynomial.
                syndromes[(ecCount - 1) - i] = evaluation;
                if (evaluation != 0) {
                    noError = false;
                }
            }
            // All syndromes zero means the codewords are already consistent, so the method returns
            // without changes.
            if (!noError) {
                GenericGFPoly divisor = new GenericGFPoly(field, syndromes);
                // The dividend is x^ecCount with coefficient 1.
                GenericGFPoly dividend = field.buildMonomial(ecCount, 1);
                // This swap plus the one at the top of the loop make the higher-degree polynomial
                // the dividend on the first pass.
                if (dividend.degree() >= divisor.degree()) {
                    GenericGFPoly swap = dividend;
                    dividend = divisor;
                    divisor = swap;
                }
                GenericGFPoly zero = field.zero;
                GenericGFPoly t = field.one;
                GenericGFPoly tLast = zero;
                // Extended Euclidean algorithm giving the error locator and evaluator
                while (true) {
                    GenericGFPoly swap = dividend;
                    dividend = divisor;
                    divisor = swap;
                    // Stops once the remainder degree drops below ecCount / 2; for example 10 EC
                    // codewords stop below degree 5, so at most 5 errors are locatable.
                    if (divisor.degree() < ecCount / 2) {
                        break;
                    } else if (!divisor.isZero()) {
                        int inverseLeading = field.inverse(divisor.getCoefficient(divisor.degree()));
                        GenericGFPoly quotient = zero;
                        // Polynomial long division: each step cancels the dividend's leading term
                        // with a scaled, shifted divisor and adds that monomial to the quotient.
                        while (dividend.degree() >= divisor.degree() && !dividend.isZero()) {
                            int degreeDiff = dividend.degree() - divisor.degree();
                            int scale = field.multiply(dividend.getCoefficient(dividend.degree()), inverseLeading);
                            quotient = quotient.addOrSubtract(field.buildMonomial(degreeDiff, scale));
                            dividend = dividend.addOrSubtract(divisor.multiplyByMonomial(degreeDiff, scale));
                        }
                        // The next t is quotient times t plus the previous t; at the stop it is
                        // the unnormalized error locator.
                        GenericGFPoly nextT = quotient.multiply(t).addOrSubtract(tLast);
                        if (dividend.degree() < divisor.degree()) {
                            tLast = t;
                            t = nextT;
                        } else {
                            throw new IllegalStateException("Division algorithm failed to reduce polynomial?");
                        }
                    } else {
                        throw new ReedSolomonException("r_{i-1} was zero");
                    }
                }
                int sigmaTildeAtZero = t.getCoefficient(0);
                // A zero constant term cannot be normalized, so decoding fails.
                if (sigmaTildeAtZero != 0) {
                    int inverse = field.inverse(sigmaTildeAtZero);
                    // Both polynomials are scaled so the error locator sigma has constant term 1,
                    // and omega is the error evaluator.
                    GenericGFPoly[] polys = {t.multiplyByScalar(inverse), divisor.multiplyByScalar(inverse)};
                    GenericGFPoly sigma = polys[0];
                    GenericGFPoly omega = polys[1];
                    int numErrors = sigma.degree();
                    int[] errorLocations;
                    // With one error sigma is 1 + c·x, whose root is 1/c, so the error location is
                    // c itself without a search.
                    if (numErrors == 1) {
                        errorLocations = new int[]{sigma.getCoefficient(1)};
                    } else {
                        int[] roots = new int[numErrors];
                        int found = 0;
                        int candidate = 1;
                        // Tries every nonzero field element as a root; the location is the inverse
                        // of each root, stopping once numErrors roots are found.
                        while (candidate < field.size && found < numErrors) {
                            if (sigma.evaluateAt(candidate) == 0) {
                                roots[found] = field.inverse(candidate);
                                found++;
                            }
                            candidate++;
                        }
                        // Fewer roots than the degree of sigma means the errors cannot be located.
                        if (found == numErrors) {
                            errorLocations = roots;
                        } else {
                            throw new ReedSolomonException("Error locator degree does not match number of roots");
                        }
                    }
                    int count = errorLocations.length;
                    int[] errorMagnitudes = new int[count];
                    for (int i = 0; i < count; i++) {
                        // Forney's formula: the magnitude is omega(X⁻¹) divided by the product of
                        // (1 − X_j·X⁻¹) over the other locations.
                        int xiInverse = field.inverse(errorLocations[i]);
                        int denominator = 1;
                        for (int j = 0; j < count; j++) {
                            if (i != j) {
                                int term = field.multiply(errorLocations[j], xiInverse);
                                // Flipping the lowest bit is XOR with 1, which in this binary
                                // field computes 1 + term, the same as 1 − term.
                                if ((term & 1) == 0) {
                                    term |= 1;
                                } else {
                                    term &= -2;
                                }
                                denominator = field.multiply(denominator, term);
                            }
                        }
                        errorMagnitudes[i] = field.multiply(omega.evaluateAt(xiInverse), field.inverse(denominator));
                        // A nonzero generator base needs one extra factor of X⁻¹ in the magnitude.
                        if (field.generatorBase != 0) {
                            errorMagnitudes[i] = field.multiply(errorMagnitudes[i], xiInverse);
                        }
                    }
                    while (index < errorLocations.length) {
                        int lastIndex = received.length - 1;
                        int location = errorLocations[index];
                        if (location != 0) {
                            // The field log of a location is its power of x, counted from the last
                            // codeword; for example length 26 and log 3 give position 22.
                            int position = lastIndex - field.logTable[location];
                            if (position >= 0) {
                                // Adding the magnitude by XOR cancels the error in that codeword.
                                received[position] = errorMagnitudes[index] ^ received[position];
                                index++;
                            } else {
                                throw new ReedSolomonException("Bad error location");
                            }
                        } else {
                            // A zero location has no logarithm, so it is rejected before the table
                            // lookup.
                            throw new IllegalArgumentException();
                        }
                    }
                    return;
                }
                throw new ReedSolomonException("sigmaTilde(0) was zero");
            }
            return;
        }
        throw new IllegalArgumentException();
    }

    @Override
    public List listFor(long timeUs) {
        // Any time at or after 0 gets the whole delegate list; negative times get an empty list.
        if (timeUs >= 0) {
            return (List) this.delegate;
        }
        return Collections.emptyList();
    }

    public BundleBuilder setUsage2(int usage) {
        // usage 16 is passed on as 12
        if (usage == 16) {
            usage = 12;
        }
        ((AudioAttributes.Builder) this.delegate).setUsage(usage);
        // Returns this so usage calls can be chained with other builder calls.
        return this;
    }

    @Override
    public int typeCode() {
        // A constant code; nothing in this method depends on kind or delegate.
        return 1;
    }

    public BundleBuilder setUsage(int usage) {
        // Forwards unchanged, so the 16-to-12 mapping applies here too.
        return setUsage2(usage);
    }

    @Override
    public boolean hasActiveItems(MenuModel menu, MenuItem item) {
        // Requires an ActionMenuView delegate; with no listener the answer is false.
        MenuPresenter listener = ((ActionMenuView) this.delegate).e0;
        if (listener != null) {
            // The listener has to be an instance of this class wrapping a Toolbar; its list is
            // walked until an entry's a.o() returns true.
            Iterator iterator = ((CopyOnWriteArrayList) ((Toolbar) ((BundleBuilder) listener).delegate).l0.E).iterator();
            do {
                if (!iterator.hasNext()) {
                    return false;
                }
            } while (!((A_2) iterator.next()).a.o());
            // True as soon as one entry matches; reaching the end of the list returns false.
            return true;
        }
        return false;
    }

    public void checkForeground() {
        // Requires a SessionManager delegate, as do trackSession and startSession.
        SessionManager sessionManager = (SessionManager) this.delegate;
        sessionManager.ensureInitialized();
        SessionState sessionState = sessionManager.getSessionState();
        ConsentManager appMeasurementReceiver = (ConsentManager) sessionManager.host;
        appMeasurementReceiver.clock.getClass();
        // The new-session check uses the current wall-clock time.
        if (sessionState.isNewSession(System.currentTimeMillis())) {
            sessionManager.getSessionState().sessionFlag.set(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            // 100 is ActivityManager's IMPORTANCE_FOREGROUND; otherwise the session flag stays set
            // and a later trackSession starts the session.
            if (runningAppProcessInfo.importance == 100) {
                sessionManager.getLogger().output.logMessage("Detected application was in foreground");
                appMeasurementReceiver.clock.getClass();
                startSession(System.currentTimeMillis());
            }
        }
    }

    public void trackSession(boolean flag, long timeMillis) {
        SessionManager sessionManager = (SessionManager) this.delegate;
        sessionManager.ensureInitialized();
        // Pending sessions are flushed before the new-session check.
        sessionManager.flushSessions();
        if (sessionManager.getSessionState().isNewSession(timeMillis)) {
            sessionManager.getSessionState().sessionFlag.set(true);
            ((ConsentManager) sessionManager.host).getEvents().logSessionStart();
        }
        // The given time is recorded as the last pause time whether or not a session starts.
        sessionManager.getSessionState().lastPauseTime.set(timeMillis);
        // The flag may have been set just above or earlier by checkForeground; startSession clears
        // it.
        if (sessionManager.getSessionState().sessionFlag.get()) {
            startSession(timeMillis);
        }
    }

    public void startSession(long timeMillis) {
        SessionManager sessionManager = (SessionManager) this.delegate;
        sessionManager.ensureInitialized();
        ConsentManager appMeasurementReceiver = (ConsentManager) sessionManager.host;
        // A disabled receiver records nothing, and the session flag stays as it was.
        if (appMeasurementReceiver.isEnabled()) {
            sessionManager.getSessionState().lastPauseTime.set(timeMillis);
            appMeasurementReceiver.clock.getClass();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            AppLogger logger = sessionManager.getLogger();
            Long elapsed = elapsedRealtime;
            logger.output.log(elapsed, "Session started, time");
            // The session id is the start time in whole seconds; for example 12345678 ms gives
            // 12345.
            long sessionId = timeMillis / 1000L;
            Long boxedSessionId = sessionId;
            sessionManager.getEventLogger().logSessionEvent(timeMillis, boxedSessionId, "auto", "_sid");
            sessionManager.getSessionState().sessionIdHolder.set(sessionId);
            // Clearing the flag keeps trackSession from starting this session again.
            sessionManager.getSessionState().sessionFlag.set(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", sessionId);
            // Logs the "_s" event carrying the same "_sid" value.
            sessionManager.getEventLogger().logEventWithBundle(timeMillis, bundle, "auto", "_s");
            String referrer = sessionManager.getSessionState().referrerHolder.getString();
            // The "_ssr" event is logged only when a referrer string is present.
            if (!TextUtils.isEmpty(referrer)) {
                Bundle referrerBundle = new Bundle();
                referrerBundle.putString("_ffr", referrer);
                sessionManager.getEventLogger().logEventWithBundle(timeMillis, referrerBundle, "auto", "_ssr");
            }
        }
    }

    @Override
    public int sign(long timeUs) {
        // Negative times give 0 and all others -1.
        if (timeUs < 0) {
            return 0;
        }
        return -1;
    }

    @Override
    public void setMenuCallback(MenuModel menu) {
        // Requires an ActionMenuView delegate; nothing happens when no callback is set.
        ModeChangeCallback callback = ((ActionMenuView) this.delegate).W;
        if (callback != null) {
            callback.onModeChange(menu);
        }
    }

    @Override
    public long checkZero(int index) {
        // Only index 0 is accepted, and its value is 0.
        Assertions.checkArgument(index == 0);
        return 0L;
    }

    /**
     * Leaves delegate null; the flag is not used.
     */
    public BundleBuilder(int kind, boolean flag) {
        this.kind = kind;
    }

    public BundleBuilder(WorkDatabase database) {
        // Kind 24 wraps a WorkDatabase, which must not be null.
        this.kind = 24;
        Intrinsics.checkNotNullParameter(database, "workDatabase");
        this.delegate = database;
    }

    public BundleBuilder(Context context) {
        // Kind 21 wraps an HTTP client backed by a disk cache in the app's cache directory.
        this.kind = 21;
        StringBuilder keyBuilder = ImageUtils.keyBuilder;
        File cacheDir = new File(context.getApplicationContext().getCacheDir(), "picasso-cache");
        // The directory is created if missing; the result of mkdirs is not checked.
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        // Cache size: 2% of the volume, kept between 5 MB and 50 MB
        long size = 5242880L;
        try {
            StatFs statFs = new StatFs(cacheDir.getAbsolutePath());
            // Example: a 64 GB volume gives 1.28 GB, clamped below to 50 MB, and a 100 MB volume
            // gives 2 MB, raised to 5 MB; if StatFs throws IllegalArgumentException, the 5 MB
            // default stays.
            size = statFs.getBlockCountLong() * statFs.getBlockSizeLong() / 50L;
        } catch (IllegalArgumentException ignored) {
        }
        long maxSize = Math.max(Math.min(size, 52428800L), 5242880L);
        ClientBuilder builder = new ClientBuilder();
        builder.cache = new DiskCache(cacheDir, maxSize);
        HttpClient client = new HttpClient(builder);
        this.delegate = client;
    }

    public BundleBuilder(PoolThreadFactory threadFactory) {
        // Kind 3 holds a cached thread pool.
        this.kind = 3;
        // With no core threads and a SynchronousQueue, each task is handed straight to an idle
        // thread or a new one, and idle threads end after 60 seconds.
        this.delegate = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }

    /**
     * Kind 26: the get_vod_info answer for a DetailsMovieActivity. Keeps the movie (for the player
     * and the download) and its info (for the trailer and the report), and shows them.
     */
    public void onApiResult(String json) {
        // Requires a kind 26 delegate, a DetailsMovieActivity.
        galtabex.tvzita.activity.DetailsMovieActivity activity = (galtabex.tvzita.activity.DetailsMovieActivity) this.delegate;
        // The overlay is dismissed before the finishing check, so it is removed even when the
        // screen is closing.
        galtabex.tvzita.activity.DetailsMovieActivity.dismissOverlay(activity);
        if (activity.isFinishing()) {
            return;
        }
        try {
            JSONObject root = new JSONObject(json);
            JSONObject data = root.optJSONObject("movie_data");
            JSONObject info = root.optJSONObject("info");
            // The movie is rebuilt only when "movie_data" exists, falling back to the activity's
            // stream id and name and to "mp4" as the container.
            if (data != null) {
                activity.vodInfo = new models.MovieInfo(data.optString("stream_id", activity.streamId),
                        data.optString("name", activity.streamName), data.optString("container_extension", "mp4"));
            }
            // All text fields, the trailer info and the poster are filled only when "info" exists.
            if (info != null) {
                activity.dispatchHelper = new models.SeriesInfo(activity.streamName, info.optString("youtube_trailer"));
                activity.titleView.setText(activity.streamName);
                activity.genreView.setText(info.optString("genre"));
                activity.yearView.setText(info.optString("releasedate"));
                activity.directorView.setText(info.optString("director"));
                activity.castView.setText(info.optString("cast"));
                activity.ratingView.setText(info.optString("rating", activity.streamRating));
                activity.durationView.setText(info.optString("duration"));
                ((android.widget.ProgressBar) activity.findViewById(galtabex.tvzita.R.id.progressWatching)).setMax(info.optInt("duration_secs") * 1000);
                String image = info.optString("movie_image", activity.streamIcon);
                // An empty or null image is replaced by the string "null", so the loader never
                // gets an empty path.
                imaging.ImageLoader.get().load(image == null || image.isEmpty() ? "null" : image).into(activity.posterView);
            }
            // Shown even when both objects are missing, but not when the JSON fails to parse.
            activity.detailsLayout.setVisibility(View.VISIBLE);
            activity.updateDownloadProgress();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
