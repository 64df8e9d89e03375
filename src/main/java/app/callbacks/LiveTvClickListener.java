/*
 * Click handler for the live TV screen. The integer action picks the response: 0 closes the
 * activity, 1 opens an OrderDialogHolder wired to a LiveTvCallback with code 3, and any other
 * value opens SearchActivity with the extra "page" set to "Live".
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import app.dispatch3.OrderDialogHolder;

import galtabex.tvzita.activity.LiveTvActivity;
import galtabex.tvzita.activity.SearchActivity;

/**
 * The listener keeps one activity and one action for its lifetime, so each button that needs a
 * different response needs its own instance.
 */
public final class LiveTvClickListener implements View.OnClickListener {
    public final int action;
    public final LiveTvActivity activity;

    public LiveTvClickListener(LiveTvActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LiveTvActivity activity = this.activity;
        switch(action) {
            case 0: {
                int zeroFlag = LiveTvActivity.ZERO_FLAG;
                activity.finish();
                return;
            }
            case 1: {
                int zeroFlag = LiveTvActivity.ZERO_FLAG;
                activity.getClass();
                new OrderDialogHolder(activity, 1, new LiveTvCallback(activity, 3));
                return;
            }
            // Every action other than 0 or 1 ends up here, negative values included, so a wrong
            // code opens search instead of failing.
            default: {
                int zeroFlag = LiveTvActivity.ZERO_FLAG;
                activity.getClass();
                Intent intent = new Intent(activity, SearchActivity.class);
                intent.putExtra("page", "Live");
                activity.startActivity(intent);
            }
        }
    }
}
