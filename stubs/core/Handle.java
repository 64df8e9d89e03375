// Stand-in for ExoPlayer Timeline.
package core;

public class Handle {
}
