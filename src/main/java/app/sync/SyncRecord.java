/*
 * Immutable record pairing a source handle with its retry count and creation time.
 */
package app.sync;

import core.Handle;

public final class SyncRecord {
    public final Handle source;
    public final int retryCount;
    public final long createdAt;

    /**
     * Stores each argument as given, with no null or range checks.
     */
    public SyncRecord(Handle source, int retryCount, long createdAt) {
        this.source = source;
        this.retryCount = retryCount;
        this.createdAt = createdAt;
    }
}
