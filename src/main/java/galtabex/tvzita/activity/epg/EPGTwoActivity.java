/*
 * Shows the live channels of one category from the local DatabaseHelper in a list whose
 * ChannelAdapter calls loadGuide with the clicked position. loadGuide sends two independent
 * provider requests for that channel: "get_short_epg" answered through ContextHolder(12) and
 * "get_simple_data_table" through UiCallback(10). Both callbacks get this activity. showPrograms
 * is static so such a callback can replace the listings adapter. The first channel's guide loads
 * on open. Replies may come back in either order.
 */
package galtabex.tvzita.activity.epg;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import adapters.ChannelAdapter;
import app.callbacks.ContextHolder;
import app.callbacks.UiCallback;
import app.dispatch3.DatabaseHelper;
import app.main.AppController;
import app.module.SettingsStore;
import base.BaseActivity;
import galtabex.tvzita.R;
import guide.ListingsAdapter;
import guide.Section;
import model.Channel;
import tasks.ApiTask;
import utils.AppUtils;

/**
 * Guide of a category ("cat_id", "cat_name"): its channels on one side; the chosen channel's
 * programme now on top and its listings beside.
 */
public class EPGTwoActivity extends BaseActivity {
    public SettingsStore settings;
    /**
     * The category's channels, in database order; loadGuide's position indexes into this list.
     */
    public ArrayList channels = new ArrayList();
    public View progressView;
    public TextView epgTitleView;
    public TextView epgTimeView;
    public RecyclerView channelList;
    public RecyclerView programList;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_epg_two;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        settings = new SettingsStore(this);
        progressView = findViewById(R.id.epg_progress);
        epgTitleView = findViewById(R.id.epg_now_title);
        epgTimeView = findViewById(R.id.epg_now_time);
        channelList = findViewById(R.id.epg_channels);
        programList = findViewById(R.id.epg_programs);
        ((TextView) findViewById(R.id.epg_category)).setText(getIntent().getStringExtra("cat_name"));
        findViewById(R.id.epg_back).setOnClickListener(v -> finish());
        channelList.setLayoutManager(new LinearLayoutManager(this));
        programList.setLayoutManager(new LinearLayoutManager(this));
        // A database failure is only logged: channels stays empty, the list shows nothing and no
        // guide is requested.
        try {
            channels.addAll(new DatabaseHelper(this).getLiveStreamsByCategory(getIntent().getStringExtra("cat_id")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The adapter receives the same list instance, and the method reference lets a click
        // reload the guide for that row.
        channelList.setAdapter(new ChannelAdapter(this, channels, this::loadGuide));
        // Guards loadGuide(0) against an empty category, where channels.get(0) would throw.
        if (!channels.isEmpty()) {
            loadGuide(0);
        }
    }

    /** Loads the chosen channel's programme now (header) and its listings. */
    public final void loadGuide(int position) {
        // Negative positions and offline state are ignored, so the previously shown listings stay
        // on screen.
        if (position < 0 || !AppUtils.isNetworkAvailable(this)) {
            return;
        }
        // The position must be within channels; a position at or past its size would throw here.
        String streamId = ((Channel) channels.get(position)).streamId;
        // Each call fires both requests anew; quick successive clicks can let an older reply
        // arrive after a newer one.
        new ApiTask(this, new ContextHolder(12, this), AppController.buildActionRequest("get_short_epg", "stream_id",
                streamId, settings.getUsername(), settings.getPassword())).execute();
        new ApiTask(this, new UiCallback(10, this), AppController.buildActionRequest("get_simple_data_table",
                "stream_id", streamId, settings.getUsername(), settings.getPassword())).execute();
    }

    /** Shows the listings of the chosen channel (null when it has none). */
    public static void showPrograms(EPGTwoActivity activity, ArrayList listings) {
        Section section = new Section("listings");
        // A null result becomes an empty list, so the adapter always gets one "listings" section,
        // possibly with no rows.
        section.setListing(listings == null ? new ArrayList() : listings);
        ArrayList sections = new ArrayList();
        sections.add(section);
        // A fresh adapter replaces the old one on every call; isLiveSupported() is handed to it as
        // its flag.
        activity.programList.setAdapter(new ListingsAdapter(activity, activity.settings.isLiveSupported(), sections));
    }
}
