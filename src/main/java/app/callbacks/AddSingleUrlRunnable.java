/*
 * Runs one of two steps on the single-URL screen: action 0 shows the ad layout in place of the
 * player layout and, on a TV device, moves focus to the save button; any other action returns to
 * SingleStreamActivity and finishes this screen.
 */
package app.callbacks;

import android.content.Intent;

import galtabex.tvzita.R;
import galtabex.tvzita.activity.AddSingleURLActivity;
import galtabex.tvzita.activity.ui.SingleStreamActivity;
import utils.AppUtils;

public final class AddSingleUrlRunnable implements Runnable {
    public final int action;

    public AddSingleUrlRunnable(galtabex.tvzita.activity.AddSingleURLActivity addSingleURLActivity, int action) {
        this.action = action;
        this.activity = addSingleURLActivity;
    }

    public final galtabex.tvzita.activity.AddSingleURLActivity activity;

    @Override
    public final void run() {
        galtabex.tvzita.activity.AddSingleURLActivity act = this.activity;

        switch (action) {
            case 0: {
                act.findViewById(R.id.adLayout).setVisibility(android.view.View.VISIBLE);
                act.findViewById(R.id.playerLayout).setVisibility(android.view.View.GONE);

                // Focus is moved only when AppUtils.isTvDevice reports true; on other devices the
                // focused view is left as it was.
                if (AppUtils.isTvDevice(act)) {
                    act.findViewById(R.id.saveButton).requestFocus();
                }

                break;
            }

            default: {
                act.getClass();
                Intent intent = new Intent(act, SingleStreamActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP removes this screen and anything above the
                // target from the stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                act.startActivity(intent);
                act.finish();
                break;
            }
        }
    }
}
