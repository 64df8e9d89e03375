/*
 * Builds the login screen for one of two server modes: an intent extra "from" equal to "stream"
 * switches from XUI mode to stream mode. It reads settings through SettingsStore, shows the share
 * link and a QR code of app name plus device ID. It fills a horizontal server list that starts
 * with an "Outros" entry, followed by rows from tbl_dns_xui or tbl_dns_stream when the mode's
 * preference flag is set; with the flag off the list is hidden. Clicks go to SignInClickListener
 * and ClickHandler instances holding this activity, and showLoading switches between the form and
 * the loading view.
 */
package galtabex.tvzita.activity;

import app.adapters.MultiTypeAdapter;
import app.adapters.ClickHandler;

import app.main.AppController;

import base.BaseActivity;

import model.DnsEntry;

import database.LocalDatabase;

import dialogs.AdHelper;

import utils.AppUtils;

import dialogs.DialogHelper;

import hosts.DialogHost;

import barcode.BarcodeFormat;

import barcode.WriterException;

import matrix.BitMatrix;

import app.module.SettingsStore;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import qrcode.QrCodeEncoder;

import app.callbacks.SignInClickListener;

/**
 * SignInActivity — Tela de login.
 * Permite selecionar o servidor via lista de DNS.
 */
public class SignInActivity extends BaseActivity {

    public static final int DEFAULT_INT = 0;

    public EditText userField, passwordField, emailField, confirmField;
    /**
     * Starts false, and its value picks the toggle icon set in onCreate.
     */
    public Boolean showPassword = Boolean.FALSE; // Visibilidade da senha
    public LinearLayout optionsLayout;
    public AppController apiClient;
    public SettingsStore prefs;
    public LocalDatabase database;
    public AdHelper sessionHelper;
    public MultiTypeAdapter dnsAdapter; // Adapter da lista de DNS
    public String deviceId = "N/A";
    /**
     * Stays TRUE unless the "from" extra equals "stream"; it picks which DNS flag and table are
     * used.
     */
    public Boolean isXuiMode = Boolean.TRUE;
    public String appName;

    /**
     * true shows the form and hides the loading view, moving focus to the sign-in button on TV;
     * false does the reverse.
     */
    public static void showLoading(SignInActivity activity, boolean z) {
        // Both branches set both views, so the outcome depends only on z, not on their earlier
        // state.
        if (z) {
            activity.findViewById(2131427787).setVisibility(View.VISIBLE);
            activity.findViewById(2131428130).setVisibility(View.GONE);
            if (AppUtils.isTvMode(activity)) {
                activity.findViewById(2131427934).requestFocus();
            }
        } else {
            activity.findViewById(2131427787).setVisibility(View.GONE);
            activity.findViewById(2131428130).setVisibility(View.VISIBLE);
        }
    }

    @Override public final int getLayoutId() { return 2131623997; }

    /**
     * Back always goes through the exit dialog, including on TV.
     */
    @Override public final void onBackPressed() { DialogHelper.showExitDialog(this); }

    @Override public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        AppUtils.setupWindow(this);
        AppUtils.setupFullscreen(this);
        AppUtils.setupOverlay(this);
        AppUtils.hideSystemUi(this);
        findViewById(2131428359).setBackgroundResource(AppUtils.getBackgroundRes(this));

        // Verifica a origem da tela
        String from = getIntent().getStringExtra("from");
        // The null check guards equals; a missing extra or any other value keeps XUI mode.
        if (from != null && from.equals("stream")) isXuiMode = Boolean.FALSE;

        sessionHelper = new AdHelper(this);
        apiClient = new AppController(this, 3);
        prefs = new SettingsStore(this);
        database = new LocalDatabase(this);

        optionsLayout = (LinearLayout) findViewById(2131427970);
        userField = (EditText) findViewById(2131427618);
        passwordField = (EditText) findViewById(2131427626);
        emailField = (EditText) findViewById(2131427619);
        confirmField = (EditText) findViewById(2131427625);

        // Configura link do QR, link de compartilhamento e nome do app
        String linkQrCode = ((SharedPreferences) prefs.preferences).getString("link_qrcode", "");
        // A blank name becomes "", so the QR payload is then the device ID alone.
        appName = !((SharedPreferences) prefs.preferences).getString("app_name", "").trim().isEmpty() ? ((SharedPreferences) prefs.preferences).getString("app_name", "") : "";
        ((TextView) findViewById(2131427796)).setText(!prefs.getShareLink().trim().isEmpty() ? prefs.getShareLink() : "");

        // Needed before the QR code below, which appends it to appName.
        deviceId = AppUtils.getDeviceId(this);

        // Gera QR Code do app
        ImageView qrView = (ImageView) findViewById(2131427767);
        try {
            // The payload is appName joined to deviceId with no separator.
            BitMatrix matrix = new QrCodeEncoder(26).encode(appName + deviceId, BarcodeFormat.QR_CODE);
            int w = matrix.width, h = matrix.height;
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                int offset = y * w;
                // -16777216 is 0xFF000000, opaque black in ARGB, for set modules; -1 is
                // 0xFFFFFFFF, opaque white, for the rest.
                for (int x = 0; x < w; x++) pixels[offset + x] = matrix.get(x, y) ? -16777216 : -1;
            }
            Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bmp.setPixels(pixels, 0, w, 0, 0, w, h);
            qrView.setImageBitmap(bmp);
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService("input_method");
        } catch (WriterException e) { e.printStackTrace(); }

        // Receives the link_qrcode value read above, which is an empty string when that key is
        // unset.
        findViewById(2131428202).setOnClickListener(new ClickHandler(this, 19, linkQrCode));

        // Botão de mostrar/ocultar senha
        ImageView passwordToggle = (ImageView) findViewById(2131427875);
        // showPassword is FALSE at this point, so the second of the two resource ids is the one
        // set.
        passwordToggle.setImageResource(Boolean.TRUE.equals(showPassword) ? 2131231176 : 2131231177);
        passwordToggle.setOnClickListener(new ClickHandler(this, 20, passwordToggle));

        findViewById(2131427934).setOnClickListener(new SignInClickListener(this, 0));
        findViewById(2131428206).setOnClickListener(new SignInClickListener(this, 1));

        // Lista de DNS
        RecyclerView dnsList = (RecyclerView) findViewById(2131428230);
        dnsList.setHasFixedSize(true);
        dnsList.setLayoutManager(new LinearLayoutManager(0));
        // With nested scrolling off, scrolling of this list is not passed on to a scrolling
        // parent.
        dnsList.setNestedScrollingEnabled(false);

        ArrayList<DnsEntry> dnsItems = new ArrayList<>();
        // Added first and never removed, so the list always has at least this entry, at position
        // 0.
        dnsItems.add(new DnsEntry("Outros", ""));
        // Any exception from the preference reads or the database is printed and swallowed,
        // leaving at least the placeholder in the list.
        try {
            if (Boolean.TRUE.equals(isXuiMode)) {
                if (Boolean.TRUE.equals(((SharedPreferences) prefs.preferences).getBoolean("is_xui_dns", false))) {
                    // Rows are copied into a new list before addAll; an empty table adds nothing.
                    ArrayList<DnsEntry> dnsList3 = new ArrayList<>(database.loadDnsEntries("tbl_dns_xui"));
                    if (!dnsList3.isEmpty()) dnsItems.addAll(dnsList3);
                } else {
                    // The list is hidden when the flag is off, but the adapter is still set below
                    // with the placeholder.
                    dnsList.setVisibility(View.GONE);
                }
            } else if (Boolean.TRUE.equals(((SharedPreferences) prefs.preferences).getBoolean("is_stream_dns", false))) {
                ArrayList<DnsEntry> dnsList4 = new ArrayList<>(database.loadDnsEntries("tbl_dns_stream"));
                if (!dnsList4.isEmpty()) dnsItems.addAll(dnsList4);
            } else {
                dnsList.setVisibility(View.GONE);
            }
        } catch (Exception e) { e.printStackTrace(); }

        dnsAdapter = new MultiTypeAdapter(this, dnsItems, new DialogHost(17, this));
        dnsList.setAdapter(dnsAdapter);
        // Position 0 is always the "Outros" placeholder, so it is the selection until the user
        // picks a server.
        dnsAdapter.selectedPosition = 0;
        dnsAdapter.refresh(); // seleciona o primeiro DNS por padrão

        // On TV, focus starts in the first text field.
        if (AppUtils.isTvMode(this)) userField.requestFocus();
    }

    @Override public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a Back press on ACTION_DOWN is intercepted; it shows the exit dialog and consumes
        // the event, and every other key goes to the superclass.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            DialogHelper.showExitDialog(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
