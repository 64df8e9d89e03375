// Stand-in for ExoPlayer EventDispatcher posted event lambda (with elapsed time).
package events;

public class DelayedPost {
}
