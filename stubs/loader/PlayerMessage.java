// Stand-in for Media3 PlayerMessage: a message with a type and payload for a target, sent through its sender.
package loader;

public class PlayerMessage {
    public final MessageSender sender;
    public MessageTarget target;
    public int type;
    public Object payload;
    public boolean sent;

    public PlayerMessage(MessageSender sender) {
        this.sender = sender;
    }

    public PlayerMessage setTarget(MessageTarget newTarget) {
        target = newTarget;
        return this;
    }

    public PlayerMessage setType(int messageType) {
        type = messageType;
        return this;
    }

    public PlayerMessage setPayload(Object messagePayload) {
        payload = messagePayload;
        return this;
    }

    /**
     * Here a second send() reaches the sender again, where Media3 throws IllegalStateException for
     * a sent message.
     */
    public PlayerMessage send() {
        sent = true;
        sender.sendMessage(this);
        return this;
    }
}
