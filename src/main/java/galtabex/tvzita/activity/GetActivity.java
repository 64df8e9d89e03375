/*
 * Reads the playlist source from the intent, or from settings when no source is passed, and starts
 * a PlaylistTask for it with a DatabaseHelper built on that source. The loading dialog and the
 * local database belong to this screen and are cleaned up in onDestroy.
 */
package galtabex.tvzita.activity;

import android.os.Bundle;
import app.dispatch3.DatabaseHelper;
import app.module.SettingsStore;
import base.BaseActivity;
import database.LocalDatabase;
import dialogs.AdHelper;
import galtabex.tvzita.R;
import tasks.PlaylistTask;
import utils.AppUtils;

/**
 * Loads the chosen M3U playlist (extras "source" and "is_file"), stores its entries as the
 * playlist of the app (DatabaseHelper) and opens the playlist home.
 */
public class GetActivity extends BaseActivity {
    public AdHelper loadingDialog;
    public SettingsStore settings;
    public LocalDatabase cacheStore;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_get;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setupWindow(this);
        findViewById(R.id.get_root).setBackgroundResource(AppUtils.getBackgroundResource(this));
        loadingDialog = new AdHelper(this);
        settings = new SettingsStore(this);
        cacheStore = new LocalDatabase(this);
        String source = getIntent().getStringExtra("source");
        boolean isFile = getIntent().getBooleanExtra("is_file", false);
        if (source == null) {
            source = settings.getSource();
            isFile = source.startsWith("content:");
        }
        new PlaylistTask(this, isFile, source, new DatabaseHelper(this, 0, source)).execute();
    }

    @Override
    public final void onDestroy() {
        // The dialog is dismissed before the activity goes away, so that no shown window outlives
        // it.
        if (loadingDialog.isShowing()) loadingDialog.dismiss();
        cacheStore.close();
        super.onDestroy();
    }
}
