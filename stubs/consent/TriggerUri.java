// Stand-in for a Play services measurement trigger URI: the URI, its source and when it was made.
package consent;

public final class TriggerUri {
    public final String uri;
    public final int source;
    public final long timestamp;

    public TriggerUri(String uri, int source, long timestamp) {
        this.uri = uri;
        this.source = source;
        this.timestamp = timestamp;
    }
}
