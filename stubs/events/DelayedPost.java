// Stand-in for a Media3 event dispatcher posted event with the time it was posted: hands the value back on its handler thread.
package events;

public class DelayedPost implements Runnable {
    public final Object owner;
    public final Object value;
    public final long elapsedRealtimeMs;
    public boolean ran;

    public DelayedPost(Object owner, Object value, long elapsedRealtimeMs) {
        this.owner = owner;
        this.value = value;
        this.elapsedRealtimeMs = elapsedRealtimeMs;
    }

    @Override
    public void run() {
        ran = true;
    }
}
