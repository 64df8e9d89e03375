/*
 * Click listener that, whatever its mode, calls DialogHelper.handleClick and then close on the
 * DialogListener, so the click handling always comes before the close.
 */
package app.ui.handler;

import android.view.View;

import dialogs.DialogHelper;
import app.adapters.DialogListener;

public final class ViewControllerClickListener implements View.OnClickListener {

    public final int mode;
    public final DialogListener controller;

    public ViewControllerClickListener(DialogListener controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                DialogHelper.handleClick();
                controller.close();
                break;
            default:
                DialogHelper.handleClick();
                controller.close();
                break;
        }
    }
}
