// Stand-in for ExoPlayer PlayerMessage implementation (kind-switched).
package loader;

public class MessageImpl {
}
