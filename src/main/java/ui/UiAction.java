/*
 * Receives the download test's reports on the test's own thread and passes them to the speed-test
 * screen. Progress goes through runOnUiThread, errors become a toast on the UI thread, and the
 * final result goes straight to a UiCallback built with the same kind, on the calling thread. The
 * speed methods cast owner to NetworkSpeedActivity, so they only fit an owner of that type.
 */
package ui;

import java.math.BigDecimal;

import app.callbacks.NetworkSpeedRunnable;
import app.callbacks.UiCallback;
import galtabex.tvzita.activity.NetworkSpeedActivity;
import speedtest.SpeedSample;

/**
 * A UI listener whose kind says what its owner is: kind 3 is the speed-test screen that gets
 * the download test's reports, kind 18 a launcher screen that a posted DelayedTask continues.
 */
public final class UiAction {
    public final int kind;
    public final Object owner;

    public UiAction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /** Moves the needle to the current rate, as the download test reports it. */
    public void onSpeedProgress(BigDecimal bitsPerSecond) {
        NetworkSpeedActivity activity = (NetworkSpeedActivity) owner;
        double rate = bitsPerSecond.doubleValue();
        // Bits per second become megabits before convertSpeed: 20,000,000 bit/s passes 20.
        NetworkSpeedActivity.currentSpeed = NetworkSpeedActivity.convertSpeed((float) (rate / 1E6));
        activity.runOnUiThread(new NetworkSpeedRunnable(new UiCallback(kind, activity), rate, 1));
        // These are static fields of the screen class, so every instance shares them.
        NetworkSpeedActivity.previousSpeed = NetworkSpeedActivity.currentSpeed;
    }

    /** Shows the total once the download has finished. */
    public void onSpeedDone(BigDecimal current, BigDecimal previous) {
        new UiCallback(kind, owner).onSpeedTestResult(new SpeedSample(current, previous));
    }

    public void onSpeedError(String message) {
        NetworkSpeedActivity activity = (NetworkSpeedActivity) owner;
        // Duration 0 is Toast.LENGTH_SHORT.
        activity.runOnUiThread(() -> toast.ToastUtils.showToast(activity, message, 0));
    }
}
