// Stand-in for unclear: RadioActivity's audio player (isPlaying), likely ExoPlayer.
package player;

public class RadioPlayer {
}
