// Stand-in for Media3 Timeline: empty, or one window (the stand-in player plays one source at a time).
package media;

public class Handle {
    public static final Handle EMPTY = new Handle(0, -9223372036854775807L, false);

    public final int windowCount;
    public final long durationUs;
    public final boolean live;

    public Handle(int windowCount, long durationUs, boolean live) {
        this.windowCount = windowCount;
        this.durationUs = durationUs;
        this.live = live;
    }

    public boolean isEmpty() {
        return windowCount == 0;
    }

    public Window getWindow(int index, Window window, long defaultPositionProjectionUs) {
        window.durationUs = durationUs;
        window.live = live;
        window.dynamic = live;
        window.seekable = !live && durationUs != -9223372036854775807L;
        return window;
    }

    /**
     * Repeat mode 1 and shuffle are ignored here, so repeat-one still moves on. Media3's Timeline
     * returns the same index for repeat-one and follows the shuffle order.
     */
    public int getNextWindowIndex(int index, int repeatMode, boolean shuffle) {
        return index + 1 < windowCount ? index + 1 : (repeatMode == 2 ? 0 : -1);
    }

    public int getPreviousWindowIndex(int index, int repeatMode, boolean shuffle) {
        return index > 0 ? index - 1 : (repeatMode == 2 ? windowCount - 1 : -1);
    }
}
