/*
 * One callback object serves several listener interfaces, and its fixed kind decides which type
 * the untyped target field is cast to in each method. The paging screens use onStart and onEnd as
 * a pair: onStart shows progress while a list is empty, and onEnd hides it, appends the page and
 * either builds a fresh adapter or reports the appended range. The other methods pass sign-in
 * results into stored preferences, series and EPG results into their screens, audio sink errors
 * onto the dispatcher's handler, speed samples onto the UI thread and overlay status codes onto
 * bridge events. createBindings builds a component holder from a SettingsStore target. If kind and
 * target do not match, the casts throw ClassCastException.
 */
package app.callbacks;

import overlay.OverlayBridge;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.internal.ads.a7_2;
import com.google.android.gms.internal.ads.d7_2;
import com.google.android.gms.internal.ads.n3_2;
import com.google.android.gms.internal.ads.nt;
import com.google.android.gms.internal.ads.o3_2;
import com.google.android.gms.internal.ads.pd;

import adapters.ChannelAdapter;
import app.adapters.OptionsAdapter;
import app.adapters.SeriesAdapter;
import app.module.ComponentProvider;
import app.module.SettingsStore;

import galtabex.tvzita.activity.LiveTvActivity;
import galtabex.tvzita.activity.MovieActivity;
import galtabex.tvzita.activity.NetworkSpeedActivity;
import galtabex.tvzita.activity.PlaylistLiveTvActivity;
import galtabex.tvzita.activity.PlaylistMovieActivity;
import galtabex.tvzita.activity.SearchActivity;
import galtabex.tvzita.activity.SeriesActivity;
import galtabex.tvzita.activity.SignInActivity;
import galtabex.tvzita.activity.epg.EPGTwoActivity;

import java.util.ArrayList;
import java.util.HashMap;

import di.ComponentHolder;

/**
 * Shared callback; {@code kind} selects which type of object {@code target} holds.
 */
public final class UiCallback implements listeners.PagedCallback, listeners.LoadCallback, listeners.ExtendedResultListener, listeners.ListCallback, n3_2 {
    /**
     * The methods either switch on kind or assume one fixed type, so target must hold the object
     * that matches kind before any callback runs.
     */
    public final int kind;
    /**
     * target is not final and the one-argument constructor leaves it null, so it must be assigned
     * before use. A null target here makes the first field access throw NullPointerException,
     * except in createBindings, which checks for null explicitly.
     */
    public Object target;

    /**
     * The caller must set target afterwards, because every method casts it.
     */
    public UiCallback(int kind) {
        this.kind = kind;
    }

    private final void releaseCallbacks() {
    }

    private final void clearState() {
    }

    private final void reset() {
    }

    /**
     * Needs target to be a SettingsStore and throws IllegalStateException naming that class if it
     * is null. It builds three ComponentProviders over the same store with modes 0, 2 and 1, and
     * wraps the first two in Memoizer.of. It then builds four ScopedBindings with modes 2, 3, 0
     * and 1, and every one of them receives those same three provider objects.
     */
    public ComponentHolder createBindings() {
        SettingsStore settingsStore = (SettingsStore) target;
        if (settingsStore == null) {
            throw new IllegalStateException(SettingsStore.class.getCanonicalName() + " must be set");
        }
        ComponentHolder holder = new ComponentHolder();
        holder.primary = inject.Memoizer.of(new ComponentProvider(settingsStore, 0));
        provider.Provider secondary = inject.Memoizer.of(new ComponentProvider(settingsStore, 2));
        holder.secondary = secondary;
        // Unlike primary and secondary, the tertiary provider is stored without Memoizer.of, so
        // each binding receives the plain provider object.
        ComponentProvider tertiary = new ComponentProvider(settingsStore, 1);
        holder.tertiary = tertiary;
        // The bindings read their providers back from holder, so the three assignments above must
        // come first; moving them later would pass nulls into the bindings.
        provider.Provider primary = (provider.Provider) holder.primary;
        holder.modeTwoBinding = inject.Memoizer.of(new binding.ScopedBinding(primary, secondary, tertiary, 2));
        provider.Provider primaryForThree = (provider.Provider) holder.primary;
        provider.Provider secondaryForThree = (provider.Provider) holder.secondary;
        ComponentProvider tertiaryForThree = (ComponentProvider) holder.tertiary;
        holder.modeThreeBinding = inject.Memoizer.of(new binding.ScopedBinding(primaryForThree, secondaryForThree, tertiaryForThree, 3));
        provider.Provider primaryForZero = (provider.Provider) holder.primary;
        provider.Provider secondaryForZero = (provider.Provider) holder.secondary;
        ComponentProvider tertiaryForZero = (ComponentProvider) holder.tertiary;
        holder.modeZeroBinding = inject.Memoizer.of(new binding.ScopedBinding(primaryForZero, secondaryForZero, tertiaryForZero, 0));
        provider.Provider primaryForOne = (provider.Provider) holder.primary;
        provider.Provider secondaryForOne = (provider.Provider) holder.secondary;
        ComponentProvider tertiaryForOne = (ComponentProvider) holder.tertiary;
        holder.modeOneBinding = inject.Memoizer.of(new binding.ScopedBinding(primaryForOne, secondaryForOne, tertiaryForOne, 1));
        return holder;
    }
    /**
     * For the paging kinds 1, 2, 4 and 5, the spinner shows and the empty view hides only while
     * the list is still empty, so later pages load without covering the items already shown. Kind
     * 6 always hides both the empty view and the results list. Kind 7 shows a progress dialog, and
     * kind 8 shows the sign-in loading state.
     */
    @Override
    public void onStart() {
        switch (kind) {
            case 1: {
                LiveTvActivity activity = (LiveTvActivity) target;
                if (activity.items.isEmpty()) {
                    activity.loadingBar.setVisibility(View.VISIBLE);
                    activity.emptyContainer.setVisibility(View.GONE);
                }
                return;
            }
            case 2: {
                MovieActivity activity = (MovieActivity) target;
                if (activity.items.isEmpty()) {
                    activity.loadingBar.setVisibility(View.VISIBLE);
                    activity.emptyContainer.setVisibility(View.GONE);
                }
                return;
            }
            case 4: {
                PlaylistLiveTvActivity activity = (PlaylistLiveTvActivity) target;
                if (activity.streams.isEmpty()) {
                    activity.progressBar.setVisibility(View.VISIBLE);
                    activity.emptyContainer.setVisibility(View.GONE);
                }
                return;
            }
            case 5: {
                PlaylistMovieActivity activity = (PlaylistMovieActivity) target;
                if (activity.movies.isEmpty()) {
                    activity.progressBar.setVisibility(View.VISIBLE);
                    activity.emptyContainer.setVisibility(View.GONE);
                }
                return;
            }
            case 6: {
                SearchActivity activity = (SearchActivity) target;
                activity.progressBar.setVisibility(View.VISIBLE);
                activity.emptyView.setVisibility(View.GONE);
                activity.resultsList.setVisibility(View.GONE);
                return;
            }
            case 7:
                ((SeriesActivity) target).progressDialog.show();
                return;
            case 8: {
                SignInActivity activity = (SignInActivity) target;
                // onUserInfo later passes true to the same method after a rejected login, so the
                // two calls bracket the request.
                SignInActivity.showLoading(activity, false);
                activity.sessionHelper.show();
                return;
            }
            default:
                ((EPGTwoActivity) target).progressView.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Passes the ad event through unchanged to the target's c method.
     */
    @Override
    public void d(o3_2 adEvent) {
        ((pd) target).c(adEvent);
    }
    /**
     * The progress dialog opened by onStart kind 7 is dismissed on every outcome. On success with
     * a non-empty list, items is rebuilt as three fixed categories with ids "01", "02" and "03"
     * followed by the fetched ones, so the first fetched category sits at index 3. Selecting index
     * 3 therefore highlights arrayList.get(0), the same entry whose id becomes categoryId. For
     * example, 5 fetched categories give 8 items, with index 3 being the first fetched one. Any
     * other outcome only updates the empty state.
     */
    @Override
    public void onResult(ArrayList arrayList, boolean success) {
        SeriesActivity activity = (SeriesActivity) target;
        activity.progressDialog.dismiss();
        if (success && !arrayList.isEmpty()) {
            // Without the clear, a repeated result would add the three fixed entries and the
            // fetched list a second time.
            if (!activity.items.isEmpty()) {
                activity.items.clear();
            }
            activity.items.add(new model.Category("01", activity.getString(2131951876)));
            activity.items.add(new model.Category("02", activity.getString(2131952146)));
            activity.items.add(new model.Category("03", activity.getString(2131952147)));
            activity.items.addAll(arrayList);
            activity.categoryId = ((model.Category) arrayList.get(0)).id;
            OptionsAdapter adapter = activity.episodeAdapter = new OptionsAdapter(activity, activity.items, new SeriesCallback(activity, 3));
            activity.seasonList.setAdapter(adapter);
            activity.episodeAdapter.setSelectedIndex(3);
            activity.selectedIndex = 3;
            activity.showAd();
            TextView view = (EditText) activity.findViewById(2131427606);
            view.setOnEditorActionListener(new KeyboardHideEditorActionListener(activity, 8));
            view.addTextChangedListener(activity.helper);
        } else {
            activity.updateEmptyState();
        }
    }
    /**
     * Kind 16 reads the dispatcher from the ffmpeg renderer's T field, and every other kind reads
     * it from CodecAudioRenderer. Both paths log under their renderer's tag, then post an
     * AudioEventTask with mode 4 to the dispatcher's handler, so listeners receive the error on
     * that handler's thread. When the dispatcher has no handler, the error is only logged.
     */
    public void onAudioSinkError(Exception exc) {
        switch (kind) {
            case 16: {
                mediautil.MediaLog.error("DecoderAudioRenderer", "Audio sink error", exc);
                audio.AudioEventDispatcher dispatcher = ((androidx.media3.decoder.ffmpeg.c_2) target).T;
                Handler handler = (Handler) dispatcher.handler;
                if (handler != null) {
                    handler.post(new audio.AudioEventTask(dispatcher, exc, 4));
                    return;
                }
                return;
            }
            default: {
                mediautil.MediaLog.error("MediaCodecAudioRenderer", "Audio sink error", exc);
                audio.AudioEventDispatcher dispatcher = ((audio.CodecAudioRenderer) target).eventDispatcher;
                Handler handler = (Handler) dispatcher.handler;
                if (handler != null) {
                    handler.post(new audio.AudioEventTask(dispatcher, exc, 4));
                    return;
                }
                return;
            }
        }
    }
    /**
     * The progress view is hidden even when the activity is finishing, but the programs are only
     * drawn while it is alive. An empty list is passed on as null rather than as an empty list.
     */
    @Override
    public void onEpgLoaded(ArrayList arrayList) {
        EPGTwoActivity activity = (EPGTwoActivity) target;
        activity.progressView.setVisibility(View.GONE);
        if (!activity.isFinishing()) {
            if (!arrayList.isEmpty()) {
                EPGTwoActivity.showPrograms(activity, arrayList);
            } else {
                EPGTwoActivity.showPrograms(activity, null);
            }
        }
    }
    /**
     * Only the result "1" counts as success; any other value restores the loading state, shows an
     * error toast and returns before any data is saved. result must be non-null, because equals is
     * called on it. On success, isXuiMode chooses the stored user type ("xui" or "stream") and the
     * login type ("one_ui" or "stream"). Boolean.TRUE.equals treats a null isXuiMode as false. The
     * account fields are saved the same way in both branches.
     */
    @Override
    public void onUserInfo(String result, String username, String password, String message, int auth, String status, String expDate, String isTrial, String activeConnections, String createdAt, String maxConnections, String allowedFormats, boolean xui, String version, int revision, String url, String port, String httpsPort, String serverProtocol, String rtmpPort, int timestampNow, String timeNow, String timezone) {
        SignInActivity activity = (SignInActivity) target;
        // The dialog is dismissed before the finishing check, so it closes even if the screen is
        // going away.
        activity.sessionHelper.dismiss();
        if (!activity.isFinishing()) {
            if (!result.equals("1")) {
                SignInActivity.showLoading(activity, true);
                toast.ToastUtils.show(activity, activity.getString(2131951788), 0);
                return;
            }
            try {
                if (!Boolean.TRUE.equals(activity.isXuiMode)) {
                    activity.database.saveUser(new model.UserItem("", activity.userField.getText().toString(), activity.passwordField.getText().toString(), activity.emailField.getText().toString(), activity.confirmField.getText().toString(), "stream"));
                    activity.prefs.saveAccount(username, password, message, auth, status, expDate, isTrial, activeConnections, createdAt, maxConnections, xui, version, revision, url, port, httpsPort, serverProtocol, rtmpPort, timestampNow, timeNow, timezone);
                    SettingsStore settings = activity.prefs;
                    int loginMode = config.AppConstants.LOGIN_MODE;
                    settings.setLoginType("stream");
                } else {
                    activity.database.saveUser(new model.UserItem("", activity.userField.getText().toString(), activity.passwordField.getText().toString(), activity.emailField.getText().toString(), activity.confirmField.getText().toString(), "xui"));
                    activity.prefs.saveAccount(username, password, message, auth, status, expDate, isTrial, activeConnections, createdAt, maxConnections, xui, version, revision, url, port, httpsPort, serverProtocol, rtmpPort, timestampNow, timeNow, timezone);
                    SettingsStore settings = activity.prefs;
                    int loginMode = config.AppConstants.LOGIN_MODE;
                    settings.setLoginType("one_ui");
                }
                // The stream format comes from allowedFormats: an empty string gives 0, a string
                // containing "m3u8" gives 2, and anything else gives 1. For example, "ts,m3u8"
                // gives 2 and "ts" gives 1.
                if (!allowedFormats.isEmpty()) {
                    if (allowedFormats.contains("m3u8")) {
                        activity.prefs.setStreamFormat(2);
                    } else {
                        activity.prefs.setStreamFormat(1);
                    }
                } else {
                    activity.prefs.setStreamFormat(0);
                }
                activity.prefs.setUsername(activity.userField.getText().toString());
                // All three flags go through the same prefs editor, and each is applied
                // separately.
                SharedPreferences.Editor firstOpenEditor = (SharedPreferences.Editor) activity.prefs.editor;
                firstOpenEditor.putBoolean("first_open", false);
                firstOpenEditor.apply();
                SharedPreferences.Editor loggedInEditor = (SharedPreferences.Editor) activity.prefs.editor;
                loggedInEditor.putBoolean("islogged", true);
                loggedInEditor.apply();
                SharedPreferences.Editor autoLoginEditor = (SharedPreferences.Editor) activity.prefs.editor;
                autoLoginEditor.putBoolean("autologin", true);
                autoLoginEditor.apply();
                Toast.makeText(activity, activity.getString(2131951962), Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
            utils.AppUtils.launchHome(activity);
        }
    }
    /**
     * Kind 16 does nothing. Every other kind sends message 2 to the owner's playbackHandler, but
     * only when the renderer has a wakeupListener.
     */
    public void notifyRendererIdle() {
        switch (kind) {
            case 16:
                break;
            default:
                player.WakeupListener listener = ((audio.CodecAudioRenderer) target).wakeupListener;
                if (listener != null) {
                    listener.owner.playbackHandler.sendEmptyMessage(2);
                }
        }
    }
    /**
     * str "1" marks a successful page. The whole update runs only while the loading flag equals
     * FALSE, and Boolean.FALSE.equals treats null as not false. An empty page sets loading to
     * TRUE, which makes every later onEnd skip the list entirely. A non-empty page is appended and
     * advances the page counter. The closing flag is reset to FALSE on every path inside the
     * check.
     */
    @Override
    public void onEnd(String str, ArrayList arrayList) {
        switch (kind) {
            case 1: {
                LiveTvActivity activity = (LiveTvActivity) target;
                if (!activity.isFinishing()) {
                    // For kinds 1 and 2, the spinner is hidden before the loading check. For kinds
                    // 4 and 5, it is hidden only inside that check, so it stays visible once
                    // isLoading is not FALSE.
                    activity.loadingBar.setVisibility(View.GONE);
                    Boolean no = Boolean.FALSE;
                    if (no.equals(activity.loading)) {
                        if (str.equals("1")) {
                            if (arrayList.isEmpty()) {
                                activity.loading = Boolean.TRUE;
                                activity.updateEmptyState();
                            } else {
                                activity.items.addAll(arrayList);
                                activity.page++;
                                // While failed equals FALSE, each page builds a new adapter over
                                // the whole list. Once failed holds anything else, only the append
                                // is reported to the existing adapter.
                                if (no.equals(activity.failed)) {
                                    ChannelAdapter adapter = activity.adLoader = new ChannelAdapter(activity, activity.items, new LiveTvCallback(activity, 0));
                                    activity.channelGrid.setAdapter(adapter);
                                    activity.channelGrid.scheduleLayoutAnimation();
                                    activity.updateEmptyState();
                                } else {
                                    // The argument is the index of the last item after appending;
                                    // for example, 10 items plus a page of 10 gives
                                    // notifyAppended(19).
                                    activity.adLoader.notifyAppended(activity.items.size() - 1);
                                }
                            }
                        } else {
                            activity.updateEmptyState();
                        }
                        activity.hasMore = no;
                    }
                }
                return;
            }
            case 2: {
                MovieActivity activity = (MovieActivity) target;
                if (!activity.isFinishing()) {
                    activity.loadingBar.setVisibility(View.GONE);
                    Boolean no = Boolean.FALSE;
                    if (no.equals(activity.loading)) {
                        if (str.equals("1")) {
                            if (arrayList.isEmpty()) {
                                activity.loading = Boolean.TRUE;
                                activity.updateEmptyState();
                            } else {
                                // Here the page counter advances before the append, the reverse of
                                // kind 1. Nothing between the two steps reads either value.
                                activity.page++;
                                activity.items.addAll(arrayList);
                                if (no.equals(activity.failed)) {
                                    SeriesAdapter adapter = activity.adLoader = new SeriesAdapter(activity, activity.items, new MovieCallback(activity, 0));
                                    activity.movieGrid.setAdapter(adapter);
                                    activity.movieGrid.scheduleLayoutAnimation();
                                    activity.updateEmptyState();
                                } else {
                                    activity.adLoader.notifyAppended(activity.items.size() - 1);
                                }
                            }
                        } else {
                            activity.updateEmptyState();
                        }
                        activity.hasMore = no;
                    }
                }
                return;
            }
            case 4: {
                PlaylistLiveTvActivity activity = (PlaylistLiveTvActivity) target;
                if (!activity.isFinishing()) {
                    Boolean no = Boolean.FALSE;
                    if (no.equals(activity.isLoading)) {
                        activity.progressBar.setVisibility(View.GONE);
                        if (str.equals("1")) {
                            if (arrayList.isEmpty()) {
                                activity.isLoading = Boolean.TRUE;
                                activity.updateEmptyState();
                            } else {
                                activity.streams.addAll(arrayList);
                                activity.pageNumber++;
                                // isPaused plays the same role that failed plays for kinds 1 and
                                // 2.
                                if (no.equals(activity.isPaused)) {
                                    ChannelAdapter adapter = activity.loader = new ChannelAdapter(activity, activity.streams, new PlaylistLiveTvCallback(activity, 0));
                                    activity.recyclerView.setAdapter(adapter);
                                    activity.updateEmptyState();
                                } else {
                                    // This uses the index of the last stream after the append,
                                    // computed the same way as for kind 1.
                                    activity.loader.notifyAppended(activity.streams.size() - 1);
                                }
                            }
                        } else {
                            activity.updateEmptyState();
                        }
                        activity.isEnabled = no;
                    }
                }
                return;
            }
            case 5: {
                PlaylistMovieActivity activity = (PlaylistMovieActivity) target;
                if (!activity.isFinishing()) {
                    Boolean no = Boolean.FALSE;
                    if (no.equals(activity.isLoading)) {
                        activity.progressBar.setVisibility(View.GONE);
                        if (str.equals("1")) {
                            if (arrayList.isEmpty()) {
                                activity.isLoading = Boolean.TRUE;
                                activity.updateEmptyState();
                            } else {
                                activity.pageNumber++;
                                activity.movies.addAll(arrayList);
                                if (no.equals(activity.isPaused)) {
                                    SeriesAdapter adapter = activity.loader = new SeriesAdapter(activity, activity.movies, new PlaylistMovieCallback(activity, 0));
                                    activity.recyclerView.setAdapter(adapter);
                                    activity.updateEmptyState();
                                } else {
                                    activity.loader.notifyAppended(activity.movies.size() - 1);
                                }
                            }
                        } else {
                            activity.updateEmptyState();
                        }
                        activity.isEnabled = no;
                    }
                }
                return;
            }
            // Kinds 1, 2, 4 and 5 are handled above, so every other kind is treated as search. The
            // adapter is built over this result list alone, so results are replaced rather than
            // accumulated. An empty success and a failure both show the no-results state, each
            // with its own toast. The spinner is hidden even when the activity is finishing.
            default: {
                SearchActivity activity = (SearchActivity) target;
                activity.progressBar.setVisibility(View.GONE);
                if (!activity.isFinishing()) {
                    if (str.equals("1")) {
                        if (arrayList.isEmpty()) {
                            activity.showNoResults(Boolean.TRUE);
                            toast.ToastUtils.show(activity, activity.getString(2131951790), 0);
                        } else {
                            SeriesAdapter adapter = new SeriesAdapter((Context)activity, arrayList, (adapters.ItemClickListener)new SearchResultCallback(activity, arrayList, 2));
                            activity.resultsList.setAdapter(adapter);
                            activity.showNoResults(Boolean.FALSE);
                        }
                    } else {
                        toast.ToastUtils.show(activity, activity.getString(2131951796), 0);
                        activity.showNoResults(Boolean.TRUE);
                    }
                }
            }
        }
    }
    /**
     * The speed is the mean of the current and previous rates, divided by 1E6 before conversion.
     * For example, a current rate of 8,000,000 and a previous rate of 4,000,000 give an average of
     * 6,000,000, and 6.0 is passed to convertSpeed. currentSpeed and previousSpeed are static, so
     * they are shared by every instance.
     */
    public void onSpeedTestResult(speedtest.SpeedSample sample) {
        double doubleValue = sample.currentRate.doubleValue();
        double average = (sample.previousRate.doubleValue() + doubleValue) / 2.0;
        Activity activity = (NetworkSpeedActivity) target;
        activity.getClass();
        NetworkSpeedActivity.currentSpeed = NetworkSpeedActivity.convertSpeed((float) (average / 1E6));
        // runOnUiThread runs the runnable at once only when called on the UI thread; otherwise it
        // runs later and may see previousSpeed already updated by the next line.
        activity.runOnUiThread(new NetworkSpeedRunnable(this, average, 0));
        // previousSpeed receives the converted value, not the raw rate that was averaged above.
        NetworkSpeedActivity.previousSpeed = NetworkSpeedActivity.currentSpeed;
    }
    /**
     * The event's token replaces sessionToken only when it is non-empty and the ads config flag Pa
     * is false. Codes 8152, 8153 and 8155 dispatch the opened, clicked and close events with empty
     * maps. Code 8157 clears the token, data and active state without dispatching, even if a token
     * was stored earlier in the same call. Codes 8160 to 8162 dispatch the failure event with the
     * code as text; for example, 8161 gives {"error": "8161"}. All other codes are ignored.
     */
    public void onOverlayEvent(nt event) {
        OverlayBridge bridge = (OverlayBridge) target;
        bridge.getClass();
        String token = event.b;
        if (!TextUtils.isEmpty(token)) {
            a7_2 flag = d7_2.Pa;
            if (!(Boolean) adsconfig.AdsConfig.instance.flags.get(flag)) {
                bridge.sessionToken = token;
            }
        }
        // Map the overlay status code to the matching bridge event
        int code = event.a;
        switch (code) {
            case 8152:
                bridge.dispatchEvent("onLMDOverlayOpened", new HashMap<>());
                break;
            case 8153:
                bridge.dispatchEvent("onLMDOverlayClicked", new HashMap<>());
                break;
            case 8155:
                bridge.dispatchEvent("onLMDOverlayClose", new HashMap<>());
                break;
            case 8157: {
                bridge.sessionToken = null;
                bridge.sessionData = null;
                bridge.sessionActive = false;
                break;
            }
            case 8160:
            case 8161:
            case 8162: {
                HashMap map = new HashMap<>();
                map.put("error", String.valueOf(code));
                bridge.dispatchEvent("onLMDOverlayFailedToOpen", map);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Sets target immediately, so the instance is ready for any method that matches kind.
     */
    public UiCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
