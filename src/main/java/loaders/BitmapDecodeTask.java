/*
 * Runs as an AsyncTask. onPreExecute and onPostExecute run on the UI thread and touch the screen,
 * while doInBackground only fills the private items list, which onPostExecute copies into the
 * screen's own list. kind picks both the branch and the activity cast, so a CatchUpEpgActivity
 * built with kind 0 would fail its cast; any non-zero kind takes the catch-up path.
 */
package loaders;

import android.os.AsyncTask;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.adapters.DeviceAdapter;
import app.adapters.MultiTypeAdapter;
import app.dispatch3.DatabaseHelper;
import galtabex.tvzita.R;
import galtabex.tvzita.activity.catchup.CatchUpEpgActivity;
import galtabex.tvzita.activity.epg.EPGOneActivity;
import hosts.DialogHost;
import models.ChannelItem;
import models.EpgEntry;

/**
 * Loads a guide screen's list off the main thread: kind 0 the channels of EPGOneActivity's
 * category, kind 2 the catch-up programmes of one day (a ChannelItem whose id is yyyy-MM-dd).
 */
public final class BitmapDecodeTask extends AsyncTask<String, Void, String> {
    public final int kind;
    public final Object activity;
    public final ChannelItem date;
    /**
     * Filled on the background thread and read only after it ends, which AsyncTask orders, so it
     * needs no lock.
     */
    public final ArrayList items = new ArrayList();

    public BitmapDecodeTask(EPGOneActivity activity) {
        this.kind = 0;
        this.activity = activity;
        this.date = null;
    }

    public BitmapDecodeTask(CatchUpEpgActivity activity, int kind, ChannelItem date) {
        this.kind = kind;
        this.activity = activity;
        this.date = date;
    }

    @Override
    protected void onPreExecute() {
        if (kind == 0) {
            ((EPGOneActivity) activity).progressBar.setVisibility(android.view.View.VISIBLE);
        }
    }

    @Override
    protected String doInBackground(String... params) {
        try {
            if (kind == 0) {
                EPGOneActivity screen = (EPGOneActivity) activity;
                items.addAll(new DatabaseHelper(screen).getLiveStreamsByCategory(screen.categoryId));
            } else {
                for (Object entry : ((CatchUpEpgActivity) activity).epgEntries) {
                    // Matches by string prefix: an entry is kept when its start text begins with
                    // date.id, so start must open with the same day format as the id.
                    if (((EpgEntry) entry).start.startsWith(date.id)) {
                        items.add(entry);
                    }
                }
            }
            return "1";
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }

    @Override
    protected void onPostExecute(String status) {
        if (kind == 0) {
            EPGOneActivity screen = (EPGOneActivity) activity;
            // The progress bar is hidden before the finishing check, so it is turned off in both
            // cases.
            screen.progressBar.setVisibility(android.view.View.GONE);
            if (screen.isFinishing()) {
                return;
            }
            screen.items.addAll(items);
            // Clicking a row stores its position as selectedIndex and reloads the table for that
            // row.
            screen.adapter = new MultiTypeAdapter(screen, screen.items, position -> {
                screen.selectedIndex = position;
                screen.loadSimpleDataTable();
            });
            screen.recyclerView.setAdapter(screen.adapter);
            // The first table load happens only when at least one channel was found.
            if (!screen.items.isEmpty()) {
                screen.loadSimpleDataTable();
            }
        } else {
            CatchUpEpgActivity screen = (CatchUpEpgActivity) activity;
            if (screen.isFinishing()) {
                return;
            }
            screen.epgList.clear();
            screen.epgList.addAll(items);
            RecyclerView list = screen.findViewById(R.id.recycle_epg);
            list.setAdapter(new DeviceAdapter(screen.account.getTimeFormat(), screen.epgList, new DialogHost(21, screen)));
        }
    }
}
