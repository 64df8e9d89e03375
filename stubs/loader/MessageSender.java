// Stand-in for ExoPlayer PlayerMessage.Sender.
package loader;

public class MessageSender {
}
