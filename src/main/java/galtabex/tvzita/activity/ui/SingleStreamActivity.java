/*
 * Runs a landscape screen that shows a two-column grid of streams, or an empty placeholder when
 * the list has none, with buttons for logout, notifications and downloads. onCreate opens the
 * local database, builds the grid, starts an ActionTask and picks the settings icon for the theme.
 * On devices other than TV boxes it also registers connectivity callbacks and preloads ads. It
 * then requests consent and posts a delayed UiTaskRunner. The streams, recyclerView and
 * emptyContainer fields are shared state read by updateContentVisibility, and onDestroy closes the
 * database opened in onCreate.
 */
package galtabex.tvzita.activity.ui;

import app.ui.callbacks.ActionTask;

import base.BaseActivity;

import ads.AdBannerConfig;
import ads.AdInterstitialConfig;

import database.LocalDatabase;

import security.PasswordHasher;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch3.ConnectivityCallbacks;
import app.ui.callbacks.UiTaskRunner;

import builders.AdRequestBuilder;

import config.AppConstants;

import consent.ConsentManager;
import consent.ConsentRequestCallback;

import dialogs.DialogHelper;

import interstitial.InterstitialAdLoader;

import utils.AppUtils;

import com.google.android.gms.internal.ads.wc;
import com.google.android.gms.internal.measurement.B2_2;

import galtabex.tvzita.R;
import galtabex.tvzita.activity.DownloadActivity;
import galtabex.tvzita.activity.NotificationsActivity;
import galtabex.tvzita.activity.SelectPlayerActivity;

import java.util.ArrayList;

import adrequest.AdRequestConfig;

public class SingleStreamActivity extends BaseActivity implements View.OnClickListener {
    public static final int FLAG_NONE = 0;

    /**
     * Opened in onCreate with this activity as context and closed in onDestroy.
     */
    public LocalDatabase streamAdapter;
    public RecyclerView recyclerView;
    /**
     * Starts empty in onCreate; whether it is empty decides which view updateContentVisibility
     * shows.
     */
    public ArrayList streams;
    public FrameLayout emptyContainer;

    @Override
    public final int getLayoutId() {
        return R.layout.single_stream_activity;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Orientation is fixed before any layout or window setup runs.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        AppUtils.setupWindow(this);
        AppUtils.setupLanguage(this);
        AppUtils.setupDisplay(this);
        int constant = AppConstants.loginMode;

        findViewById(R.id.rl_background).setBackgroundResource(AppUtils.getBackgroundResource(this));

        streamAdapter = new LocalDatabase(this);
        streams = new ArrayList<>();
        emptyContainer = findViewById(R.id.empty_container);

        recyclerView = findViewById(R.id.recyclerview);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(2);
        gridLayoutManager.E1(2);
        recyclerView.setLayoutManager(gridLayoutManager);
        B2_2.u(recyclerView);
        recyclerView.setHasFixedSize(true);
        // Started with code 1 and no arguments, after the grid is attached so the view exists when
        // the task runs.
        new ActionTask(1, this).execute(new String[0]);

        findViewById(R.id.txt_logout).setOnClickListener(this);
        findViewById(R.id.iv_download).setOnClickListener(this);
        findViewById(R.id.txt_notification).setOnClickListener(this);

        ImageView settingIcon = findViewById(R.id.iv_setting);
        // A custom theme checks four, then two, then one; if none matches, the icon keeps its
        // layout default. Without a custom theme, variant 03 is always used.
        if (AppUtils.isCustomTheme(this)) {
            if (AppUtils.isThemeFour(this)) {
                settingIcon.setImageResource(R.drawable.ic_setting_04);
            } else if (AppUtils.isThemeTwo(this)) {
                settingIcon.setImageResource(R.drawable.ic_setting_02);
            } else if (AppUtils.isThemeOne(this)) {
                settingIcon.setImageResource(R.drawable.ic_setting_01);
            }
        } else {
            settingIcon.setImageResource(R.drawable.ic_setting_03);
        }

        // On a TV box, connectivity callbacks and all ad preloading are skipped.
        if (!AppUtils.isTvBox(this)) {
            new ConnectivityCallbacks(this).register();
            // The full-screen ad is preloaded when any one of the five content-type flags is true.
            if (AppConstants.showAdOnLive || AppConstants.showAdOnMovies || AppConstants.showAdOnSeries || AppConstants.showAdOnEpisodes || AppConstants.showAdOnRecordings) {
                wc.a(getApplicationContext(),
                        AppConstants.fullScreenAdUnitId, new AdRequestConfig(new AdRequestBuilder(17)),
                        new AdBannerConfig());
            }
            if (AppConstants.showInterstitialAd) {
                Context applicationContext = getApplicationContext();
                Bundle extras = new Bundle();
                // In the Google Mobile Ads SDK, the "npa" extra set to "1" asks for
                // non-personalized ads.
                extras.putString("npa", "1");
                AdRequestBuilder builder = new AdRequestBuilder(17);
                builder.setExtras(extras);
                InterstitialAdLoader.load(applicationContext,
                        AppConstants.interstitialAdUnitId, new AdRequestConfig(builder),
                        new AdInterstitialConfig());
            }
        }

        // Consent is requested on every device, TV boxes included.
        ConsentManager.getInstance().requestPermission(false, new ConsentRequestCallback());

        // The Handler is bound to the main thread's looper because onCreate runs there, so the
        // runner with code 5 runs on the UI thread 600 ms later.
        new Handler().postDelayed(new UiTaskRunner(5, this), 600);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_logout:
                new PasswordHasher(this, 24);
                SharedPreferences pref = getSharedPreferences("streambox_sph", 0);
                SharedPreferences.Editor editor = pref.edit();
                int constant = AppConstants.loginMode;
                // Setting login_type to "none" in the "streambox_sph" preferences marks the user
                // as logged out; apply writes the change asynchronously.
                editor.putString("login_type", "none");
                editor.apply();
                Intent iPro = new Intent(this, SelectPlayerActivity.class);
                // CLEAR_TOP together with finish() below keeps Back from returning to this screen
                // after logout.
                iPro.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                iPro.putExtra("from", "");
                startActivity(iPro);
                finish();
                break;

            case R.id.txt_notification:
                startActivity(new Intent(this, NotificationsActivity.class));
                break;

            case R.id.iv_download:
                startActivity(new Intent(this, DownloadActivity.class));
                break;
        }
    }

    /**
     * If streams is non-empty, the grid is shown and the method returns. Otherwise the grid is
     * hidden, and a fresh empty_data view with its text hidden fills the container.
     */
    public final void updateContentVisibility() {
        if (!streams.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
            return;
        }
        if (AppUtils.isTvBox(this)) {
            // The grid is about to be hidden, so focus moves to logout to give a remote control
            // something to select.
            findViewById(R.id.txt_logout).requestFocus();
        }
        recyclerView.setVisibility(View.GONE);
        emptyContainer.setVisibility(View.VISIBLE);
        // Clearing the container first stops repeated calls from stacking placeholder views.
        emptyContainer.removeAllViews();
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View emptyView = inflater.inflate(R.layout.empty_data, null);
        emptyView.findViewById(R.id.txt_empty_data).setVisibility(View.GONE);
        emptyContainer.addView(emptyView);
    }

    @Override
    public final void onBackPressed() {
        // TV boxes close the screen directly; other devices get an exit dialog first.
        if (AppUtils.isTvBox(this)) {
            super.onBackPressed();
        } else {
            DialogHelper.showExitDialog(this);
        }
    }

    @Override
    public final void onDestroy() {
        // Close failures are only logged, so super.onDestroy still runs.
        try {
            streamAdapter.close();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            // A Back key press on ACTION_DOWN is consumed and sent to onBackPressed, so hardware
            // Back follows the same TV box or dialog branch.
            if (i == KeyEvent.KEYCODE_BACK) {
                onBackPressed();
                return true;
            }
            return super.onKeyDown(i, keyEvent);
        }
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public final void onResume() {
        // Boolean.TRUE.equals treats a null flag as false. The flag is cleared before recreate()
        // so the new instance's onResume does not recreate again.
        if (Boolean.TRUE.equals(AppConstants.recreated)) {
            AppConstants.recreated = false;
            recreate();
        }
        super.onResume();
    }
}
