// Stand-in for a Media3 session value sent to a controller callback.
package app.media;

public class Payload {
    public final Object value;

    public Payload(Object value) {
        this.value = value;
    }
}
