// Stand-in for the Play services measurement user attribute record.
package app.consent;

public final class UserAttributeRecord {
    public final String origin;
    public final String name;
    public final long timestamp;
    public final Object value;

    public UserAttributeRecord(String origin, String name, long timestamp, Object value) {
        this.origin = origin;
        this.name = name;
        this.timestamp = timestamp;
        this.value = value;
    }
}
