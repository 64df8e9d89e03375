// Stand-in for Media3 PlayerMessage.Target: handles a message of a type with a payload.
package loader;

public interface MessageTarget {
    void handleMessage(int messageType, Object payload);
}
