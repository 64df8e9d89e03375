/*
 * Shows the details of one movie identified by the stream_id, stream_name, stream_icon and
 * stream_rating intent extras. onCreate binds views, wires click listeners carrying action codes 0
 * to 6, sets the play label and resume bar from a stored "movie_seek" entry, starts the info
 * request and loads a banner ad. The info arrives through an ApiTask callback, and dismissOverlay
 * hides whichever loading overlay the settings chose. Download state is polled:
 * updateDownloadProgress scans the shared download list, updates the bar and cancel button, and
 * reposts progressUpdater on progressHandler one second later until onPause removes it. The
 * storage permission asked for depends on the API level.
 */
package galtabex.tvzita.activity;

import app.main.AppController;

import tasks.ApiTask;

import base.BaseActivity;

import models.MovieInfo;
import models.DownloadItem;

import dialogs.AdHelper;

import app.dispatch4.DelayedTask;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import app.holder.BundleBuilder;

import java.util.ArrayList;

import galtabex.tvzita.R;

import app.callbacks.MovieDetailsClickListener;

import app.module.SettingsStore;

import database.LocalDatabase;

import models.SeriesInfo;

import utils.AppUtils;

import toast.ToastUtils;

import config.AppConstants;

/**
 * 电影详情
 */
public class DetailsMovieActivity extends BaseActivity{

    public AdHelper loadingDialog;
    public LocalDatabase dbHelper;
    public SettingsStore prefsHolder;
    public MovieInfo vodInfo;
    public SeriesInfo dispatchHelper;
    public LinearLayout detailsLayout;
    public FrameLayout adContainer;
    public AppController apiHelper;
    public String streamId,streamName,streamIcon,streamRating;
    public ImageView posterView,thumbnail1,thumbnail2,thumbnail3,thumbnail4,thumbnail5,playButton,favoriteButton,cancelDownloadButton;
    public TextView titleView,genreView,yearView,directorView,castView,ratingView,durationView;
    public ProgressBar downloadProgress;
    public int normalFlag = 0;
    /**
     * Background resource id from AppUtils.getBackground, applied to two image views in onCreate.
     */
    public int themeResId;
    public final Handler progressHandler = new Handler();
    /**
     * The runnable that updateDownloadProgress posts on progressHandler each second. onPause
     * removes it.
     */
    public final DelayedTask progressUpdater = new DelayedTask(14,this);

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_movie_details;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        AppUtils.setupWindow(this);
        AppUtils.hideSystemUi(this);
        AppUtils.applyLanguage(this);
        themeResId = AppUtils.getBackground(this);
        ((ImageView)findViewById(R.id.movie_details_layout)).setImageResource(themeResId);
        ((ImageView)findViewById(R.id.groupItem_Logo)).setImageResource(themeResId);
        findViewById(R.id.img_top).setOnClickListener(new MovieDetailsClickListener(this, 0));

        if(AppUtils.isTvDevice(this)){
            findViewById(R.id.img_top).setVisibility(View.GONE);

        }

        this.loadingDialog = new AdHelper(this);
        // getStringExtra gives null for a missing extra. streamId is the key used in the later
        // lookups and the info request.
        this.streamId = getIntent().getStringExtra("stream_id");
        this.streamName = getIntent().getStringExtra("stream_name");
        this.streamIcon = getIntent().getStringExtra("stream_icon");
        this.streamRating =getIntent().getStringExtra("stream_rating");

        this.apiHelper = new AppController(this, 3);
        this.dbHelper = new LocalDatabase(this);
        this.prefsHolder =new SettingsStore(this);
        this.detailsLayout =findViewById(R.id.detailsLayout);
        this.adContainer = findViewById(R.id.frame_details_layout);

        this.posterView = findViewById(R.id.poster_Image);
        this.titleView = findViewById(R.id.textTitle_Value);
        this.playButton = findViewById(R.id.playButton);
        this.favoriteButton = findViewById(R.id.favoriteButton);
        this.downloadProgress = findViewById(R.id.download_progress_bar);
        this.cancelDownloadButton =  findViewById(R.id.cancelButton);

        this.genreView = findViewById(R.id.textGenre_Value);
        this.yearView =  findViewById(R.id.textYear_Value);
        this.directorView =  findViewById(R.id.textDirector_Value);
        this.castView = findViewById(R.id.textCast_Value);
        this.ratingView = findViewById(R.id.textRating_Value);
        this.durationView =findViewById(R.id.textDuration_Value);


        this.thumbnail1 = findViewById(R.id.thumbnail1);
        this.thumbnail2 = findViewById(R.id.thumbnail2);
        this.thumbnail3 = findViewById(R.id.thumbnail3);
        this.thumbnail4 = findViewById(R.id.thumbnail4);
        this.thumbnail5 = findViewById(R.id.thumbnail5);

        this.playButton.setOnClickListener(new MovieDetailsClickListener(this, 1));
        ProgressBar progressBar = findViewById(R.id.progressWatching);
        TextView addFavorite = findViewById(R.id.textAddFavorite);

        // hasEntry returns a Boolean, so Boolean.TRUE.equals treats null as false instead of
        // throwing on unboxing.
        if (Boolean.TRUE.equals(this.dbHelper.hasEntry("movie_seek", this.streamId, this.streamName))) {
            addFavorite.setText(R.string.restart_last_seen);

            try {
                // The stored position is a long. A value of 0 or less hides the bar.
                long intValue = this.dbHelper.getEntryValue("movie_seek", this.streamId, this.streamName);
                if (intValue > 0) {progressBar.setVisibility(View.VISIBLE);
                    int position = (int) intValue;
                    // Narrowing check: 3,000,000,000 becomes -1,294,967,296 as an int, fails the
                    // round trip and throws, and the catch turns that into a hidden bar.
                    if (((long) position) != intValue) {
                        throw new ArithmeticException();
                    }
                    progressBar.setProgress(position);
                } else {
                    progressBar.setVisibility(View.GONE);
                }
            } catch (Exception e2) {
                progressBar.setVisibility(View.GONE);
            }
        } else {
            addFavorite.setText(R.string.play);
            progressBar.setVisibility(View.GONE);
        }
        findViewById(R.id.playTrailerButton).setOnClickListener(new MovieDetailsClickListener(this, 2));
        findViewById(R.id.favoriteLayout).setOnClickListener(new MovieDetailsClickListener(this, 3));
        findViewById(R.id.downloadButton).setOnClickListener(new MovieDetailsClickListener(this, 4));
        findViewById(R.id.downloadMovieButton).setOnClickListener(new MovieDetailsClickListener(this, 6));
        // Started once here, and its result comes back later through the ApiTask callback.
        loadVodInfo();

        if(AppUtils.isTvDevice(this)) {
            findViewById(R.id.playTrailerButton).requestFocus();

        }
        this.cancelDownloadButton.setOnClickListener(new MovieDetailsClickListener(this, 5));

        LinearLayout ll_adView = findViewById(R.id.ll_adView);

        this.apiHelper.loadBannerAd(ll_adView, AppConstants.bannerAdUnit);

    }


    public final void loadVodInfo() {
        // Without a network only an error toast is shown, and no retry is scheduled here.
        if (AppUtils.isNetworkAvailable(this)) {
            // The request names the action "get_vod_info" with "vod_id" set to streamId, plus the
            // stored username and password. Its result goes to the BundleBuilder callback with
            // code 26.
            new ApiTask(this, new BundleBuilder(26,this), this.apiHelper.buildActionRequest("get_vod_info", "vod_id", this.streamId, this.prefsHolder.getUsername(), this.prefsHolder.getPassword())).execute(new String[0]);
        } else {
            ToastUtils.show(this, getString(R.string.err_msg_something_went_wrong), 0);
        }
    }

    public static void dismissOverlay(DetailsMovieActivity activity) {
        // The inline-loader setting picks the overlay. Either the ad container is hidden and
        // emptied, or the loading dialog is dismissed, and only if it is showing, so a second call
        // does nothing.
        if (Boolean.TRUE.equals(activity.prefsHolder.isInlineLoader())) {
            activity.adContainer.setVisibility(View.GONE);
            activity.adContainer.removeAllViews();
        } else if (activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    public final void onPause() {
        try {
            // Stops the one-second polling while paused, so no update runs against a paused
            // screen.
            this.progressHandler.removeCallbacks(this.progressUpdater);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {

        if (event.getAction()==KeyEvent.ACTION_DOWN) {
            switch (keyCode){
                case KeyEvent.KEYCODE_BACK:
                    finish();
                    return true;

                case KeyEvent.KEYCODE_HOME:
                    AppUtils.goHome(DetailsMovieActivity.this);
                    return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }
    public final Boolean checkStoragePermission() {
        // Picks one permission by API level: READ_MEDIA_VIDEO for 33 and up, READ_EXTERNAL_STORAGE
        // for 29 to 32, and WRITE_EXTERNAL_STORAGE below 29. A check result other than 0 requests
        // it with code 1 and returns FALSE, and the answer arrives in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= 33) {
            if (H.f_2.a(this, "android.permission.READ_MEDIA_VIDEO") != 0) {
                requestPermissions(new String[]{"android.permission.READ_MEDIA_VIDEO"}, 1);
                return Boolean.FALSE;
            }
            return Boolean.TRUE;
        } else if (Build.VERSION.SDK_INT >= 29) {
            if (H.f_2.a(this, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 1);
                return Boolean.FALSE;
            }
            return Boolean.TRUE;
        } else {
            if (H.f_2.a(this, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                return Boolean.FALSE;
            }
            return Boolean.TRUE;
        }
    }

    public final void updateDownloadProgress() {
        DelayedTask updater = this.progressUpdater;
        Handler handler = this.progressHandler;
        try {
            // found starts as 1 and becomes 0 only when the scan runs past the end, so it tells a
            // match from no match.
            int found = 1;
            ArrayList downloads = DownloadService.downloadList;
            if (downloads != null && !downloads.isEmpty()) {
                int index = 0;
                int position = 0;
                // The scan stops at the first entry whose streamId equals this movie's. With ids
                // "7" then "9" and streamId "9", position becomes 1.
                while (true) {
                    if (index >= DownloadService.downloadList.size()) {
                        found = 0;
                        break;
                    } else if (this.streamId.equals(((DownloadItem) DownloadService.downloadList.get(index)).streamId)) {
                        position = index;
                        break;
                    } else {
                        index++;
                    }
                }
                if (found != 0) {
                    MovieInfo info = this.vodInfo;
                    // vodInfo can be null here, so the downloading flag is set only when it is
                    // present.
                    if (info != null) {
                        info.downloading = Boolean.TRUE;
                    }
                    this.downloadProgress.setVisibility(View.VISIBLE);
                    this.cancelDownloadButton.setVisibility(View.VISIBLE);
                    this.downloadProgress.setProgress(((DownloadItem) DownloadService.downloadList.get(position)).progress);
                    return;
                }
                this.downloadProgress.setVisibility(View.GONE);
                this.cancelDownloadButton.setVisibility(View.GONE);
                return;
            }
            // A null or empty list hides the bar and the cancel button, the same as no match.
            this.downloadProgress.setVisibility(View.GONE);
            this.cancelDownloadButton.setVisibility(View.GONE);
        } catch (Exception e) {
            // Errors such as a null streamId are printed, and polling still continues through
            // finally.
            e.printStackTrace();
        } finally {
            // Runs on every path, including the early returns. Removing first keeps repeated calls
            // from queuing more than one pending copy from here.
            handler.removeCallbacks(updater);
            handler.postDelayed(updater, 1000);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 1 comes from checkStoragePermission. Codes 1 and 103 both show the same denial
        // toast when no result arrived or the first result is not 0.
        if (requestCode == 1) {
            if (grantResults.length <= 0 || grantResults[0] != 0) {
                Toast.makeText(this, getResources().getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 103 && (grantResults.length <= 0 || grantResults[0] != 0)) {
            Toast.makeText(this, getResources().getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}
