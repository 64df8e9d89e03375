/*
 * Builds the device-login screen: it shows the device ID, the share link and a QR code of app name
 * plus device ID, and requests the users linked to this device. With a network, a RemoteLoadTask
 * runs the "get_device_user" request that AppController builds from the device ID. Without one, a
 * toast is shown and updateDeviceList shows the empty state at once. updateDeviceList switches
 * between the devices list and an inflated empty view depending on whether devices has entries.
 * Four buttons get SignInDeviceClickListener instances numbered 0 to 3.
 */
package galtabex.tvzita.activity;

import app.main.AppController;

import app.task2.RemoteLoadTask;

import base.BaseActivity;

import dialogs.AdHelper;

import barcode.BarcodeFormat;

import barcode.WriterException;

import matrix.BitMatrix;

import utils.AppUtils;

import dialogs.DialogHelper;

import toast.ToastUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.B2_2;

import java.util.ArrayList;

import qrcode.QrCodeEncoder;

import app.callbacks.SignInDeviceClickListener;
import app.callbacks.ContextHolder;

import app.module.SettingsStore;

/**
 * SignInDeviceActivity — Tela de conexão pelo ID do dispositivo.
 * Exibe o ID do aparelho e o QR Code.
 */
public class SignInDeviceActivity extends BaseActivity {

    public static final int DEFAULT_INT = 0;

    /**
     * Raw list; updateDeviceList reads only whether it is empty, and it is created empty in
     * onCreate before any request starts.
     */
    public ArrayList devices;
    public AppController apiClient;
    public FrameLayout emptyContainer;
    public ProgressBar progressBar;
    public RecyclerView devicesList;
    public AdHelper helper;
    public String deviceId = "N/A";
    /**
     * Holds the app_zap preference when it is non-blank, otherwise "".
     */
    public String zapName;
    public SettingsStore prefs;

    @Override public final int getLayoutId() { return 2131623998; }

    public final void updateDeviceList() {
        // Both branches hide the progress bar; only the non-empty branch touches the list's
        // visibility.
        if (!devices.isEmpty()) {
            devicesList.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            emptyContainer.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View emptyView = inflater.inflate(2131624238, null);
            // A child of the inflated empty view is hidden here, unlike the series screen's use of
            // the same layout.
            emptyView.findViewById(2131428427).setVisibility(View.GONE);
            emptyContainer.addView(emptyView);
        }
    }

    @Override public final void onBackPressed() { DialogHelper.showExitDialog(this); }

    @Override public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        AppUtils.setupWindow(this);
        AppUtils.setupFullscreen(this);
        AppUtils.setupOverlay(this);
        AppUtils.hideSystemUi(this);
        findViewById(2131428359).setBackgroundResource(AppUtils.getBackgroundRes(this));

        helper = new AdHelper(this);
        // Read before the label, the request and the QR code, which all use it; the label shows it
        // after an "ID - " prefix.
        deviceId = AppUtils.getDeviceId(this);
        ((TextView) findViewById(2131428413)).setText("ID - " + deviceId);
        TextView linkTextView = (TextView) findViewById(2131427796);

        prefs = new SettingsStore(this);
        // Must exist before updateDeviceList, which the offline branch calls within onCreate.
        devices = new ArrayList<>();
        emptyContainer = (FrameLayout) findViewById(2131427702);
        progressBar = (ProgressBar) findViewById(2131428129);
        devicesList = (RecyclerView) findViewById(2131428226);
        devicesList.setHasFixedSize(true);

        linkTextView.setText(!prefs.getShareLink().trim().isEmpty() ? prefs.getShareLink() : "");
        zapName = !((SharedPreferences) prefs.preferences).getString("app_zap", "").trim().isEmpty()
                ? ((SharedPreferences) prefs.preferences).getString("app_zap", "") : "";

        apiClient = new AppController(this, 3);
        LinearLayoutManager llm = new LinearLayoutManager(1);
        devicesList.setLayoutManager(llm);
        B2_2.u(devicesList);
        devicesList.setHasFixedSize(true);
        devicesList.setNestedScrollingEnabled(false);

        // Network state is checked once, here in onCreate.
        if (AppUtils.isNetworkAvailable(this)) {
            String action = "get_device_user";
            // The three empty strings fill the middle arguments of buildReportRequest, and the
            // device ID is passed last.
            RemoteLoadTask task = new RemoteLoadTask(new ContextHolder(7, this), apiClient.buildReportRequest(action, "", "", "", deviceId));
            task.execute(new String[0]);
        } else {
            // Offline the list is never requested, so the empty state is shown right away with the
            // progress bar hidden.
            ToastUtils.show(this, getString(2131951787), 0);
            updateDeviceList();
        }

        // Read without the blank check used for other values, so a name of only spaces stays in
        // the QR payload.
        String appName = ((SharedPreferences) prefs.preferences).getString("app_name", "");
        ImageView qrView = (ImageView) findViewById(2131427767);
        try {
            BitMatrix matrix = new QrCodeEncoder(26).encode(appName + deviceId, BarcodeFormat.QR_CODE);
            int width = matrix.width;
            int height = matrix.height;
            int [] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                int offset = y * width;
                // Set modules become -16777216 (0xFF000000, opaque black) and unset ones -1
                // (0xFFFFFFFF, opaque white), laid out row by row.
                for (int x = 0; x < width; x++) pixels[offset + x] = matrix.get(x, y) ? -16777216 : -1;
            }
            Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bmp.setPixels(pixels, 0, width, 0, 0, width, height);
            qrView.setImageBitmap(bmp);
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService("input_method");
        } catch (WriterException e) { e.printStackTrace(); }

        findViewById(2131428202).setOnClickListener(new SignInDeviceClickListener(this, 0));
        findViewById(2131428205).setOnClickListener(new SignInDeviceClickListener(this, 1));
        findViewById(2131428467).setOnClickListener(new SignInDeviceClickListener(this, 2));
        findViewById(2131428203).setOnClickListener(new SignInDeviceClickListener(this, 3));
    }
}
