// Stand-in for the android-youtube-player YouTubePlayer: its state tracker and its command bridge.
package playerui;

public class PlayerController {
    public final Tracker tracker = new Tracker();
    public Object commands;

    public PlayerController(Object commands) {
        this.commands = commands;
    }

    /** The player state last reported by the page (4 playing). */
    public static class Tracker {
        public int state;
    }
}
