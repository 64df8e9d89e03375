// Stand-in for the Play services measurement raw event row (row id, metadata fingerprint, realtime flag, event).
package app.consent;

public final class RawEvent {
    public final long rowId;
    public final long metadataFingerprint;
    public final boolean realtime;
    public final long previousTimestamp;
    public final EventEntry entry;

    public RawEvent(long rowId, long metadataFingerprint, boolean realtime, long previousTimestamp, EventEntry entry) {
        this.rowId = rowId;
        this.metadataFingerprint = metadataFingerprint;
        this.realtime = realtime;
        this.previousTimestamp = previousTimestamp;
        this.entry = entry;
    }
}
