// Stand-in for Media3 PlayerMessage.Sender: sends a message to the playback thread.
package loader;

public interface MessageSender {
    void sendMessage(PlayerMessage message);
}
