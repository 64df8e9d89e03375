// Stand-in for ExoPlayer Renderer.WakeupListener.
package player;

public class WakeupListener {
}
