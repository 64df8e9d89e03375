// Stand-in for Media3 Timeline (the same class as media.Handle).
package core;

public class Handle extends media.Handle {
    public Handle(int windowCount, long durationUs, boolean live) {
        super(windowCount, durationUs, live);
    }
}
