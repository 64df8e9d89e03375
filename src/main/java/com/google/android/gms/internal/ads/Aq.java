/*
 * Builds the PIN dialog in code and shows it from the constructor, so creating an Aq is what opens
 * the lock. The OK button's listener receives this object, the PIN field and the context. The
 * Cancel button's listener receives this object. Both listeners reach the dialog, the stored
 * settings and the listener through the fields.
 */
package com.google.android.gms.internal.ads;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.module.SettingsStore;
import app.ui.handler.DialogDismissClickListener;
import app.ui.handler.ReportSubmitClickListener;
import galtabex.tvzita.R;

/**
 * The parental lock: asks for the adult PIN before a locked category or channel opens. D is the
 * dialog, E the settings (stored PIN), F the listener told once the PIN matches; the second
 * argument (the row or the loading dialog of the caller) is kept in G.
 */
public final class Aq {
    public final Object D;
    public final Object E;
    public final Object F;
    public final Object G;

    public Aq(Context context, Object position, Object listener) {
        // Settings are read from the context given here; the PIN check itself runs in the OK
        // button's listener.
        this.E = new SettingsStore(context);
        this.F = listener;
        this.G = position;
        Dialog dialog = new Dialog(context);
        this.D = dialog;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(32, 32, 32, 32);
        layout.setBackgroundColor(0xFF37474F);
        TextView title = new TextView(context);
        title.setText(R.string.parental_lock_title);
        title.setTextColor(0xFFFFFFFF);
        EditText pin = new EditText(context);
        // Uses the numeric keypad with the password variation, so the digits are masked as they
        // are typed.
        pin.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        pin.setHint(R.string.parental_lock_hint);
        Button ok = new Button(context);
        ok.setText(R.string.button_ok);
        ok.setOnClickListener(new ReportSubmitClickListener(this, pin, context, 0));
        Button cancel = new Button(context);
        cancel.setText(R.string.dialog_no);
        cancel.setOnClickListener(new DialogDismissClickListener(this, 0));
        layout.addView(title);
        layout.addView(pin);
        layout.addView(ok);
        layout.addView(cancel);
        dialog.setContentView(layout);
        // Shown at once; the caller keeps no handle other than the Aq itself, whose D field holds
        // the dialog for dismissal.
        dialog.show();
    }
}
