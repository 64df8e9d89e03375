// Stand-in for a DataTransport event: a byte payload with an optional code.
package app.transport;

public final class Message {
    public final byte[] payload;
    public final Integer code;

    public Message(byte[] payload, Integer code) {
        this.payload = payload;
        this.code = code;
    }
}
