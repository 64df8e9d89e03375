// Stand-in for a releasable player component.
package playback;

public interface PlayerReleaser {
    void release();
}
