/*
 * Shows one of four notice dialogs chosen by the "from" intent extra, or, when no case matches,
 * routes the user onward based on the saved login settings. The notice cases ("vpn", "developer",
 * "maintenance", "upgrade") all build a new Dialog into the shared static DialogHelper.dialog
 * field from the same content layout. They differ only in texts, icons and the codes handed to
 * their click listeners. The routing path reads the "streambox_sph" preferences and either goes
 * home or opens SelectPlayerActivity, usually after a 2000 ms delay. The Back key simply finishes
 * the activity.
 */
package galtabex.tvzita.activity;

import base.BaseActivity;

import app.ui.handler.DialogCloseClickListener;
import app.ui.handler.DialogActionClickListener;

import security.PasswordHasher;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.B2_2;

import java.util.Objects;

import galtabex.tvzita.R;

import hosts.DialogHost;

import dialogs.DialogHelper;

import utils.AppUtils;

public class DialogActivity extends BaseActivity {

    /**
     * initiate the activity
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        AppUtils.applyTheme(this);
        AppUtils.applyDisplaySettings(this);
        AppUtils.keepScreenOn(this);

        // The background drawable comes from AppUtils and is applied to R.id.main_layout, so that
        // id must exist in the layout returned by getLayoutId.
        int backgroundResource = AppUtils.getBackgroundResource(this);

        View relativeLayout = findViewById(R.id.main_layout);
        relativeLayout.setBackgroundResource(backgroundResource);

        // A missing "from" extra makes requireNonNull throw NullPointerException here, so the
        // activity fails in onCreate instead of reaching the default branch; any other value,
        // including "", goes to default.
        String from = getIntent().getStringExtra("from");
        switch (Objects.requireNonNull(from)) {
            case "vpn": {
                // The static field is overwritten with a dialog bound to this activity, so any
                // other code reading DialogHelper.dialog afterwards sees this newest dialog.
                if (DialogHelper.dialog != null) {
                    DialogHelper.dialog = null;
                }
                DialogHelper.dialog = new Dialog(this);
                // Android requires window features to be requested before setContentView; swapping
                // these two calls throws at runtime.
                DialogHelper.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                DialogHelper.dialog.setContentView(2131624042);
                ((ImageView) DialogHelper.dialog.findViewById(2131427813)).setImageResource(2131231152);
                ((TextView) DialogHelper.dialog.findViewById(2131428417)).setText(2131952194);
                ((TextView) DialogHelper.dialog.findViewById(2131428415)).setText(2131952235);
                TextView titleView = DialogHelper.dialog.findViewById(2131428418);
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(2131952194);
                ImageView iconView = DialogHelper.dialog.findViewById(2131427814);
                iconView.setVisibility(View.VISIBLE);
                iconView.setImageResource(2131231251);
                // The listener codes tell DialogActionClickListener which case fired: vpn uses 3
                // and 4, developer 5 and 6, maintenance 1 and 2, and the upgrade negative button
                // uses 0.
                DialogHelper.dialog.findViewById(2131427812).setOnClickListener(new DialogActionClickListener(this, 3));
                TextView positiveButton = DialogHelper.dialog.findViewById(2131428416);
                positiveButton.setText(2131951711);
                positiveButton.setOnClickListener(new DialogActionClickListener(this, 4));
                ((TextView) DialogHelper.dialog.findViewById(2131428419)).setVisibility(View.GONE);
                DialogHelper.dialog.findViewById(2131428513).setVisibility(View.GONE);
                B2_2.t(DialogHelper.dialog, android.R.color.transparent);
                // The window animation is assigned before show() so that it applies when the
                // dialog first appears.
                DialogHelper.dialog.getWindow().getAttributes().windowAnimations = 2132018535;
                DialogHelper.dialog.show();
                Window window = DialogHelper.dialog.getWindow();
                if (window != null) {
                    // Styling and full-width layout are applied after show(), and only when a
                    // window exists.
                    AppUtils.styleDialogWindow(window);
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                break;
            }
            case "developer": {
                if (DialogHelper.dialog != null) {
                    DialogHelper.dialog = null;
                }
                DialogHelper.dialog = new Dialog(this);
                DialogHelper.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                DialogHelper.dialog.setContentView(2131624042);
                ((ImageView) DialogHelper.dialog.findViewById(2131427813)).setImageResource(2131231152);
                ((TextView) DialogHelper.dialog.findViewById(2131428417)).setText(2131951765);
                ((TextView) DialogHelper.dialog.findViewById(2131428415)).setText(2131952236);
                TextView titleView = DialogHelper.dialog.findViewById(2131428418);
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(2131951765);
                ImageView iconView = DialogHelper.dialog.findViewById(2131427814);
                iconView.setVisibility(View.VISIBLE);
                iconView.setImageResource(2131231146);
                DialogHelper.dialog.findViewById(2131427812).setOnClickListener(new DialogActionClickListener(this, 5));
                TextView positiveButton = DialogHelper.dialog.findViewById(2131428416);
                positiveButton.setText(2131952233);
                positiveButton.setOnClickListener(new DialogActionClickListener(this, 6));
                ((TextView) DialogHelper.dialog.findViewById(2131428419)).setVisibility(View.GONE);
                DialogHelper.dialog.findViewById(2131428513).setVisibility(View.GONE);
                B2_2.t(DialogHelper.dialog, android.R.color.transparent);
                DialogHelper.dialog.getWindow().getAttributes().windowAnimations = 2132018535;
                DialogHelper.dialog.show();
                Window window = DialogHelper.dialog.getWindow();
                if (window != null) {
                    AppUtils.styleDialogWindow(window);
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                break;
            }
            case "maintenance": {
                if (DialogHelper.dialog != null) {
                    DialogHelper.dialog = null;
                }
                DialogHelper.dialog = new Dialog(this);
                DialogHelper.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                DialogHelper.dialog.setContentView(2131624042);
                ((ImageView) DialogHelper.dialog.findViewById(2131427813)).setImageResource(2131231152);
                ((TextView) DialogHelper.dialog.findViewById(2131428417)).setText(2131951989);
                ((TextView) DialogHelper.dialog.findViewById(2131428415)).setText(2131952260);
                TextView titleView = DialogHelper.dialog.findViewById(2131428418);
                titleView.setVisibility(View.VISIBLE);
                // Unlike vpn and developer, where the header text and the title use the same
                // string, maintenance gives the title its own string.
                titleView.setText(2131952218);
                ImageView iconView = DialogHelper.dialog.findViewById(2131427814);
                iconView.setVisibility(View.VISIBLE);
                iconView.setImageResource(2131231183);
                DialogHelper.dialog.findViewById(2131427812).setOnClickListener(new DialogActionClickListener(this, 1));
                TextView positiveButton = DialogHelper.dialog.findViewById(2131428416);
                positiveButton.setText(2131951711);
                positiveButton.setOnClickListener(new DialogActionClickListener(this, 2));
                ((TextView) DialogHelper.dialog.findViewById(2131428419)).setVisibility(View.GONE);
                DialogHelper.dialog.findViewById(2131428513).setVisibility(View.GONE);
                B2_2.t(DialogHelper.dialog, android.R.color.transparent);
                DialogHelper.dialog.getWindow().getAttributes().windowAnimations = 2132018535;
                DialogHelper.dialog.show();
                Window window = DialogHelper.dialog.getWindow();
                if (window != null) {
                    AppUtils.styleDialogWindow(window);
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                break;
            }
            case "upgrade": {
                // The upgrade dialog routes its close and positive clicks through this DialogHost,
                // with codes 0 and 1. Only the negative button goes to DialogActionClickListener,
                // with code 0.
                DialogHost dialogHost = new DialogHost(14, this);
                if (DialogHelper.dialog != null) {
                    DialogHelper.dialog = null;
                }
                DialogHelper.dialog = new Dialog(this);
                DialogHelper.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                DialogHelper.dialog.setContentView(2131624042);
                ((ImageView) DialogHelper.dialog.findViewById(2131427813)).setImageResource(2131231152);
                ((TextView) DialogHelper.dialog.findViewById(2131428417)).setText(2131952241);
                ((TextView) DialogHelper.dialog.findViewById(2131428415)).setText(2131951902);
                TextView titleView = DialogHelper.dialog.findViewById(2131428418);
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(2131952241);
                ImageView iconView = DialogHelper.dialog.findViewById(2131427814);
                iconView.setVisibility(View.VISIBLE);
                iconView.setImageResource(2131231241);
                DialogHelper.dialog.findViewById(2131427812).setOnClickListener(new DialogCloseClickListener(dialogHost, 0));
                TextView positiveButton = DialogHelper.dialog.findViewById(2131428416);
                positiveButton.setText(2131951711);
                positiveButton.setOnClickListener(new DialogCloseClickListener(dialogHost, 1));
                // This is the same view the other cases hide; here it stays visible as a negative
                // button.
                TextView negativeButton = DialogHelper.dialog.findViewById(2131428419);
                negativeButton.setText(2131951769);
                negativeButton.setOnClickListener(new DialogActionClickListener(this, 0));
                B2_2.t(DialogHelper.dialog, android.R.color.transparent);
                DialogHelper.dialog.getWindow().getAttributes().windowAnimations = 2132018535;
                DialogHelper.dialog.show();
                Window window = DialogHelper.dialog.getWindow();
                if (window != null) {
                    AppUtils.styleDialogWindow(window);
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                break;
            }
            default:
                // Reached for any "from" value not listed above, for example the "" that
                // openPlayerSelection passes along.
                checkLoginAndNavigate();
        }
    }

    /**
     * check if the user is login to reach home directly or select a connection type
     */
    public final void checkLoginAndNavigate() {
        // Routes by login_type, whose default is "none". For "single_stream", home opens after
        // 2000 ms. For "one_ui" or "stream", player selection opens after the delay if first_open
        // (default true) is set or autologin (default false) is off; otherwise home opens at once.
        // Any other type, including a missing one, opens player selection after the delay.
        // Example: "stream" with first_open false and autologin true goes home immediately.
        PasswordHasher passwordHasher = new PasswordHasher(this, 24);
        SharedPreferences prefs = getSharedPreferences("streambox_sph", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        if(prefs.getString("login_type", "none").equals("single_stream")) {
            // The Handler is created on the main thread, so the delayed navigation runs there and
            // keeps this activity referenced until it fires.
            new Handler().postDelayed(() -> AppUtils.navigateToHome(DialogActivity.this), 2000);
        } else if (prefs.getString("login_type", "none").equals("one_ui") || prefs.getString("login_type", "none").equals("stream")) {
                if (Boolean.TRUE.equals(prefs.getBoolean("first_open", true))) {
                    new Handler().postDelayed(() -> openPlayerSelection(DialogActivity.this), 2000);
                } else if (Boolean.FALSE.equals(prefs.getBoolean("autologin", false))) {
                    new Handler().postDelayed(() -> openPlayerSelection(DialogActivity.this), 2000);
                }
                else {
                    // This is the only branch that navigates without the 2000 ms wait.
                    AppUtils.navigateToHome(DialogActivity.this);
                }
            }
        else {
            // Any login_type value other than the three named ones, including the "none" default,
            // lands here.
            new Handler().postDelayed(() -> openPlayerSelection(DialogActivity.this), 2000);
        }

    }

    /**
     * open the player selection activity
     */
    public static void openPlayerSelection(DialogActivity activity) {
        // FLAG_ACTIVITY_CLEAR_TOP plus finish() removes this activity from the back stack, so Back
        // from player selection does not return here.
        Intent intent = new Intent(activity, SelectPlayerActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("from", "");
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Hands the content layout to BaseActivity; onCreate's findViewById calls depend on it.
     */
    @Override
    public final int getLayoutId() {
        return R.layout.activity_dialog;
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity only on ACTION_DOWN and consumes the event; all other keys go
        // to the base class.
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
}
