// Stand-in for ExoPlayer MediaItem.
package app.player;

public class Value {
}
