/*
 * Shows free and total device storage and a list of local video items, with a placeholder when the
 * list is empty. onCreate binds views, then requests the read permission that fits the Android
 * version. The scan (ActionTask code 5) runs either at once, if the permission is already held, or
 * from onRequestPermissionsResult once it is granted. refreshEmptyState switches between the list
 * and the placeholder and re-animates the storage bar. onDestroy cancels the loading dialog and
 * closes the LocalDatabase.
 */
package galtabex.tvzita.activity;

import app.ui.callbacks.ActionTask;

import base.BaseActivity;

import permissions.PermissionChecker;

import database.LocalDatabase;

import android.Manifest;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StatFs;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.B2_2;

import java.util.ArrayList;

import galtabex.tvzita.R;

import dialogs.AdHelper;

import utils.AppUtils;

public class DownloadActivity extends BaseActivity {

    public ProgressBar storageProgress;
    public TextView freeSpaceText, totalSpaceText;
    public FrameLayout emptyContainer;
    public RecyclerView videoList;
    /**
     * Raw list created in onCreate; its emptiness alone decides whether refreshEmptyState shows
     * the list or the placeholder.
     */
    public ArrayList items;

    public AdHelper loadingDialog;
    /**
     * Created with the activity, so it posts the storage animation frames onto the main thread.
     */
    public final Handler delayHandler = new Handler();
    /**
     * Ties the request made in onCreate to the check in onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * The animated share of free space, reset to 0 at each animated update and raised in steps of
     * 3.
     */
    public int scanProgress = 0;
    public LocalDatabase resourceCloser;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_download;
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        int action = event.getAction();
        if (action == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    finish();
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Only one permission is ever requested, so the first result decides. An empty array,
            // as on a cancelled request, counts as denied and shows the toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                new ActionTask(5, this).execute();
            } else {
                Toast.makeText(this, getResources().getString(R.string.no_permission_message), Toast.LENGTH_SHORT).show();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Refresh the empty state
     */
    public final void refreshEmptyState() {
        // refresh the storage info
        updateStorageInfo(Boolean.FALSE);

        // The placeholder is rebuilt on each empty refresh; removeAllViews keeps repeated calls
        // from stacking copies.
        if (items.isEmpty()) {
            videoList.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);

            emptyContainer.removeAllViews();
            View emptyView = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.no_downloads, null);

            // The placeholder's search entry is hidden on this screen.
            emptyView.findViewById(R.id.start_search).setVisibility(View.GONE);

            emptyContainer.addView(emptyView);
        } else {
            videoList.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Update the storage info
     * @param isInstance false to animate the progress bar, otherwise it is set directly
     */
    public final void updateStorageInfo(Boolean isInstance) {
        try {
            StatFs stat = new StatFs(android.os.Environment.getExternalStorageDirectory().getPath());

            long bytesAvailable = (long)stat.getAvailableBytes();
            long bytesTotal = (long)stat.getTotalBytes();
            // Integer percent of free space. For example, 32 GiB free of 128 GiB gives 25, and the
            // bar shows 100 - 25 = 75, the used share. A total of 0 throws ArithmeticException,
            // which the catch below handles.
            int progress = (int)((bytesAvailable * 100L) / bytesTotal);

            if (Boolean.FALSE.equals(isInstance)) {
                scanProgress = 0;
                delayHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Every 10 ms the bar moves 3 points until scanProgress reaches progress.
                        // With progress 24 that takes eight steps, and the bar ends at 76.
                        if (scanProgress < progress) {
                            scanProgress += 3;
                            storageProgress.setProgress(100 - scanProgress);

                            delayHandler.postDelayed(this, 10);
                        }
                    }
                }, 10);
            }
            else {
                storageProgress.setProgress(100 - progress);
            }

            // Divides by 1024^3, so 34359738368 bytes prints as 32.00 GB; the decimal separator
            // follows the default locale.
            double gbFree = bytesAvailable / (1024.0 * 1024.0 * 1024.0);
            double gbTotal = bytesTotal / (1024.0 * 1024.0 * 1024.0);
            freeSpaceText.setText(String.format("%.2f GB", gbFree) + getString(R.string.active));
            totalSpaceText.setText(String.format("%.2f GB", gbTotal) + getString(R.string.empty));
            findViewById(R.id.storage_layout).setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            findViewById(R.id.storage_layout).setVisibility(View.GONE);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        AppUtils.applyTheme(this);
        AppUtils.applyDisplaySettings(this);
        AppUtils.keepScreenOn(this);

        int backgroundResource = AppUtils.getBackgroundResource(this);

        View relativeLayout = findViewById(R.id.main_layout);
        relativeLayout.setBackgroundResource(backgroundResource);

        findViewById(R.id.close_button).setOnClickListener(view -> finish());

        // On TV devices the close button is hidden, and Back handled in onKeyDown closes the
        // screen instead.
        if (AppUtils.isTvDevice(this)) {
            findViewById(R.id.close_button).setVisibility(View.GONE);
        }

        loadingDialog = new AdHelper(this);
        resourceCloser = new LocalDatabase(this);
        items = new ArrayList();

        storageProgress = findViewById(R.id.storage_progress);
        storageProgress.setMax(100);
        freeSpaceText = findViewById(R.id.free_storage);
        totalSpaceText = findViewById(R.id.total_storage);
        emptyContainer = findViewById(R.id.no_movies_live);
        videoList = findViewById(R.id.list_live);

        GridLayoutManager layoutManager = new GridLayoutManager(6);
        layoutManager.E1(6);
        videoList.setLayoutManager(layoutManager);
        B2_2.u(videoList);
        videoList.setHasFixedSize(true);

        // Turns FALSE whenever a permission request is issued, which defers the scan to
        // onRequestPermissionsResult so that it starts from only one place.
        Boolean permitted = Boolean.TRUE;

        // start the scan request
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // (API 33)
            if (PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VIDEO) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_MEDIA_VIDEO}, PERMISSION_REQUEST_CODE);
                permitted = Boolean.FALSE;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { // (API 29)
            if (PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
                permitted = Boolean.FALSE;
            }
        } else {
            if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
                permitted = Boolean.FALSE;
            }
        }

        if (permitted.equals(Boolean.TRUE)) {
            new ActionTask(5, this).execute();
        }
    }

    /**
     * Clear activity resources
     */
    @Override
    public final void onDestroy() {
        // A dialog still showing when its activity is destroyed leaks its window, so it is
        // cancelled first.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.cancel();
        }

        try {
            // A failure while closing is only logged, so super.onDestroy still runs.
            resourceCloser.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
