/*
 * Click listener that dismisses the dialog owned by the given DispatchHolder for every mode, with
 * no DialogHelper.handleClick call before the dismiss.
 */
package app.ui.handler;

import android.view.View;

import app.dispatch3.DispatchHolder;

public final class CallbackClickListener implements View.OnClickListener {

    public final int mode;
    public final DispatchHolder target;

    public CallbackClickListener(DispatchHolder target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                target.dismissDialog();
                break;
            default:
                target.dismissDialog();
                break;
        }
    }
}
