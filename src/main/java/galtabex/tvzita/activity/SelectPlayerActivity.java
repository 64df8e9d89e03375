/*
 * Builds the landscape start screen from the streambox_sph preferences: it shows the device ID and
 * share link, fills a four-column grid of selection items, and draws a QR code of the stored app
 * name joined to the device ID. Boolean flags in those preferences decide which optional items
 * appear. Grid clicks go to a CastClickListener that holds the same item list as the adapter. Back
 * and Home key presses are routed through onKeyDown.
 */
package galtabex.tvzita.activity;

import listeners.ActionClickListener;

import base.BaseActivity;

import models.SelectionItem;

import utils.AppUtils;

import security.PasswordHasher;

import animation.CustomItemAnimator;

import barcode.BarcodeFormat;

import barcode.WriterException;

import matrix.BitMatrix;

import dialogs.DialogHelper;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ItemAdapter;

import listeners.CastClickListener;

import java.util.ArrayList;

import qrcode.QrCodeEncoder;

/**
 * SelectPlayerActivity — Tela principal.
 * Exibe as opções de acesso em grade e mostra o QR Code com o ID do dispositivo.
 */
public class SelectPlayerActivity extends BaseActivity {

    public static final int DEFAULT_INT = 0;

    /**
     * Each holds the stored preference only when it is non-blank after trimming, otherwise an
     * empty string; both are set in onCreate.
     */
    public String appZap, supportLink;
    /**
     * Shown until onCreate replaces it with AppUtils.getDeviceId; it is also the suffix of the QR
     * payload.
     */
    public String deviceId = "N/A";

    @Override
    public final int getLayoutId() { return 2131623989; }

    @Override
    public final void onBackPressed() {
        // On TV the default back behaviour applies; on other devices an exit dialog is shown
        // instead of closing directly.
        if (AppUtils.isTvMode(this)) super.onBackPressed();
        else DialogHelper.showExitDialog(this);
    }

    @Override public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        AppUtils.setupWindow(this);
        AppUtils.setupFullscreen(this);
        AppUtils.setupOverlay(this);
        // Read once here and used after the adapter is set, to give the grid focus on TV.
        boolean z = AppUtils.isTvMode(this);
        findViewById(2131428359).setBackgroundResource(AppUtils.getBackgroundRes(this));
        deviceId = AppUtils.getDeviceId(this);
        ((TextView) findViewById(2131428413)).setText(deviceId);

        new PasswordHasher(this, 24);
        // Mode 0 is Context.MODE_PRIVATE; this one file supplies the share link, app name, contact
        // values and grid flags read below.
        SharedPreferences sph = getSharedPreferences("streambox_sph", 0);
        sph.edit();
        ((TextView) findViewById(2131427796)).setText(sph.getString("link_compartilhar", ""));
        String appName = sph.getString("app_name", "");

        RecyclerView recycler = (RecyclerView) findViewById(2131428234);
        // Four columns; with all ten possible items this gives three rows (4 + 4 + 2), and with
        // only the four fixed items, one row.
        GridLayoutManager grid = new GridLayoutManager(4);
        grid.setSpanCount(4);
        recycler.setLayoutManager(grid);
        recycler.setItemAnimator(new CustomItemAnimator());
        recycler.setHasFixedSize(true);
        // A value of only spaces counts as missing: "  " becomes "", while " x " is kept as
        // stored, untrimmed.
        appZap = (!sph.getString("app_zap", "").trim().isEmpty()) ? sph.getString("app_zap", "") : "";
        supportLink = (!sph.getString("link_suporte", "").trim().isEmpty()) ? sph.getString("link_suporte", "") : "";

        ArrayList<SelectionItem> arrayList = new ArrayList<>();
        // bool.equals(getBoolean(key, bool)) is true when the key is absent because the default is
        // true, so an unset flag shows its item and only an explicit false hides it.
        Boolean bool = true;
        // Itens visíveis baseados nas configurações
        if (bool.equals(sph.getBoolean("select_device_id", bool)))
            arrayList.add(new SelectionItem(getString(2131951963), 2131231149, false));
        if (bool.equals(sph.getBoolean("select_xui", bool)))
            arrayList.add(new SelectionItem(getString(2131951964), 2131231162, false));
        if (bool.equals(sph.getBoolean("select_stream", bool)))
            arrayList.add(new SelectionItem(getString(2131951617), 2131231184, false));
        // Items added without a flag check are always present, so the grid never has fewer than
        // four entries; the third argument is true for these and for the local-storage item, and
        // false for the flag-gated ones.
        arrayList.add(new SelectionItem(getString(2131951662), 2131231254, bool));
        arrayList.add(new SelectionItem(getString(2131952216), 2131231234, bool));
        if (bool.equals(sph.getBoolean("select_playlist", bool)))
            arrayList.add(new SelectionItem(getString(2131951986), 2131231204, false));
        if (bool.equals(sph.getBoolean("select_single", bool)))
            arrayList.add(new SelectionItem(getString(2131952129), 2131231186, false));
        arrayList.add(new SelectionItem(getString(2131951952), 2131231244, bool));
        arrayList.add(new SelectionItem(getString(2131951619), 2131231257, bool));
        // The local-storage flag also defaults to true when the key is unset.
        if (bool.equals(sph.getBoolean("is_local_storage", bool)))
            arrayList.add(new SelectionItem(getString(2131951620), 2131231166, bool));

        // The listener gets the same list instance as the adapter, so a clicked position maps to
        // the same SelectionItem.
        recycler.setAdapter(new ItemAdapter(arrayList, new CastClickListener(this, arrayList), 2));
        if (z) recycler.requestFocus();

        findViewById(2131428468).setOnClickListener(new ActionClickListener(19, this));

        ImageView qrView = (ImageView) findViewById(2131427767);
        // If encoding throws WriterException the trace is printed and the QR view keeps whatever
        // the layout gave it; all setup done above stays in place.
        try {
            // The payload is the app name concatenated directly with the device ID, with no
            // separator; an empty app_name leaves just the device ID.
            BitMatrix matrix = new QrCodeEncoder(26).encode(appName + deviceId, BarcodeFormat.QR_CODE);
            int w = matrix.width, h = matrix.height;
            // Row-major buffer: module (x, y) goes to index y * w + x, e.g. with w = 25, module
            // (3, 2) lands at 53.
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                int offset = y * w;
                // Set modules become -16777216 (0xFF000000, opaque black in ARGB) and unset ones
                // -1 (0xFFFFFFFF, opaque white).
                for (int x = 0; x < w; x++) pixels[offset + x] = matrix.get(x, y) ? -16777216 : -1;
            }
            Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            // The stride equals the width because the buffer has no padding between rows.
            bmp.setPixels(pixels, 0, w, 0, 0, w, h);
            qrView.setImageBitmap(bmp);
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService("input_method");
        } catch (WriterException e) { e.printStackTrace(); }
    }

    @Override public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only ACTION_DOWN is handled. Back goes through onBackPressed so the TV-or-dialog choice
        // applies, Home opens settings, and both are consumed by returning true. Every other key
        // falls through to the superclass.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) { onBackPressed(); return true; }
            if (keyCode == KeyEvent.KEYCODE_HOME) { AppUtils.openSettings(this); return true; }
        }
        return super.onKeyDown(keyCode, event);
    }
}
