/*
 * Click listener that, for any mode, calls DialogHelper.handleClick and then the
 * NavigationCallback's navigate, so the click handling always comes before the navigation.
 */
package app.ui.handler;

import android.view.View;

import dialogs.DialogHelper;

public final class NavigateClickListener implements View.OnClickListener {

    public final int mode;
    public final NavigationCallback callback;

    public NavigateClickListener(NavigationCallback callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                DialogHelper.handleClick();
                callback.navigate();
                break;
            default:
                DialogHelper.handleClick();
                callback.navigate();
                break;
        }
    }
}
