/*
 * Click listener that calls reload on the owning PreferenceBatch for every mode, with no
 * DialogHelper.handleClick call before it.
 */
package app.ui.handler;

import android.view.View;

import prefs.PreferenceBatch;

public final class ReloadClickListener implements View.OnClickListener {

    public final int mode;
    public final PreferenceBatch owner;

    public ReloadClickListener(PreferenceBatch owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                owner.reload();
                break;
            default:
                owner.reload();
                break;
        }
    }
}
