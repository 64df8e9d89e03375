/*
 * Click listener that reads field D of the given holder as a Dialog and closes it if it exists and
 * is showing. Every mode follows this same path.
 */
package app.ui.handler;

import android.app.Dialog;
import android.view.View;

import com.google.android.gms.internal.ads.Aq;

public final class DialogDismissClickListener implements View.OnClickListener {

    public final int mode;
    public final Aq dialogHolder;

    public DialogDismissClickListener(Aq dialogHolder, int mode) {
        this.mode = mode;
        this.dialogHolder = dialogHolder;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                Dialog dialog1 = (Dialog) dialogHolder.D;
                // A null field or an already hidden dialog makes the click do nothing, so repeated
                // clicks never call dismiss a second time.
                if (dialog1 != null) {
                    if (dialog1.isShowing()) {
                        dialog1.dismiss();
                    }
                }
                break;
            default:
                Dialog dialog2 = (Dialog) dialogHolder.D;
                if (dialog2 != null) {
                    if (dialog2.isShowing()) {
                        dialog2.dismiss();
                    }
                }
                break;
        }
    }
}
