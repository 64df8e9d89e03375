/*
 * Updates the speed gauge on NetworkSpeedActivity, which it reaches through the UiCallback's
 * target. Index 0 sets the needle rotation at once and shows the total speed. Any other index
 * animates the needle from the previous to the current speed and shows the download speed. The
 * needle angle comes from static speed fields on the activity, while the text uses the speed
 * passed to the constructor.
 */
package app.callbacks;

import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import galtabex.tvzita.activity.NetworkSpeedActivity;

public final class NetworkSpeedRunnable implements Runnable {
    public final int index;
    public final UiCallback speedTask;
    public final double speed;

    public NetworkSpeedRunnable(UiCallback uiCallback, double d, int i) {
        this.index = i;
        this.speedTask = uiCallback;
        this.speed = d;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.index) {
            case 0:
                // The target must be a NetworkSpeedActivity or the cast throws. The code touches
                // views, so it has to run on the main thread.
                NetworkSpeedActivity activity = (NetworkSpeedActivity) this.speedTask.target;
                activity.speedNeedleView.setRotation(NetworkSpeedActivity.currentSpeed);
                activity.totalSpeedView.setText("Total Speed: " + NetworkSpeedActivity.formatSpeed(speed));
                return;

            default:
                UiCallback speedTask = this.speedTask;
                // Pivot type 1 means relative to the needle itself, so 0.5f, 0.5f turns it about
                // its centre. For example, from 30 to 90 it sweeps 60 degrees in 500 ms at a
                // constant rate.
                RotateAnimation rotateAnimation = new RotateAnimation(NetworkSpeedActivity.previousSpeed, NetworkSpeedActivity.currentSpeed, 1, 0.5f, 1, 0.5f);
                rotateAnimation.setInterpolator(new LinearInterpolator());
                rotateAnimation.setDuration(500L);
                NetworkSpeedActivity activity2 = (NetworkSpeedActivity) speedTask.target;
                activity2.speedNeedleView.startAnimation(rotateAnimation);
                // The text shows this runnable's own speed value, not the static currentSpeed used
                // for the angle.
                activity2.downloadSpeedView.setText("Download Speed: " + NetworkSpeedActivity.formatSpeed(speed));
        }
    }
}
