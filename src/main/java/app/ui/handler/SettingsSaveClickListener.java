/*
 * Click listener with two roles fixed by its constructor. Kind 0 validates the password fields,
 * stores the new password encoded by the PasswordHasher under adult_password, and dismisses the
 * DispatchHolder's dialog. Kind 1 saves a SettingGeneralActivity's agent name and checkbox states,
 * swaps two views and schedules a DelayedActionTask. The fields are typed Object or TextView so
 * one set of fields serves both roles, and onClick casts them back for each kind.
 */
package app.ui.handler;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import app.dispatch3.DispatchHolder;
import galtabex.tvzita.activity.setting.SettingGeneralActivity;
import app.player.listeners.DelayedActionTask;
import app.module.SettingsStore;
import security.PasswordHasher;

public final class SettingsSaveClickListener implements View.OnClickListener {

    // Cases:
    //   0 -> adult password setup save (DispatchHolder)
    //   1 -> SettingGeneralActivity main save
    public final int kind;
    /**
     * owner is a DispatchHolder for kind 0 and a SettingGeneralActivity for kind 1, and the casts
     * in onClick depend on that pairing.
     */
    public final Object owner;
    public final EditText input;
    /**
     * For kind 0, firstField and secondField hold the new password and its confirmation. For kind
     * 1 they hold the autoplay and order checkboxes, and TextView is a supertype of both EditText
     * and CheckBox.
     */
    public final TextView firstField;
    public final TextView secondField;
    /**
     * extra is the Context used for error strings in kind 0, and in kind 1 it is the last
     * CheckBox, whose state is written to splash_audio.
     */
    public final Object extra;

    // Case 0: adult password setup; the old password is only checked while its field is visible.
    public SettingsSaveClickListener(DispatchHolder owner, EditText pinB, Context ctx,
                                     EditText pinA, EditText confirmPin) {
        this.kind = 0;
        this.owner = owner;
        this.input = pinB;
        this.extra = ctx;
        this.firstField = pinA;
        this.secondField = confirmPin;
    }

    // Case 1: general settings save (agentName + toggles).
    public SettingsSaveClickListener(SettingGeneralActivity activity, EditText agentName,
                                     CheckBox autoplay, CheckBox saveOrder, CheckBox adult) {
        this.kind = 1;
        this.owner = activity;
        this.input = agentName;
        this.firstField = autoplay;
        this.secondField = saveOrder;
        this.extra = adult;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                DispatchHolder holder = (DispatchHolder) owner;
                Context ctx = (Context) extra;
                EditText pinA = (EditText) firstField;
                EditText confirmPin = (EditText) secondField;
                EditText pinB = input;
                SettingsStore settings = (SettingsStore) holder.primary;
                if (pinB.getVisibility() == View.VISIBLE) {
                    // Each field is checked in a fixed order and stops at the first failure: blank
                    // after trimming, then a trailing space, then, for the confirmation, a
                    // mismatch. The error is placed on that field and it takes focus.
                    if (pinB.getText().toString().trim().isEmpty()) {
                        pinB.setError(ctx.getResources().getString(2131951783));
                        pinB.requestFocus();
                    } else if (pinB.getText().toString().endsWith(" ")) {
                        pinB.setError(ctx.getResources().getString(2131951805));
                        pinB.requestFocus();
                    } else if (settings.getAdultPassword().equals(pinB.getText().toString())) {
                        if (pinA.getText().toString().trim().isEmpty()) {
                            pinA.setError(ctx.getResources().getString(2131951783));
                            pinA.requestFocus();
                        } else if (pinA.getText().toString().endsWith(" ")) {
                            pinA.setError(ctx.getResources().getString(2131951805));
                            pinA.requestFocus();
                        } else if (confirmPin.getText().toString().trim().isEmpty()) {
                            confirmPin.setError(ctx.getResources().getString(2131951783));
                            confirmPin.requestFocus();
                        } else if (confirmPin.getText().toString().endsWith(" ")) {
                            confirmPin.setError(ctx.getResources().getString(2131951805));
                            confirmPin.requestFocus();
                        } else if (!confirmPin.getText().toString().equals(pinA.getText().toString())) {
                            confirmPin.setError(ctx.getResources().getString(2131951806));
                            confirmPin.requestFocus();
                        } else {
                            // The plain text goes through the hasher's encode and only the result
                            // is stored. The dialog is dismissed after apply and only on success,
                            // so every failure leaves it open for another try.
                            String setPassword = pinA.getText().toString();
                            String password = ((PasswordHasher) settings.hasher).encode(setPassword);
                            SharedPreferences.Editor editor = (SharedPreferences.Editor) settings.editor;
                            editor.putString("adult_password", password);
                            editor.apply();
                            holder.dismissDialog();
                        }
                    } else {
                        pinB.setError(ctx.getString(2131951803));
                        pinB.requestFocus();
                    }
                } else if (pinA.getText().toString().trim().isEmpty()) {
                    pinA.setError(ctx.getResources().getString(2131951783));
                    pinA.requestFocus();
                } else if (pinA.getText().toString().endsWith(" ")) {
                    pinA.setError(ctx.getResources().getString(2131951805));
                    pinA.requestFocus();
                } else if (confirmPin.getText().toString().trim().isEmpty()) {
                    confirmPin.setError(ctx.getResources().getString(2131951783));
                    confirmPin.requestFocus();
                } else if (confirmPin.getText().toString().endsWith(" ")) {
                    confirmPin.setError(ctx.getResources().getString(2131951805));
                    confirmPin.requestFocus();
                } else if (!confirmPin.getText().toString().equals(pinA.getText().toString())) {
                    confirmPin.setError(ctx.getResources().getString(2131951806));
                    confirmPin.requestFocus();
                } else {
                    String confirmPass = pinA.getText().toString();
                    String newPassword = ((PasswordHasher) settings.hasher).encode(confirmPass);
                    SharedPreferences.Editor editor = (SharedPreferences.Editor) settings.editor;
                    editor.putString("adult_password", newPassword);
                    editor.apply();
                    holder.dismissDialog();
                }
                break;
            default:
                SettingGeneralActivity activity = (SettingGeneralActivity) owner;
                SettingsStore settings1 = activity.settings;
                EditText agentInput = input;
                CheckBox autoplayCb = (CheckBox) firstField;
                CheckBox orderCb = (CheckBox) secondField;
                CheckBox splashCb = (CheckBox) extra;
                // The agent name is saved as typed, with no trimming or validation.
                String agentName = agentInput.getText().toString();
                SharedPreferences.Editor agentEditor = (SharedPreferences.Editor) settings1.editor;
                agentEditor.putString("agent_name", agentName);
                agentEditor.apply();
                // Autoplay is saved only when the login type is not "playlist". For playlist
                // logins, is_autoplay_epg keeps its previous value.
                if (!activity.settings.getLoginType().equals("playlist")) {
                    boolean autoplayChecked = autoplayCb.isChecked();
                    SharedPreferences.Editor autoplayEditor = (SharedPreferences.Editor) activity.settings.editor;
                    autoplayEditor.putBoolean("is_autoplay_epg", autoplayChecked);
                    autoplayEditor.apply();
                }
                boolean orderChecked = orderCb.isChecked();
                // This flag goes through the activity's prefsHelper editor rather than settings,
                // so it is stored wherever that helper writes.
                SharedPreferences.Editor orderEditor = (SharedPreferences.Editor) activity.prefsHelper.editor;
                orderEditor.putBoolean("is_categories_order", orderChecked);
                orderEditor.apply();
                boolean splashChecked = splashCb.isChecked();
                SharedPreferences.Editor splashEditor = (SharedPreferences.Editor) activity.settings.editor;
                splashEditor.putBoolean("splash_audio", splashChecked);
                splashEditor.apply();
                // After saving, one view is hidden and another shown. Then a DelayedActionTask
                // with code 6 runs on the clicking thread's looper after 500 milliseconds.
                activity.findViewById(2131428458).setVisibility(View.GONE);
                activity.findViewById(2131428142).setVisibility(View.VISIBLE);
                new Handler().postDelayed(new DelayedActionTask(6, activity), 500L);
                break;
        }
    }
}
