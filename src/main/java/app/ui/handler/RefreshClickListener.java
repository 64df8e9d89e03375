/*
 * Click listener that runs both the RefreshCallback and DialogHelper.handleClick on each click.
 * Mode 0 runs the callback first, while any other mode calls handleClick first.
 */
package app.ui.handler;

import android.view.View;

import dialogs.DialogHelper;

public final class RefreshClickListener implements View.OnClickListener {

    public final int mode;
    public final RefreshCallback callback;

    public RefreshClickListener(RefreshCallback callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                callback.perform();
                DialogHelper.handleClick();
                break;
            default:
                DialogHelper.handleClick();
                callback.perform();
                break;
        }
    }
}
