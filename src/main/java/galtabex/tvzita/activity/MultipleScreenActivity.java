/*
 * Runs up to four live players side by side. Each slot's player lives in its own field
 * (firstPlayer to fourthPlayer). A pick starts a chooser activity with request code 100 plus the
 * slot number, and onActivityResult maps that code back to a slot for play. play builds the stream
 * URL and starts a new player, then releases the slot's previous one. bindSlot releases a player
 * and clears whichever field holds it. The number of visible slots comes from the "screen_data"
 * preference, and onDestroy releases every player.
 */
package galtabex.tvzita.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.Collections;

import app.callbacks.MultipleScreenClickListener;
import app.callbacks.MultipleScreenLongClickListener;
import app.callbacks.MultipleScreenPlayerListener;
import app.dispatch3.DatabaseHelper;
import app.module.SettingsStore;
import app.sync.W_2;
import base.BaseActivity;
import galtabex.tvzita.R;
import media.MediaItemSpec;
import media.Value;
import model.Channel;

/**
 * Up to four live channels at once. Each slot's add button picks a channel (FilterActivity, or
 * FilterPlaylistActivity in playlist mode, whose channels are URLs), a
 * long press or its close button empties it; the layout buttons show one to four slots.
 */
public class MultipleScreenActivity extends BaseActivity {
    public static final boolean READY_FLAG = true;
    /**
     * True from the end of onCreate until onDestroy; it is static, so it describes the latest
     * instance, not this one.
     */
    public static boolean isInitialized;

    public W_2 firstPlayer, secondPlayer, thirdPlayer, fourthPlayer;
    public View controlsView1, controlsView2, controlsView3, controlsView4;
    public View emptyView1, emptyView2, emptyView3, emptyView4;
    public View addButton1, addButton2, addButton3, addButton4;
    /**
     * TRUE while firstPlayer holds a player started by play; bindSlot and play keep it in step
     * with that field.
     */
    public Boolean slot1Enabled = Boolean.FALSE;
    public SettingsStore settings;
    public View[] slots;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_multiple_screen;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        settings = new SettingsStore(this);
        slots = new View[]{findViewById(R.id.slot_1), findViewById(R.id.slot_2), findViewById(R.id.slot_3), findViewById(R.id.slot_4)};
        controlsView1 = findViewById(R.id.slot_loading_1);
        controlsView2 = findViewById(R.id.slot_loading_2);
        controlsView3 = findViewById(R.id.slot_loading_3);
        controlsView4 = findViewById(R.id.slot_loading_4);
        emptyView1 = findViewById(R.id.slot_empty_1);
        emptyView2 = findViewById(R.id.slot_empty_2);
        emptyView3 = findViewById(R.id.slot_empty_3);
        emptyView4 = findViewById(R.id.slot_empty_4);
        addButton1 = findViewById(R.id.slot_add_1);
        addButton2 = findViewById(R.id.slot_add_2);
        addButton3 = findViewById(R.id.slot_add_3);
        addButton4 = findViewById(R.id.slot_add_4);
        View[] empties = {emptyView1, emptyView2, emptyView3, emptyView4};
        View[] adds = {addButton1, addButton2, addButton3, addButton4};
        int[] closes = {R.id.close_button_1, R.id.close_button_2, R.id.close_button_3, R.id.close_button_4};
        // Index i serves slot i+1; the close button runs the same handler as a long press on the
        // slot.
        for (int i = 0; i < 4; i++) {
            MultipleScreenClickListener pick = new MultipleScreenClickListener(this, i);
            empties[i].setOnClickListener(pick);
            adds[i].setOnClickListener(pick);
            MultipleScreenLongClickListener clear = new MultipleScreenLongClickListener(this, i);
            slots[i].setOnLongClickListener(clear);
            findViewById(closes[i]).setOnClickListener(clear::onLongClick);
        }
        // Listener codes 4 to 7 follow the per-slot codes 0 to 3 used in the loop.
        findViewById(R.id.layout_one).setOnClickListener(new MultipleScreenClickListener(this, 4));
        findViewById(R.id.layout_two).setOnClickListener(new MultipleScreenClickListener(this, 5));
        findViewById(R.id.layout_three).setOnClickListener(new MultipleScreenClickListener(this, 6));
        findViewById(R.id.layout_four).setOnClickListener(new MultipleScreenClickListener(this, 7));

        // Restores the saved slot count, defaulting to all four.
        setScreenLayout(((SharedPreferences) settings.preferences).getInt("screen_data", 4));
        isInitialized = true;
        // Opened from the live player: its channel goes into the first slot.
        if (getIntent().getBooleanExtra("is_player", false)) {
            // Happens after the layout is set, so slot 1 is already wired when its player starts.
            play(1, getIntent().getStringExtra("stream_id"));
        }
    }

    /** Lets the user pick the channel of a slot (request code 101 to 104 for slots 1 to 4). */
    public final void selectSource(int requestCode) {
        boolean playlist = "playlist".equals(settings.getMode());
        startActivityForResult(new Intent(this, playlist ? FilterPlaylistActivity.class : FilterActivity.class), requestCode);
    }

    public final void selectLayout(int layout) {
        setScreenLayout(layout);
    }

    /** Shows the first "count" slots (1 to 4). */
    public final void setScreenLayout(int count) {
        for (int i = 0; i < slots.length; i++) {
            slots[i].setVisibility(i < count ? View.VISIBLE : View.GONE);
        }
        // The second row holds slots 3 and 4. For example, a count of 3 shows slots 1 to 3 and the
        // second row, while 2 hides that row entirely.
        findViewById(R.id.slot_row_2).setVisibility(count > 2 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only codes 101 to 104 are handled: code 103 plays in slot 3. A cancelled pick, or one
        // with no data, changes nothing.
        if (resultCode == RESULT_OK && data != null && requestCode >= 101 && requestCode <= 104) {
            play(requestCode - 100, data.getStringExtra("stream_id"));
        }
    }

    /** Plays a live channel in a slot (1 to 4), replacing what it played. */
    public final void play(int slot, String streamId) {
        // A null id, such as a result with no "stream_id", leaves the slot as it is.
        if (streamId == null) {
            return;
        }
        // As the live player: "live_format" 1 is ".ts", any other ".m3u8".
        String extension = ((SharedPreferences) settings.preferences).getInt("live_format", 0) == 1 ? ".ts" : ".m3u8";
        // Ids that already contain "://" (playlist channels) are played as given. Otherwise, id
        // 123 with format 0 becomes the server URL followed by "live/", the username, "/", the
        // password, "/123.m3u8".
        String url = streamId.contains("://") ? streamId : settings.getServerUrl() + "live/" + settings.getUsername() + "/" + settings.getPassword() + "/" + streamId + extension;
        W_2 player = new W_2(new x0.m_2(this, null, null));
        player.addListener(new MultipleScreenPlayerListener(this, slot - 1));
        player.setMediaItem(new Value(streamId, null, new MediaItemSpec(Uri.parse(url), null, null, null,
                Collections.emptyList(), null, null, 0), null, null, null), 0);
        player.prepare();
        player.setPlayWhenReady(true);
        int[] names = {R.id.channel_name_1, R.id.channel_name_2, R.id.channel_name_3, R.id.channel_name_4};
        View[] controls = {controlsView1, controlsView2, controlsView3, controlsView4};
        View[] empties = {emptyView1, emptyView2, emptyView3, emptyView4};
        // The slot must be 1 to 4: any other value reaches the default case and then indexes past
        // the four-entry arrays below. The new player has already started before the old one is
        // released.
        switch (slot) {
            case 1:
                release(firstPlayer);
                firstPlayer = player;
                slot1Enabled = Boolean.TRUE;
                break;
            case 2:
                release(secondPlayer);
                secondPlayer = player;
                break;
            case 3:
                release(thirdPlayer);
                thirdPlayer = player;
                break;
            default:
                release(fourthPlayer);
                fourthPlayer = player;
                break;
        }
        empties[slot - 1].setVisibility(View.GONE);
        controls[slot - 1].setVisibility(View.VISIBLE);
        ((TextView) findViewById(names[slot - 1])).setText(channelName(streamId));
    }

    /**
     * URL ids are looked up among the playlist streams, and other ids among the live streams. When
     * nothing matches, or the lookup throws, the id itself is shown.
     */
    private String channelName(String streamId) {
        try {
            DatabaseHelper store = new DatabaseHelper(this);
            for (Object item : streamId.contains("://") ? store.getPlaylistStreams() : store.getLiveStreams()) {
                if (streamId.equals(((Channel) item).streamId)) {
                    return ((Channel) item).name;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return streamId;
    }

    private static void release(W_2 player) {
        // A null player, which means an empty slot, is skipped, so callers need not check.
        if (player != null) {
            player.g(false);
            player.X0();
            player.R0();
        }
    }

    /** Empties a slot: stops its player and shows the slot's add placeholder again. */
    public final void bindSlot(W_2 player, View controlsView, View emptyView, int closeId, int nameId, View addButton) {
        release(player);
        // Fields are compared by reference, so the field holding this exact player is the one
        // cleared.
        if (player == firstPlayer) {
            firstPlayer = null;
            slot1Enabled = Boolean.FALSE;
        } else if (player == secondPlayer) {
            secondPlayer = null;
        } else if (player == thirdPlayer) {
            thirdPlayer = null;
        } else if (player == fourthPlayer) {
            fourthPlayer = null;
        }
        controlsView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        findViewById(closeId).setVisibility(View.INVISIBLE);
        findViewById(nameId).setVisibility(View.GONE);
        addButton.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        release(firstPlayer);
        release(secondPlayer);
        release(thirdPlayer);
        release(fourthPlayer);
        // The static flag is reset here because the class outlives this instance.
        isInitialized = false;
        super.onDestroy();
    }
}
