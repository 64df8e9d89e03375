/*
 * Runnable that defers a speed reading: run() wraps listener.D in a UiCallback with code 0 and
 * runs a NetworkSpeedRunnable with the stored speed and kind at once, on whatever thread calls
 * run().
 */
package app.callbacks;

/**
 * Speed-test UI update posted by the speed-test wrapper: kind 0 shows the total, any other kind
 * turns the needle and shows the download speed on the listener's screen (D).
 */
public final class J_2 implements Runnable {
    public final v8.y_2 listener;
    public final double speed;
    public final int kind;

    public J_2(v8.y_2 listener, double speed, int kind) {
        this.listener = listener;
        this.speed = speed;
        this.kind = kind;
    }

    @Override
    public void run() {
        new NetworkSpeedRunnable(new UiCallback(0, listener.D), speed, kind).run();
    }
}
