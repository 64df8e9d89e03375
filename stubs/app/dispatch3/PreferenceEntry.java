// Stand-in for WorkManager's Room Preference entity: a key and its long value.
package app.dispatch3;

public final class PreferenceEntry {
    public final String key;
    public final Long longValue;

    public PreferenceEntry(String key, Long longValue) {
        this.key = key;
        this.longValue = longValue;
    }
}
