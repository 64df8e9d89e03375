// Stand-in for ExoPlayer AudioAttributes (for AudioCapabilities receiver).
package app.player;

public class Provider {
}
