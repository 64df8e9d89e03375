/*
 * Handles clicks on the network speed screen by constructor index. Index 0 closes the activity.
 * Any other value hides the video view, shows the progress bar and, 500 ms later, runs a
 * DelayedTask built with selector 21 and the activity.
 */
package app.callbacks;

import app.dispatch4.DelayedTask;

import android.os.Handler;
import android.view.View;

import galtabex.tvzita.R;
import galtabex.tvzita.activity.NetworkSpeedActivity;

public final class NetworkSpeedClickListener implements View.OnClickListener {
    public final NetworkSpeedActivity activity;
    public final int index;

    public NetworkSpeedClickListener(NetworkSpeedActivity networkSpeedActivity, int i) {
        this.index = i;
        this.activity = networkSpeedActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NetworkSpeedActivity networkSpeedActivity = this.activity;
        switch (this.index) {
            case 0:
                int i = NetworkSpeedActivity.currentSpeed;
                networkSpeedActivity.finish();
                return;

            default:
                int i2 = NetworkSpeedActivity.currentSpeed;
                networkSpeedActivity.findViewById(R.id.video).setVisibility(View.GONE);
                networkSpeedActivity.findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
                // The no-argument Handler uses the calling thread's Looper. Clicks arrive on the
                // main thread, so the delayed task runs there as well.
                new Handler().postDelayed(new DelayedTask(21, networkSpeedActivity), 500L);
        }
    }
}
