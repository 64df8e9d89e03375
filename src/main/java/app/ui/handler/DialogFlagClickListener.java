/*
 * Click listener with three roles over a shared OrderDialogHolder. Mode 0 dismisses the holder's
 * dialog if it is showing, mode 1 sets orderFlag to true, and any other mode sets it to false.
 * OrderSaveClickListener later reads that flag when it saves.
 */
package app.ui.handler;

import android.app.Dialog;
import android.view.View;

import app.dispatch3.OrderDialogHolder;

public final class DialogFlagClickListener implements View.OnClickListener {

    public final int mode;
    public final OrderDialogHolder holder;

    public DialogFlagClickListener(OrderDialogHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                Dialog dialog = (Dialog) holder.dialog;
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
                break;
            case 1:
                holder.orderFlag = true;
                break;
            default:
                holder.orderFlag = false;
                break;
        }
    }
}
