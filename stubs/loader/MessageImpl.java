// Stand-in for the Media3 PlayerMessage implementation (the same class as loader.PlayerMessage).
package loader;

public class MessageImpl extends PlayerMessage {
    public final int kind;

    public MessageImpl(int kind, MessageSender sender) {
        super(sender);
        this.kind = kind;
    }
}
