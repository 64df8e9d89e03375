/*
 * Counts down from the given time in one-second ticks, does nothing on each tick, and when time
 * runs out finishes the stored activity unless it is already finishing.
 */
package w5;

import android.app.Activity;
import android.os.CountDownTimer;

/**
 * The player screens' sleep timer: once the set time has passed, the player screen closes (its
 * onDestroy stops and releases the player). kind names the player screen (1 episodes, 2 live,
 * 3 local, 4 movie, 5 single URL).
 */
public final class SeekTask extends CountDownTimer {
    public final Activity activity;
    public final int kind;

    public SeekTask(Activity activity, long millisInFuture, int kind) {
        // The second argument is the tick interval, so onTick would run once a second.
        super(millisInFuture, 1000L);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // Skips a second finish() when the screen is already closing.
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
