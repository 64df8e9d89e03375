/*
 * Shows the settings menu as a grid of SettingItem tiles, one per settings screen or action, and
 * handles the back and home keys. onCreate applies the locale, display and system-UI settings,
 * then measures the internal and external cache directories with directorySize. buildMenuItems
 * then fills the shared items list, which SettingsAdapter renders, with taps reported through a
 * SelectionCallback. Which tiles appear depends on the stored source type and on whether the
 * device is a TV. onResume rebuilds the whole activity once after a theme change is flagged in
 * AppConstants.
 */
package galtabex.tvzita.activity.setting;

import adapters.SettingsAdapter;

import listeners.ActionClickListener;

import base.BaseActivity;

import models.SettingItem;

import database.LocalDatabase;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import galtabex.tvzita.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import app.module.SettingsStore;

import utils.AppUtils;

import dialogs.AdHelper;

import config.AppConstants;

import callbacks.SelectionCallback;

public class SettingActivity extends BaseActivity {

    /**
     * Set once in onCreate; when true, the on-screen back button is hidden and the grid takes the
     * initial focus.
     */
    public Boolean isTv;

    /**
     * Raw list of SettingItem rows that the adapter is given by reference; buildMenuItems clears
     * and refills it, so its order is the order of the tiles on screen.
     */
    public ArrayList items;
    public RecyclerView gridView;

    public SettingsAdapter adapter;
    public LocalDatabase dataSource;
    /**
     * Formatted total of both cache directories. It is computed in onCreate before buildMenuItems
     * puts it on the clear-cache tile, and falls back to "0 MB" if measuring throws.
     */
    public String cacheSize;
    public AdHelper dialog;
    public SettingsStore settings;
    /**
     * Holds "N/A" until onCreate replaces it with AppUtils.getDeviceInfo.
     */
    public String deviceInfo = "N/A";
    public static final int defaultIndex = 0;

    /**
     * Recursively sums the lengths of the regular files under dir. Example: a 100-byte file plus a
     * subfolder holding a 50-byte file gives 150. If dir is null or listFiles returns null, the
     * exception is caught and 0 is returned. A failure inside a subfolder only loses the rest of
     * that subtree.
     */
    public static long directorySize(File dir) {
        long size = 0;
        try {
            for (File file : Objects.requireNonNull(dir.listFiles())) {
                if (file != null && file.isDirectory()) {
                    size += directorySize(file);
                } else if (file != null && file.isFile()) {
                    size += file.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.mm2_settings_screen;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        // Apply common settings via centralized helper
        AppUtils.applyLocale(this);
        AppUtils.applyDisplaySettings(this);
        AppUtils.hideSystemUi(this);

        View mRootLayout = (View) findViewById(R.id.settings_main);
        mRootLayout.setBackgroundResource(AppUtils.getBackgroundRes(this));

        isTv = AppUtils.isTvDevice(this);

        findViewById(R.id.setting_recycle_back).setOnClickListener(new ActionClickListener(26,this));
        if(Boolean.TRUE.equals(isTv)) findViewById(R.id.setting_recycle_back).setVisibility(View.GONE);

        settings = new SettingsStore(this);
        dialog = new AdHelper(this);
        dataSource = new LocalDatabase(this);
        items = new ArrayList();

        File cacheDir = this.getCacheDir();
        try {
            // getExternalCacheDir returns null when shared storage is unavailable; directorySize
            // then contributes 0 instead of failing the sum.
            File externalCacheDir = getExternalCacheDir();
            long cacheDirSize = directorySize(cacheDir) + directorySize(externalCacheDir);
            cacheSize = AppUtils.formatSize(cacheDirSize);
        } catch (Exception e) {
            cacheSize = "0 MB";
            e.printStackTrace();
        }

        this.gridView = (RecyclerView) findViewById(R.id.recycle_view);
        this.gridView.setHasFixedSize(true);
        GridLayoutManager layoutManager = new GridLayoutManager(4);
        layoutManager.E1(4);
        this.gridView.setLayoutManager(layoutManager);

        deviceInfo = AppUtils.getDeviceInfo(this);

        // Must run after settings and cacheSize are assigned, because it reads both.
        buildMenuItems();

        adapter = new SettingsAdapter(this, items, new SelectionCallback(9, this));
        gridView.setAdapter(adapter);

        // On TV the grid gets focus so remote navigation starts in the tiles.
        if(Boolean.TRUE.equals(isTv)) gridView.requestFocus();
    }

    public final void buildMenuItems() {
        // Clearing first lets the method run again without duplicating tiles.
        if (!items.isEmpty()) items.clear();

        // Fourteen tiles are always added. Three are skipped for a "playlist" source, and the
        // event media player tile is skipped on TV. So a playlist source on a phone yields 15
        // tiles, and a non-playlist source on TV yields 17.
        items.add(new SettingItem(getResources().getString(R.string.general), R.drawable.mmicon_generalset, ""));
        items.add(new SettingItem(getResources().getString(R.string.message), R.drawable.mmicon_messages, ""));
        if(!settings.getSourceType().equals("playlist"))  items.add(new SettingItem(getResources().getString(R.string.server_epg), R.drawable.mmicon_server_epg, ""));
        items.add(new SettingItem(getResources().getString(R.string.reload_app), R.drawable.mmicon_reload, ""));
        if(!settings.getSourceType().equals("playlist"))  items.add(new SettingItem(getResources().getString(R.string.add_data), R.drawable.mmicon_adddata, ""));
        items.add(new SettingItem(getResources().getString(R.string.after_launch), R.drawable.mmicon_afterlaunch, ""));
        items.add(new SettingItem(getResources().getString(R.string.sort_epg), R.drawable.mmicon_sortepg, ""));
        if(!AppUtils.isTvDevice(this)) items.add(new SettingItem(getResources().getString(R.string.event_media_player), R.drawable.mmicon_sopcast, ""));
        items.add(new SettingItem(getResources().getString(R.string.about_app), R.drawable.mmicon_aboutapp, ""));

        // The only tile with a subtitle: the cache size measured in onCreate.
        items.add(new SettingItem(getResources().getString(R.string.clear_cache), R.drawable.mmicon_clearcache, cacheSize));

        items.add(new SettingItem(getResources().getString(R.string.device_info), R.drawable.mmicon_details, ""));

        if(!settings.getSourceType().equals("playlist"))  items.add(new SettingItem(getResources().getString(R.string.channel_format), R.drawable.mmicon_channelformat, ""));

        items.add(new SettingItem(getResources().getString(R.string.time_format), R.drawable.mmicon_timeformat, ""));
        items.add(new SettingItem(getResources().getString(R.string.color_theme), R.drawable.mmicon_colortheme, ""));
        items.add(new SettingItem(getResources().getString(R.string.theme), R.drawable.mmicon_theme, ""));
        items.add(new SettingItem(getResources().getString(R.string.multi_screen), R.drawable.mmicon_multiscreen, ""));
        items.add(new SettingItem(getResources().getString(R.string.automation), R.drawable.mmicon_automation, ""));
        items.add(new SettingItem(getResources().getString(R.string.version_information), R.drawable.mmicon_vinfo, ""));


    }

    @Override
    public final void onDestroy() {
        // A dialog still showing when its activity is destroyed leaks its window, so it is
        // cancelled first.
        if (dialog != null && dialog.isShowing()) dialog.cancel();

        // Wrapped so that a failure while closing still lets super.onDestroy run.
        try {
            this.dataSource.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only key-down events are handled: BACK finishes, HOME opens the app menu, and both
        // report the key as consumed. Every other key or action falls through to the default
        // handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if(keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            } if(keyCode == KeyEvent.KEYCODE_HOME) {
                AppUtils.openMenu(this);
                return true;
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onResume() {
        // The static flag is cleared before recreate(), so the rebuilt activity's onResume does
        // not recreate it again.
        if(Boolean.TRUE.equals(AppConstants.isThemeChanged)) {
            AppConstants.isThemeChanged = false;
            AppConstants.recreated = true;
            recreate();
        }
        super.onResume();
    }
}
