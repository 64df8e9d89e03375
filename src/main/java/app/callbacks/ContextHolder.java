/*
 * Adapts one object to several callback interfaces (subtitle parsing, sort or layout choice, ad
 * load, JSON logging, list results and EPG loading), choosing each method's behaviour by the
 * integer type code. Each method casts the shared target field to the class its type branch
 * expects, so the type and target given at construction must match the callbacks the holder is
 * registered for. The two-argument constructor takes a caller-supplied target. The one-argument
 * constructor creates the target itself for codes 13 and 16. Loading callbacks are meant to run as
 * onStart before onResult or onEpgLoaded: onStart shows progress UI or clears EPG views, and the
 * result callbacks hide or refill them.
 */
package app.callbacks;

import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Base64;
import android.util.JsonWriter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.internal.ads.Le;
import com.google.android.gms.internal.ads.ue;
import com.google.android.gms.internal.ads.w2_2;
import com.google.android.gms.internal.measurement.B2_2;

import app.adapters.OptionsAdapter;
import app.player.listeners.DelayedActionTask;

import adcontrol.AdHost;
import ads.ErrorListener;
import encoding.Charsets;
import listeners.ListCallback;
import app.loading.LoadCallback;
import logging.Hashing;
import logging.JsonWritable;
import logging.RequestLog;
import media.Acceptor;
import media.Assertions;
import media.CompatUtils;
import media.ParsableByteArray;
import model.Category;
import models.Listing;
import subtitles.OutputOptions;
import subtitles.SubtitleDecodeOutput;
import subtitles.SubtitleParser;
import subtitles.SubtitleResult;
import text.Cue;
import text.CueBuilder;
import utils.AppUtils;
import webvtt.CueParser;

import galtabex.tvzita.activity.LiveTvActivity;
import galtabex.tvzita.activity.MovieActivity;
import galtabex.tvzita.activity.MultipleScreenActivity;
import galtabex.tvzita.activity.PlaylistLiveTvActivity;
import galtabex.tvzita.activity.PlaylistMovieActivity;
import galtabex.tvzita.activity.SeriesActivity;
import galtabex.tvzita.activity.epg.EPGOneActivity;
import galtabex.tvzita.activity.epg.EPGTwoActivity;
import galtabex.tvzita.activity.player.PlayerLiveActivity;
import galtabex.tvzita.activity.setting.SettingMultiScreenActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

public final class ContextHolder implements LoadCallback, Le, ErrorListener, ListCallback, SubtitleParser, JsonWritable {

    /**
     * Fixed selector read by every switch below. A code with no matching case falls into the
     * default branch, which casts target to that branch's class.
     */
    public final int type;
    /**
     * Public and non-final, so it can be assigned after construction; left null by the
     * one-argument constructor for codes other than 13 and 16.
     */
    public Object target;

    public ContextHolder(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Delegates to B2_2.a, passing this holder, the byte array and the third argument; the offset
     * argument is not passed on.
     */
    @Override
    public SubtitleDecodeOutput decode(byte[] bArr, int i, int i2) {
        return B2_2.a(this, bArr, i2);
    }

    @Override
    public void parse(byte[] bArr, int i, int i2, OutputOptions options, Acceptor output) {
        // Requires a ParsableByteArray target, as created by the one-argument constructor with
        // code 16. It is reused across calls, so calls must not overlap.
        ParsableByteArray parsableByteArray = (ParsableByteArray) this.target;
        // The read limit is offset plus length, so bytes before the offset are skipped by the
        // following setPosition and bytes past offset plus length are never read.
        parsableByteArray.reset(i + i2, bArr);
        parsableByteArray.setPosition(i);
        ArrayList arrayList = new ArrayList();
        while (parsableByteArray.bytesLeft() > 0) {
            // Every top-level box starts with a 4-byte size and a 4-byte type; fewer than 8 bytes
            // left means a truncated box and fails the state check.
            Assertions.checkState("Incomplete Mp4Webvtt Top Level box header found.", parsableByteArray.bytesLeft() >= 8);
            int boxSize = parsableByteArray.readInt();
            // 'vttc' box
            if (parsableByteArray.readInt() == 1987343459) {
                // Box size includes its own 8-byte header. For example, a 40-byte vttc box leaves
                // 32 bytes for children: a 20-byte sttg child brings it to 12 and a 12-byte payl
                // child to 0, ending the loop.
                int remaining = boxSize - 8;
                CharSequence string = null;
                CueBuilder cueBuilder = null;
                while (remaining > 0) {
                    Assertions.checkState("Incomplete vtt cue box header found.", remaining >= 8);
                    int childSize = parsableByteArray.readInt();
                    int childType = parsableByteArray.readInt();
                    remaining -= 8;
                    int payloadLength = childSize - 8;
                    int sdkInt = CompatUtils.sdkInt;
                    // The payload is read straight from the backing array at the current position
                    // before skipBytes advances past it, so the two lines must stay in this order.
                    String str = new String(parsableByteArray.data, parsableByteArray.position, payloadLength, Charsets.DEFAULT_CHARSET);
                    parsableByteArray.skipBytes(payloadLength);
                    remaining -= payloadLength;
                    // 'sttg' box: cue settings
                    if (childType == 1937011815) {
                        w2_2 cueInfo = new w2_2();
                        CueParser.applySettings(str, cueInfo);
                        cueBuilder = cueInfo.a();
                    // 'payl' box: cue text
                    } else if (childType == 1885436268) {
                        // Cue text is trimmed before parsing and parsed with no styles; a later
                        // payl child in the same box replaces an earlier one.
                        string = CueParser.parseCueText(null, str.trim(), Collections.emptyList());
                    }
                }
                // A vttc box with no payl child still yields a cue, with empty text.
                if (string == null) {
                    string = "";
                }
                Cue cue;
                // When an sttg child was seen, its settings builder keeps those settings and only
                // its text is filled in here.
                if (cueBuilder != null) {
                    cueBuilder.text = string;
                    cue = cueBuilder.build();
                } else {
                    Pattern pattern = CueParser.CUE_PATTERN;
                    // Without settings, a fresh w2_2 with its c field set to the text supplies the
                    // builder, so the cue gets default positioning.
                    w2_2 cueInfo = new w2_2();
                    cueInfo.c = string;
                    cue = cueInfo.a().build();
                }
                arrayList.add(cue);
            } else {
                // Any other top-level box is skipped whole using its declared size.
                parsableByteArray.skipBytes(boxSize - 8);
            }
        }
        // All cues are delivered in one result, in box order, with both time values set to the
        // same fixed constant; an input with no vttc boxes yields an empty list.
        output.accept(new SubtitleResult(arrayList, -9223372036854775807L, -9223372036854775807L));
    }

    /**
     * Type 3 applies the value as a multi-screen layout. Every other type saves it and shows the
     * confirmation view, then runs a delayed follow-up task that receives this holder.
     */
    public void setSortOrder(int i) {
        switch (this.type) {
            case 3:
                MultipleScreenActivity multipleScreenActivity = (MultipleScreenActivity) this.target;
                boolean initialized = MultipleScreenActivity.isInitialized;
                multipleScreenActivity.setScreenLayout(i);
                return;
            default:
                SettingMultiScreenActivity settingMultiScreenActivity = (SettingMultiScreenActivity) this.target;
                // apply writes the preference asynchronously, so the value is visible in memory at
                // once even before it reaches disk.
                SharedPreferences.Editor editor = (SharedPreferences.Editor) settingMultiScreenActivity.settings.editor;
                editor.putInt("screen_data", i);
                editor.apply();
                settingMultiScreenActivity.findViewById(2131428460).setVisibility(View.GONE);
                settingMultiScreenActivity.findViewById(2131428143).setVisibility(View.VISIBLE);
                // A no-argument Handler binds to the calling thread's Looper, so this must run on
                // a Looper thread such as the UI thread; the task fires about 500 ms later.
                new Handler().postDelayed(new DelayedActionTask(8, this), 500L);
                return;
        }
    }

    @Override
    public void onAdLoaded(String nic, int nlcid, String nlcType, boolean isSuccessful) {
        ue adView = ((AdHost) this.target).adView;
        if (adView != null) {
            adView.g0();
        }
    }

    @Override
    public void writeJson(JsonWriter jsonWriter) throws IOException {
        Object logInstance = RequestLog.instance;
        // Writes a "params" object into an object the caller has already opened. The Base64 text
        // is built with default flags before the size check, even when it is not written.
        jsonWriter.name("params").beginObject();
        byte[] bArr = (byte[]) this.target;
        int length = bArr.length;
        String base64Body = Base64.encodeToString(bArr, 0);
        // The threshold applies to raw byte count, not encoded length. For example, 500 bytes
        // gives body plus bodylength 500; 12000 bytes gives bodydigest plus bodylength 12000.
        if (length < 10000) {
            jsonWriter.name("body").value(base64Body);
        } else {
            String md5 = Hashing.digest(base64Body, "MD5");
            // If hashing returns null, neither body nor digest is written, leaving only
            // bodylength.
            if (md5 != null) {
                jsonWriter.name("bodydigest").value(md5);
            }
        }
        jsonWriter.name("bodylength").value(length);
        jsonWriter.endObject();
    }

    @Override
    public void onResult(ArrayList arrayList, boolean isFavChannel) {
        switch (this.type) {
            case 1: {
                LiveTvActivity liveTvActivity = (LiveTvActivity) this.target;
                liveTvActivity.dialog.dismiss();
                if (isFavChannel && !arrayList.isEmpty()) {
                    // Clearing before refilling keeps repeated results from stacking on earlier
                    // entries.
                    if (!liveTvActivity.channels.isEmpty()) {
                        liveTvActivity.channels.clear();
                    }
                    // Three fixed entries with ids "01" to "03" come before the loaded categories,
                    // so the first loaded category sits at index 3.
                    liveTvActivity.channels.add(new Category("01", liveTvActivity.getString(2131951876)));
                    liveTvActivity.channels.add(new Category("02", liveTvActivity.getString(2131952146)));
                    liveTvActivity.channels.add(new Category("03", liveTvActivity.getString(2131952147)));
                    liveTvActivity.channels.addAll(arrayList);
                    // categoryId is taken from the first loaded category, the same item selected
                    // at index 3 below.
                    liveTvActivity.categoryId = ((Category) arrayList.get(0)).id;
                    liveTvActivity.categoryAdapter = new OptionsAdapter(liveTvActivity, liveTvActivity.channels, new LiveTvCallback(liveTvActivity, 2));
                    liveTvActivity.categoryList.setAdapter(liveTvActivity.categoryAdapter);
                    // The adapter selection and the activity's selectedIndex are both set to 3 so
                    // they agree before openPlayer uses them.
                    liveTvActivity.categoryAdapter.setSelectedIndex(3);
                    liveTvActivity.selectedIndex = 3;
                    liveTvActivity.openPlayer();
                    // Wires the search field with a keyboard-hiding action listener, using a
                    // per-activity code, and the activity's own text watcher.
                    EditText editText = (EditText) liveTvActivity.findViewById(2131427606);
                    editText.setOnEditorActionListener(new KeyboardHideEditorActionListener(liveTvActivity, 3));
                    editText.addTextChangedListener(liveTvActivity.itemClickListener);
                    return;
                }
                liveTvActivity.updateEmptyState();
                return;
            }
            case 2: {
                MovieActivity movieActivity = (MovieActivity) this.target;
                // Same flow as type 1, applied to MovieActivity's movie category list.
                movieActivity.dialog.dismiss();
                if (isFavChannel && !arrayList.isEmpty()) {
                    if (!movieActivity.movies.isEmpty()) {
                        movieActivity.movies.clear();
                    }
                    movieActivity.movies.add(new Category("01", movieActivity.getString(2131951876)));
                    movieActivity.movies.add(new Category("02", movieActivity.getString(2131952146)));
                    movieActivity.movies.add(new Category("03", movieActivity.getString(2131952147)));
                    movieActivity.movies.addAll(arrayList);
                    movieActivity.categoryId = ((Category) arrayList.get(0)).id;
                    movieActivity.categoryAdapter = new OptionsAdapter(movieActivity, movieActivity.movies, new MovieCallback(movieActivity, 3));
                    movieActivity.categoryList.setAdapter(movieActivity.categoryAdapter);
                    movieActivity.categoryAdapter.setSelectedIndex(3);
                    movieActivity.selectedIndex = 3;
                    movieActivity.openPlayer();
                    EditText editText = (EditText) movieActivity.findViewById(2131427606);
                    editText.setOnEditorActionListener(new KeyboardHideEditorActionListener(movieActivity, 4));
                    editText.addTextChangedListener(movieActivity.itemClickListener);
                    return;
                }
                movieActivity.updateEmptyState();
                return;
            }
            case 4: {
                PlaylistLiveTvActivity playlistLiveTvActivity = (PlaylistLiveTvActivity) this.target;
                playlistLiveTvActivity.loadingDialog.dismiss();
                if (isFavChannel && !arrayList.isEmpty()) {
                    if (!playlistLiveTvActivity.items.isEmpty()) {
                        playlistLiveTvActivity.items.clear();
                    }
                    // Playlist screens add no fixed entries, so the first loaded item is at index
                    // 0 and its url becomes currentUrl.
                    playlistLiveTvActivity.items.addAll(arrayList);
                    playlistLiveTvActivity.currentUrl = ((Category) arrayList.get(0)).url;
                    playlistLiveTvActivity.categoryAdapter = new OptionsAdapter(playlistLiveTvActivity, playlistLiveTvActivity.items, new PlaylistLiveTvCallback(playlistLiveTvActivity, 3));
                    playlistLiveTvActivity.categoryList.setAdapter(playlistLiveTvActivity.categoryAdapter);
                    playlistLiveTvActivity.categoryAdapter.setSelectedIndex(0);
                    playlistLiveTvActivity.currentUrl = ((Category) playlistLiveTvActivity.items.get(0)).url;
                    playlistLiveTvActivity.selectedIndex = 0;
                    // Playback starts through showInterstitialThenPlay rather than openPlayer,
                    // after currentUrl and selectedIndex point at item 0.
                    playlistLiveTvActivity.showInterstitialThenPlay();
                    EditText editText = (EditText) playlistLiveTvActivity.findViewById(2131427606);
                    editText.setOnEditorActionListener(new KeyboardHideEditorActionListener(playlistLiveTvActivity, 5));
                    editText.addTextChangedListener(playlistLiveTvActivity.itemClickListener);
                    return;
                }
                playlistLiveTvActivity.updateEmptyState();
                return;
            }
            default: {
                // The default branch serves type 5 and any other unlisted code, casting target to
                // PlaylistMovieActivity.
                PlaylistMovieActivity playlistMovieActivity = (PlaylistMovieActivity) this.target;
                playlistMovieActivity.loadingDialog.dismiss();
                if (isFavChannel && !arrayList.isEmpty()) {
                    if (!playlistMovieActivity.items.isEmpty()) {
                        playlistMovieActivity.items.clear();
                    }
                    playlistMovieActivity.items.addAll(arrayList);
                    playlistMovieActivity.currentUrl = ((Category) arrayList.get(0)).url;
                    playlistMovieActivity.categoryAdapter = new OptionsAdapter(playlistMovieActivity, playlistMovieActivity.items, new PlaylistMovieCallback(playlistMovieActivity, 3));
                    playlistMovieActivity.categoryList.setAdapter(playlistMovieActivity.categoryAdapter);
                    playlistMovieActivity.categoryAdapter.setSelectedIndex(0);
                    playlistMovieActivity.currentUrl = ((Category) playlistMovieActivity.items.get(0)).url;
                    playlistMovieActivity.selectedIndex = 0;
                    playlistMovieActivity.showInterstitialThenPlay();
                    EditText editText = (EditText) playlistMovieActivity.findViewById(2131427606);
                    editText.setOnEditorActionListener(new KeyboardHideEditorActionListener(playlistMovieActivity, 6));
                    editText.addTextChangedListener(playlistMovieActivity.itemClickListener);
                    return;
                }
                playlistMovieActivity.updateEmptyState();
                return;
            }
        }
    }

    @Override
    public void onEmpty() {
    }

    @Override
    public void onStart() {
        switch (this.type) {
            case 1:
                ((LiveTvActivity) this.target).dialog.show();
                return;
            case 2:
                ((MovieActivity) this.target).dialog.show();
                return;
            case 4:
                ((PlaylistLiveTvActivity) this.target).loadingDialog.show();
                return;
            case 5:
                ((PlaylistMovieActivity) this.target).loadingDialog.show();
                return;
            case 6:
                SeriesActivity seriesActivity = (SeriesActivity) this.target;
                // An already filled episode list keeps its current view, so a reload does not hide
                // it behind the progress bar.
                if (seriesActivity.episodes.isEmpty()) {
                    seriesActivity.progressBar.setVisibility(View.VISIBLE);
                    seriesActivity.loadingContainer.setVisibility(View.GONE);
                    return;
                }
                return;
            case 11:
                ((EPGOneActivity) this.target).progressBar.setVisibility(View.VISIBLE);
                return;
            case 12:
                return;
            default:
                // Default (player) branch hides and clears the EPG panel; onEpgLoaded shows it
                // again only when a listing arrives.
                PlayerLiveActivity playerLiveActivity = (PlayerLiveActivity) this.target;
                playerLiveActivity.epgLayout.setVisibility(View.GONE);
                playerLiveActivity.epgTitleView.setText("");
                playerLiveActivity.epgDescriptionView.setText("");
                return;
        }
    }

    @Override
    public void onEpgLoaded(ArrayList arrayList) {
        switch (this.type) {
            case 11:
                EPGOneActivity ePGOneActivity = (EPGOneActivity) this.target;
                ePGOneActivity.progressBar.setVisibility(View.GONE);
                if (!ePGOneActivity.isFinishing()) {
                    if (!arrayList.isEmpty()) {
                        EPGOneActivity.showListings(ePGOneActivity, arrayList);
                    } else {
                        EPGOneActivity.showListings(ePGOneActivity, null);
                    }
                }
                return;
            case 12:
                EPGTwoActivity ePGTwoActivity = (EPGTwoActivity) this.target;
                if (!ePGTwoActivity.isFinishing()) {
                    if (!arrayList.isEmpty()) {
                        TextView titleView = ePGTwoActivity.epgTitleView;
                        // Listing titles are Base64 text, decoded with default flags and turned
                        // into a String with the platform default charset.
                        byte[] decodedTitle = Base64.decode(((Listing) arrayList.get(0)).title, 0);
                        titleView.setText(new String(decodedTitle));
                        // Shows "start - end", each formatted with the user's time-format setting
                        // from settings.
                        ePGTwoActivity.epgTimeView.setText(AppUtils.formatTime(((Listing) arrayList.get(0)).start, ePGTwoActivity.settings.getTimeFormat()) + " - " + AppUtils.formatTime(((Listing) arrayList.get(0)).end, ePGTwoActivity.settings.getTimeFormat()));
                        return;
                    }
                    ePGTwoActivity.epgTimeView.getClass();
                    // An empty list shows a fixed string resource as title and "-" as time.
                    ePGTwoActivity.epgTitleView.setText(2131951790);
                    ePGTwoActivity.epgTimeView.setText("-");
                    return;
                }
                return;
            default:
                PlayerLiveActivity playerLiveActivity = (PlayerLiveActivity) this.target;
                // Unlike type 12, an empty list changes nothing here, so the panel stays hidden
                // from onStart.
                if (!playerLiveActivity.isFinishing() && !arrayList.isEmpty()) {
                    TextView playerTitleView = playerLiveActivity.epgTitleView;
                    byte[] playerDecodedTitle = Base64.decode(((Listing) arrayList.get(0)).title, 0);
                    playerTitleView.setText(new String(playerDecodedTitle));
                    playerLiveActivity.epgDescriptionView.setText(AppUtils.formatTime(((Listing) arrayList.get(0)).start, playerLiveActivity.settings.getTimeFormat()) + " - " + AppUtils.formatTime(((Listing) arrayList.get(0)).end, playerLiveActivity.settings.getTimeFormat()));
                    playerLiveActivity.epgLayout.setVisibility(View.VISIBLE);
                    return;
                }
                return;
        }
    }

    /**
     * Creates the target itself. Code 16 gives the reusable buffer parse needs, code 13 a
     * concurrent map, and other codes leave target null until assigned.
     */
    public ContextHolder(int i) {
        this.type = i;
        switch (i) {
            case 13:
                this.target = new ConcurrentHashMap();
                new AtomicInteger(0);
                return;
            case 16:
                this.target = new ParsableByteArray();
                return;
            default:
                return;
        }
    }
}
