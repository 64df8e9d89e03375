// Stand-in for ExoPlayer PlayerMessage.Target.
package loader;

public class MessageTarget {
}
