/*
 * Shows a home with live, movies and multi-screen entries that each post a
 * PlaylistNavigationRunnable with section 0, 1 or 2, plus settings and a sign-out dialog handled
 * by a SwitchingHandler. Back always asks before exiting, and a Home key-down opens settings.
 */
package galtabex.tvzita.activity.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import app.api.ApiClient;
import app.ui.callbacks.PlaylistNavigationRunnable;
import app.ui.callbacks.SwitchingHandler;
import base.BaseActivity;
import dialogs.DialogHelper;
import galtabex.tvzita.R;
import utils.AppUtils;

/** The "playlist" mode home: live channels, movies and multi-screen of the stored M3U playlist. */
public class PlaylistActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    public ApiClient apiClient;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_playlist;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setupWindow(this);
        findViewById(R.id.playlist_root).setBackgroundResource(AppUtils.getBackgroundResource(this));
        apiClient = new ApiClient(this);
        // Navigation goes through open, which posts to a new Handler instead of running inside the
        // click.
        findViewById(R.id.playlist_live).setOnClickListener(v -> open(0));
        findViewById(R.id.playlist_movies).setOnClickListener(v -> open(1));
        findViewById(R.id.playlist_multi_screen).setOnClickListener(v -> open(2));
        findViewById(R.id.playlist_settings).setOnClickListener(v -> AppUtils.openSettings(this));
        findViewById(R.id.playlist_sign_out).setOnClickListener(
                v -> DialogHelper.showSignOutDialog(this, new SwitchingHandler(0, this)));
        // On a TV device, focus starts on the live entry for D-pad use.
        if (AppUtils.isTvDevice(this)) findViewById(R.id.playlist_live).requestFocus();
    }

    private void open(int section) {
        // Posting defers PlaylistNavigationRunnable until after the click returns; the sections
        // are numbered 0 for live, 1 for movies and 2 for multi-screen.
        new Handler().post(new PlaylistNavigationRunnable(this, section));
    }

    @Override
    public final void onBackPressed() {
        // Back never leaves directly; an exit dialog is always shown.
        DialogHelper.showExitDialog(this);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a KEYCODE_HOME key-down is consumed here; every other key goes to the default
        // handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_HOME) {
            AppUtils.openSettings(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
