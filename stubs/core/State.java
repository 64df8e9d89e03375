// Stand-in for Media3 PlaybackParameters (the same class as app.playback.State).
package core;

public class State extends app.playback.State {
    public State(float rate, float pitch) {
        super(rate, pitch);
    }
}
