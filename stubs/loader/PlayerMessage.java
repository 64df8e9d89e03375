// Stand-in for ExoPlayer PlayerMessage.
package loader;

public class PlayerMessage {
}
