/*
 * Click listener that on each click calls DialogHelper.handleClick first and then runs the stored
 * ActionCallback. Every mode value takes this same path, so mode does not change the outcome.
 */
package app.ui.handler;

import android.view.View;

import dialogs.DialogHelper;

public final class ActionCallbackClickListener implements View.OnClickListener {

    public final int mode;
    public final ActionCallback callback;

    public ActionCallbackClickListener(ActionCallback callback, String event, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                DialogHelper.handleClick();
                callback.perform();
                break;
            default:
                DialogHelper.handleClick();
                callback.perform();
                break;
        }
    }
}
