// Stand-in for the Media3 listener event for onVideoSizeChanged.
package player;

public class VideoSizeEvent implements app.common.Invoker {
    public final media.Expression videoSize;

    public VideoSizeEvent(media.Expression videoSize) {
        this.videoSize = videoSize;
    }

    @Override
    public void invoke(Object listener) {
        if (listener instanceof p0.W_2 && videoSize instanceof p0.s0_2) {
            ((p0.W_2) listener).G((p0.s0_2) videoSize);
        }
    }
}
