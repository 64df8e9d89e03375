// Stand-in for unclear: releasable player component (release()).
package playback;

public class PlayerReleaser {
}
