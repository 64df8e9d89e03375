// Stand-in for Media3 PlaybackParameters: playback speed (rate), pitch, and the microseconds of media per
// millisecond of real time (factor).
package app.playback;

public class State {
    public static final State DEFAULT = new State(1f, 1f);

    public final float rate;
    public final float pitch;
    public final int factor;

    /**
     * Media3 rejects a non-positive rate or pitch; this stub doesn't.
     */
    public State(float rate, float pitch) {
        this.rate = rate;
        this.pitch = pitch;
        this.factor = Math.round(rate * 1000f);
    }
}
