// Stand-in for ExoPlayer renderer event listener (EventDispatcher target).
package events;

public class CallbackHolder {
}
