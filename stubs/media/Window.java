// Stand-in for Media3 Timeline.Window: the one window of the stand-in player's timeline.
package media;

public class Window {
    public long durationUs = -9223372036854775807L;
    public boolean seekable;
    public boolean live;
    public boolean dynamic;

    public boolean isDynamic() {
        return dynamic;
    }
}
