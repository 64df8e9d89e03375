/*
 * Immutable session record whose "with" methods return new copies with selected fields replaced.
 * The full constructor requires a non-empty name and origin, and non-negative timestamp, lastTime,
 * firstTime and count. sessionStart and the nullable ids are not checked.
 */
package app.consent;

/**
 * Immutable datatype for a session record.
 */
public final class SessionRecord {
    public final String name;
    public final String origin;

    public final Long nextId;
    public final long firstTime;
    public final long count;
    public final Boolean enabled;
    public final Long previousId;
    public final Long lastId;

    public final long sessionStart;
    public final long timestamp;
    public final long lastTime;

    /**
     * Create a new session record with the specified name, origin and session start; all counters start at zero.
     */
    public SessionRecord(String name, String origin, long timestamp) {
        // The timestamp argument goes into the sessionStart position, not timestamp. For example,
        // new SessionRecord("a", "b", 100) has timestamp 0, lastTime 0, firstTime 0, sessionStart
        // 100 and count 0.
        this(name, origin, 0, 0, 0, timestamp, 0, null, null, null, null);
    }

    /**
     * Copies every field but replaces sessionStart with the given value, despite the parameter's
     * name.
     */
    public final SessionRecord withTimestamp(long timestamp) {
        return new SessionRecord(
                this.name,
                this.origin,
                this.timestamp,
                this.lastTime,
                this.firstTime,
                timestamp,
                this.count,
                this.previousId,
                this.nextId,
                this.lastId,
                this.enabled);
    }

    /**
     * The previousId argument is stored as nextId, lastId replaces lastId, and the existing
     * previousId is kept. For example, withUpdate(5L, 7L, false) gives nextId 5, lastId 7 and
     * enabled null.
     */
    public final SessionRecord withUpdate(Long previousId, Long lastId, Boolean enabled) {

        // An explicit false is turned into null, so the stored enabled is only ever true or null
        // on this path.
        if (enabled != null && !enabled) {
            enabled = null;
        }
        return new SessionRecord(
                this.name,
                this.origin,
                this.timestamp,
                this.lastTime,
                this.firstTime,
                this.sessionStart,
                this.count,
                this.previousId,
                previousId,
                lastId,
                enabled);
    }

    public SessionRecord(
            String name,
            String origin,
            long timestamp,
            long lastTime,
            long firstTime,
            long sessionStart,
            long count,
            Long previousId,
            Long nextId,
            Long lastId,
            Boolean enabled) {
        common.Preconditions.checkNotEmpty(name);
        common.Preconditions.checkNotEmpty(origin);
        common.Preconditions.checkArgument(timestamp >= 0);
        common.Preconditions.checkArgument(lastTime >= 0);
        common.Preconditions.checkArgument(firstTime >= 0);
        common.Preconditions.checkArgument(count >= 0);

        this.name = name;
        this.origin = origin;
        this.timestamp = timestamp;
        this.lastTime = lastTime;
        this.firstTime = firstTime;
        this.sessionStart = sessionStart;
        this.count = count;
        this.previousId = previousId;
        this.nextId = nextId;
        this.lastId = lastId;
        this.enabled = enabled;
    }
}
