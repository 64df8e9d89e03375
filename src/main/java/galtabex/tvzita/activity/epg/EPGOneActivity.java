/*
 * Shows a programme guide for one channel in a fullscreen landscape screen. onCreate sets up the
 * window and the exit button, which is hidden on television devices. It also creates the settings,
 * database and API helpers, configures two vertical lists, starts a bitmap task and loads a banner
 * ad. loadSimpleDataTable appends a logo section for the selected entry of items and, when online,
 * launches a request for that stream's data table. The static showListings appends a listings
 * section to the same shared sections list and then attaches or reuses the listings adapter.
 */
package galtabex.tvzita.activity.epg;

import app.adapters.MultiTypeAdapter;

import app.main.AppController;

import guide.ListingsAdapter;
import guide.Section;

import base.BaseActivity;

import model.Channel;
import models.Listing;

import utils.AppUtils;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.B2_2;

import network.ApiRequest;

import galtabex.tvzita.R;

import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;

import app.dispatch3.DatabaseHelper;

import app.callbacks.ContextHolder;

import app.module.SettingsStore;

import app.task2.LauncherTask;

import loaders.BitmapDecodeTask;

import toast.ToastUtils;

import config.AppConstants;

import listeners.ActionClickListener;

public class EPGOneActivity extends BaseActivity {
    public AppController apiClient;
    /**
     * Parses "0", so the value is 0, which makes selectedIndex start at the first entry of items.
     */
    public static final int DEFAULT_INDEX = Integer.parseInt("0");
    // Settings
    public SettingsStore settingsStore;
    /**
     * A single cookie manager is shared by every instance; the static block limits it to cookies
     * from the original server.
     */
    private static final CookieManager msCookieManager = new CookieManager();
    // Database
    public DatabaseHelper databaseHelper;
    // Data
    public ArrayList items;
    public RecyclerView recyclerView;
    public MultiTypeAdapter adapter;
    public ProgressBar progressBar;
    public RecyclerView listingsList;
    public String categoryId = "0";
    /**
     * Only ever appended to in this class: each loadSimpleDataTable call adds a logo section and
     * each showListings call adds a listings section.
     */
    public final ArrayList sections = new ArrayList<>();
    public int selectedIndex = DEFAULT_INDEX;
    /**
     * Stays null until the first showListings call, which creates the adapter over sections.
     */
    public ListingsAdapter listingsAdapter = null;

    static {
        msCookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.ilalle_buocaille;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        AppUtils.setupWindow(this);
        AppUtils.setupKeepScreenOn(this);
        AppUtils.setupImmersive(this);

        findViewById(R.id.layout_root).setBackgroundResource(
                AppUtils.getThemeBackground(this));

        findViewById(R.id.exit_one).setOnClickListener(new ActionClickListener(25, this));
        if (AppUtils.isTelevision(this))
            findViewById(R.id.exit_one).setVisibility(View.GONE);

        // Replaces the "0" default; if the intent carries no "cat_id" extra, getStringExtra
        // returns null, so categoryId becomes null.
        categoryId = getIntent().getStringExtra("cat_id");

        /* Initializing Database Helper*/
        databaseHelper = new DatabaseHelper(this);
        settingsStore = new SettingsStore(this);
        apiClient = new AppController(EPGOneActivity.this, 3);
        // Starts empty; items must be filled before loadSimpleDataTable runs, or
        // items.get(selectedIndex) throws IndexOutOfBoundsException.
        items = new ArrayList<>();
        progressBar = findViewById(R.id.loadProgressBar);
        recyclerView =  findViewById(R.id.recycler_view_logo);

        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);

        listingsList = findViewById(R.id.listings);
        RecyclerView.LayoutManager layoutManager2 = new LinearLayoutManager(LinearLayoutManager.VERTICAL);
        listingsList.setLayoutManager(layoutManager2);
        B2_2.u(listingsList);
        listingsList.setHasFixedSize(true);
        new BitmapDecodeTask(this).execute(new String[0]);

        LinearLayout adLayout = findViewById(R.id.ad_layout_epg1);
        apiClient.showAdBanner(adLayout, AppConstants.bannerAd);
    }

    /**
     * Adds the logo section before the network check, so it is added even when offline.
     */
    public final void loadSimpleDataTable() {
        // Logo
        Section logoSection = new Section("logo");
        ArrayList channels = new ArrayList<>();
        Channel ch = (Channel) items.get(selectedIndex);
        channels.add(ch);
        logoSection.setChannels(channels);
        sections.add(logoSection);
        // The logo channel and the requested stream id both come from this one index, so they
        // always refer to the same Channel.
        int index = selectedIndex;
        if (AppUtils.isNetworkAvailable(this)) {
            ContextHolder ctx = new ContextHolder(11, EPGOneActivity.this);
            String streamId = ((Channel) items.get(index)).getStreamId();
            String username = settingsStore.getUsername();
            String password = settingsStore.getPassword();
            // Builds a "get_simple_data_table" action with the channel's stream id as "stream_id"
            // plus the stored username and password, then runs it on a LauncherTask with the
            // holder created above.
            ApiRequest request = AppController.buildActionRequest("get_simple_data_table", "stream_id", streamId, username, password);
            new LauncherTask(this, ctx, request).execute(new String[0]);
        } else {
            // Offline, no request is sent; only a short toast is shown, while the logo section
            // stays in sections.
            ToastUtils.show(this, this.getString(R.string.connect_to_the_internet), Toast.LENGTH_SHORT);
        }

    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only key-down events are handled here: home goes to the menu handler and back closes the
        // screen, and both report the event as consumed; all other keys fall through to the
        // superclass.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_HOME:
                    AppUtils.handleMenuKey(this);
                    return true;
                case KeyEvent.KEYCODE_BACK:
                    finish();
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public static void showListings(EPGOneActivity activity, ArrayList listings) {
        Section listingsSection = new Section("listings");
            // A null or empty result is replaced by one placeholder Listing whose id is the Base64
            // form of "No Data Found" and whose other two fields are empty, so the section is
            // never empty.
            if (listings == null || listings.isEmpty()) {
                listings = new ArrayList<>();
                String id = new String(Base64.encode("No Data Found".getBytes(), Base64.DEFAULT));
                Listing listing = new Listing(id, "", "");
                listings.add(listing);
            }
            listingsSection.setListing(listings);
            activity.sections.add(listingsSection);
            // The first call binds a new adapter to the shared sections list using the
            // live-support setting; later calls reuse it with the index of its last item.
            if (activity.listingsAdapter == null) {
                ListingsAdapter listingsAdapter = new ListingsAdapter(activity, activity.settingsStore.isLiveSupported(), activity.sections);
                activity.listingsAdapter = listingsAdapter;
                activity.listingsList.setAdapter(listingsAdapter);
            } else {
                activity.listingsAdapter.e(activity.listingsAdapter.getItemCount() - 1);
            }
                // Passes the last adapter position, which is item count minus one.
                activity.listingsList.g0(activity.listingsAdapter.getItemCount() - 1);
    }
}
